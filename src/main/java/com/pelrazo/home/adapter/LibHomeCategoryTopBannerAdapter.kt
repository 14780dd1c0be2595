/*
 * Feeds a youth Banner with CategoryBannerBean.BannerDTO entries, each shown as one cover image.
 * onCreateHolder inflates the item layout, and the holder looks up its ImageView once. onBindView
 * then only loads coverUrl into that cached view through ImageLoader. The given list is passed on
 * to BannerAdapter as its data.
 */
package com.pelrazo.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.bean.home.CategoryBannerBean
import com.pelrazo.home.R
import com.youth.banner.adapter.BannerAdapter

class LibHomeCategoryTopBannerAdapter(private val context: Context, private val list: List<CategoryBannerBean.BannerDTO>) : BannerAdapter<CategoryBannerBean.BannerDTO, LibHomeCategoryTopBannerAdapter.TopBannerHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): TopBannerHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.lib_home_item_category_top_banner, parent, false)
        return TopBannerHolder(view)
    }

    override fun onBindView(holder: TopBannerHolder, data: CategoryBannerBean.BannerDTO, position: Int, size: Int) {
        ImageLoader.getInstance().showImage(context, data.coverUrl, holder.imageView)
    }

    class TopBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView

        init {
            // The !! makes a layout without iv_icon fail when the holder is created, not later
            // when binding.
            imageView = itemView.findViewById<ImageView>(R.id.iv_icon)!!
        }
    }
}
