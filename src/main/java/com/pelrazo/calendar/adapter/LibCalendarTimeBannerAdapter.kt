/*
 * Binds calendar days to banner pages, each page showing the day of the month and the day-of-week
 * text. onCreateHolder inflates the page layout, and TimeBanner looks up its views once per page.
 * onBindView then fills in the texts and colours each page by its isSelected flag.
 */
package com.pelrazo.calendar.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.base.util.ResUtils
import com.pelrazo.calendar.R
import com.pelrazo.calendar.bean.CalendarBean
import com.youth.banner.adapter.BannerAdapter

class LibCalendarTimeBannerAdapter(private val context: Context, data: MutableList<CalendarBean>) :
    BannerAdapter<CalendarBean, LibCalendarTimeBannerAdapter.TimeBanner>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): TimeBanner {
        val view =
            LayoutInflater.from(context).inflate(R.layout.lib_calendar_item_time_banner, parent, false)
        return TimeBanner(view)
    }

    /**
     * Both texts are recoloured on every bind, in either branch, so a recycled page never keeps
     * the colours of a day it showed earlier. Selected days are white; other days use black65 for
     * the date and black25 for the weekday.
     */
    override fun onBindView(holder: TimeBanner, data: CalendarBean, position: Int, size: Int) {
        holder.tvDayOfMonth.text = data.dayOfMonth.toString()
        holder.tvDayOfWeek.text = data.dayOfWeek
        if (data.isSelected){
            holder.tvDayOfMonth.setTextColor(ResUtils.getColor(context,R.color.white))
            holder.tvDayOfWeek.setTextColor(ResUtils.getColor(context,R.color.white))
        }else if(!data.isSelected){
            holder.tvDayOfMonth.setTextColor(ResUtils.getColor(context,R.color.black65))
            holder.tvDayOfWeek.setTextColor(ResUtils.getColor(context,R.color.black25))
        }
    }

    class TimeBanner(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llRoot: LinearLayout
        val tvDayOfMonth: TextView
        val tvDayOfWeek: TextView

        init {
            // The root is looked up by the rl_root id and typed as LinearLayout, so the view with
            // that id in the page layout must be a LinearLayout, or creating the holder fails.
            llRoot = itemView.findViewById(R.id.rl_root)
            tvDayOfMonth = itemView.findViewById(R.id.tv_day_of_month)
            tvDayOfWeek = itemView.findViewById(R.id.tv_day_of_week)
        }
    }
}
