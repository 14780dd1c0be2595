/*
 * Feeds the top background banner carousel. Each page inflates a layout holding one image, loads
 * the entry's coverUrl with Glide and wires the page's tap through setOnClick using the entry's
 * type and target. updateData swaps the list in place.
 */
package com.pelrazo.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelrazo.base.setLoginSourceButton
import com.pelrazo.framework.bean.home.NewHomeBean
import com.pelrazo.framework.util.setOnClick
import com.pelrazo.home.R
import com.youth.banner.adapter.BannerAdapter

class LibHomeTopBannerAdapter(list : List<NewHomeBean.BgBannerDTO>?, private val mContext: Context) : BannerAdapter<NewHomeBean.BgBannerDTO, LibHomeTopBannerAdapter.ImageHolder>(list) {

    /**
     * Requires a non-null list because of !!; clearing before adding means the new list fully
     * replaces the old pages.
     */
    fun updateData(data: List<NewHomeBean.BgBannerDTO>?) {
        //清除原先的List
        mDatas.clear()
        //添加刷新的List
        mDatas.addAll(data!!)
        //刷新
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val root = LayoutInflater.from(mContext).inflate(R.layout.lib_home_item_top_banner, parent, false)
        return ImageHolder(root)
    }

    override fun onBindView(holder: ImageHolder, data: NewHomeBean.BgBannerDTO?, position: Int, size: Int) {
        if(data != null){
            Glide.with(mContext).load(data.coverUrl).into(holder.imageView)
            // Besides type and target, the call passes two fixed label strings and a callback that
            // runs setLoginSourceButton("banner").
            setOnClick(holder.itemView, data.type, data.target, { it -> setLoginSourceButton("banner") }, "发现页", "头图")
        }
    }


    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView : ImageView
        init {
            // The image view is looked up once when the holder is created, so each bind reuses it
            // without another search.
            imageView = itemView.findViewById(R.id.iv_pic)
        }
    }
}
