/*
 * Feeds a youth Banner carousel with MidBannerDTO items, each shown as a full-size rounded image.
 * The banner calls onCreateHolder to build one ImageView per page and onBindView to load that
 * page's coverUrl through ImageLoader. updateData swaps the whole list in place and redraws.
 */
package com.pelrazo.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.RoundImageView
import com.pelrazo.framework.bean.home.NewHomeBean
import com.youth.banner.adapter.BannerAdapter

class LibHomeLeftBannerAdapter(
    datas: List<NewHomeBean.MidBannerDTO>?,
    private val mContext: Context
) :
    BannerAdapter<NewHomeBean.MidBannerDTO, LibHomeLeftBannerAdapter.ImageHolder>(datas) {

    /**
     * Replaces the banner's backing list in place rather than building a new adapter. The list
     * must be non-null because of the !! unwrap, and an empty list leaves the banner with no
     * pages.
     */
    fun updateData(data: List<NewHomeBean.MidBannerDTO>?) {
        //清除原先的List
        mDatas.clear()
        //添加刷新的List
        mDatas.addAll(data!!)
        //刷新
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = RoundImageView(parent.context)
        imageView.setType(1)
        imageView.setCornerRadius(9)
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // FIT_XY stretches the cover to fill the page exactly, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: NewHomeBean.MidBannerDTO?, position: Int, size: Int) {
        if(data != null) ImageLoader.getInstance().showImage(mContext, data.coverUrl, holder.imageView)
    }

    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView as ImageView
    }
}
