/*
 * Shows feedback photos in a list. Entries with isPhoto true act as an add-photo tile, and the
 * others show a local image file with a close button that removes them.
 */
package com.pelrazo.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.mine.R
import com.pelrazo.mine.bean.LibMinePhotoBean
import java.io.File

class LibMineFeedBackAdapter(data: ArrayList<LibMinePhotoBean>) :
    BaseQuickAdapter<LibMinePhotoBean, BaseViewHolder>(R.layout.lib_mine_item_feed_back, data) {
    override fun convert(holder: BaseViewHolder, item: LibMinePhotoBean) {
        // The two views are toggled in opposite ways: the add tile shows iv_photo, and a picked
        // image shows iv_close.
        holder.setGone(R.id.iv_photo, !item.isPhoto)
            .setGone(R.id.iv_close, item.isPhoto)
        if (!item.isPhoto) {
            ImageLoader.getInstance()
                .showImage(context, File(item.path), holder.getView<ImageView>(R.id.iv_pic))
        }

        holder.getView<ImageView>(R.id.iv_close).setOnClickListener {
            notifyItemRemoved(getItemPosition(item))
            data.remove(item)
            notifyItemRangeChanged(0, data.size - 1)
            // Keep an "add photo" entry in the list
            val boolean = data.firstOrNull { it.isPhoto }
            // firstOrNull returns null only when no isPhoto entry remains, and only then is a new
            // isPhoto entry appended.
            if (boolean == null) {
                addData(LibMinePhotoBean("", true))
            }
        }
    }


}
