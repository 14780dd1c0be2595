/*
 * Binds banner entries to image-only pages by loading each entry's coverUrl into the page's
 * background image. onCreateHolder inflates the page layout, BottomBannerHolder looks up the image
 * view once per page, and onBindView loads the image for each position as the banner shows it.
 */
package com.pelrazo.calendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.calendar.R
import com.pelrazo.framework.bean.today.TodayDataBean
import com.youth.banner.adapter.BannerAdapter

class LibCalendarTodayBottomBannerAdapter(
    private val context: Context,
    list: List<TodayDataBean.BannerDTO>
) :
    BannerAdapter<TodayDataBean.BannerDTO, LibCalendarTodayBottomBannerAdapter.BottomBannerHolder>(
        list
    ) {
    /**
     * Keeps the same list reference that the constructor hands to the banner base class.
     */
    private  val list: List<TodayDataBean.BannerDTO> =  list

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): LibCalendarTodayBottomBannerAdapter.BottomBannerHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.lib_calendar_item_today_bottom_banner, parent, false)
        return BottomBannerHolder(view)
    }

    override fun onBindView(
        holder: LibCalendarTodayBottomBannerAdapter.BottomBannerHolder,
        data: TodayDataBean.BannerDTO,
        position: Int,
        size: Int
    ) {
        // Each bind loads the image into the recycled ImageView; unlike the timeline adapter, no
        // placeholder resource is passed.
        ImageLoader.getInstance().showImage(context, data.coverUrl, holder.ivBg)
    }

    class BottomBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBg: ImageView

        init {
            ivBg = itemView.findViewById(R.id.iv_bg)
        }
    }
}
