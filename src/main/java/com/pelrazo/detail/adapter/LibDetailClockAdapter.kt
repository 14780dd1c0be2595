/*
 * Shows the attachment slots of a check-in form. Type 0, 1 and 2 cells show fixed photo,
 * microphone and video-upload icons. Type 3 and 4 cells show the picked local file with a close
 * button, and type 4 also shows a play overlay. Removal is handed out through onDeleteListener,
 * and the host then removes the item itself.
 */
package com.pelrazo.detail.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.detail.R
import com.pelrazo.detail.bean.LibDetailClockListBean

import java.io.File

class LibDetailClockAdapter : BaseQuickAdapter<LibDetailClockListBean, BaseViewHolder>(R.layout.lib_detail_item_clock) {
    override fun convert(holder: BaseViewHolder, item: LibDetailClockListBean) {
        // Visibility is set before loading so that iv_photo and iv_pic never show together: types
        // 3 and 4 use iv_pic, and every other type uses iv_photo.
        holder.setGone(R.id.iv_play, item.type != 4)
                .setGone(R.id.iv_close, item.type != 3 && item.type != 4)
                .setGone(R.id.iv_pic, item.type != 3 && item.type != 4)
                .setGone(R.id.iv_photo, item.type == 3 || item.type == 4)
        when (item.type) {
            1 -> {
                ImageLoader.getInstance().showImage(context, R.drawable.common_ic_microphone,
                        holder.getView(R.id.iv_photo))
            }
            2 -> {
                ImageLoader.getInstance().showImage(context, R.drawable.common_ic_upload_video,
                        holder.getView(R.id.iv_photo))
            }
            0 -> {
                ImageLoader.getInstance().showImage(context, R.drawable.common_ic_photo,
                        holder.getView(R.id.iv_photo))
            }
            else -> {
                // item.path is read as a local file path.
                ImageLoader.getInstance().showImage(context, File(item.path),
                        holder.getView(R.id.iv_pic))
            }
        }

        holder.getView<ImageView>(R.id.iv_close).setOnClickListener {
            if (null != onDeleteListener) {
                // The position is looked up when the tap happens, not at bind time, so it stays
                // correct after earlier items are removed.
                onDeleteListener!!.onDelete(getItemPosition(item))
            }
        }
    }

    interface OnDeleteClick {
        fun onDelete(position: Int)
    }

    /**
     * While this is null, taps on the close button do nothing.
     */
    var onDeleteListener: OnDeleteClick? = null
}
