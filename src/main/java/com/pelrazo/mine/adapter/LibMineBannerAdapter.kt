/*
 * Banner adapter that shows each BannerDTO's coverUrl in a rounded image view built in code;
 * updateData swaps in a whole new list.
 */
package com.pelrazo.mine.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.base.constant.BannerDTO
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.RoundImageView
import com.youth.banner.adapter.BannerAdapter

class LibMineBannerAdapter(datas: List<BannerDTO>?, private val mContext: Context) :
    BannerAdapter<BannerDTO, LibMineBannerAdapter.ImageHolder>(datas) {

    /**
     * Clears mDatas, refills it and redraws every page. The argument must be non-null because of
     * the !! assertion.
     */
    fun updateData(data: List<BannerDTO>?) {
        mDatas.clear()
        mDatas.addAll(data!!)
        notifyDataSetChanged()
    }

    /**
     * No layout is inflated: the RoundImageView itself is the item view, filling the page and
     * stretched by FIT_XY.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = RoundImageView(parent.context).apply {
            type = 1
            cornerRadius = 9
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_XY
        }
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: BannerDTO?, position: Int, size: Int) {
        // A null item is skipped, which leaves whatever image the holder showed before.
        data?.run {
            ImageLoader.getInstance().showImage(mContext, coverUrl, holder.imageView)
        }
    }

    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView

        init {
            // The cast holds because onCreateHolder always passes a RoundImageView as the item
            // view.
            imageView = itemView as ImageView
        }
    }
}
