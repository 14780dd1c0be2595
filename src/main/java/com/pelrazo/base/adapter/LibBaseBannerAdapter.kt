/*
 * Feeds a banner carousel from a list of BannerDTO items: each page inflates the
 * lib_base_item_banner layout into a BannerHolder, then loads that item's cover URL into the
 * holder's single image view through ImageLoader.
 */
package com.pelrazo.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pelrazo.base.R
import com.pelrazo.base.constant.BannerDTO
import com.pelrazo.base.util.glide.ImageLoader
import com.youth.banner.adapter.BannerAdapter

class LibBaseBannerAdapter(private val context: Context, private val list: List<BannerDTO>) :
    BannerAdapter<BannerDTO, LibBaseBannerAdapter.BannerHolder>(list) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerHolder {
        // Inflates with attachToRoot false so the banner's pager attaches the page itself;
        // attaching here would add the view to the parent twice.
        val view = LayoutInflater.from(context).inflate(R.layout.lib_base_item_banner, parent, false)
        return BannerHolder(view)
    }


    override fun onBindView(holder: BannerHolder, data: BannerDTO, position: Int, size: Int) {
        ImageLoader.getInstance().showImage(context, data.coverUrl, holder.ivBg)
    }

    class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivBg: ImageView = itemView.findViewById(R.id.iv_bg)
    }
}
