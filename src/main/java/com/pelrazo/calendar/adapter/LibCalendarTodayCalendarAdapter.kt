/*
 * Binds each CalendarBean to one fixed-width day cell on the today page. Each cell shows the
 * weekday, the day of the month and a progress bar filled from item.percent. Cells are styled in
 * two passes. The first pass sets the progress visibility and date colour by whether the day is
 * today, in the future or in the past. The second pass restyles the cell by whether it falls on
 * the same date as selectTime. A tap on a cell passes the item's time to mListener.
 */
package com.pelrazo.calendar.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.DeviceUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.widget.shadowlayout.ShadowLayout
import com.pelrazo.calendar.R
import com.pelrazo.calendar.bean.CalendarBean
import com.necer.utils.CalendarUtil
import org.joda.time.LocalDate

/**
 * 今日页面日历
 */
class LibCalendarTodayCalendarAdapter :
    BaseQuickAdapter<CalendarBean, BaseViewHolder>(R.layout.lib_calendar_item_today_calendar) {

    /**
     * Selected day as epoch millis, matched against items by yyyy-MM-dd, so any moment in that day
     * selects it. It is read only during binding, so the list must be refreshed after it changes.
     */
    var selectTime: Long = 0L

    var mListener: OnCalendarItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: CalendarBean) {
        var llRoot = holder.getView<LinearLayout>(R.id.ll_root)
        var progress = holder.getView<ProgressBar>(R.id.progress)
        var slTodayOval = holder.getView<ShadowLayout>(R.id.sl_today_oval)
        var tvWeek = holder.getView<TextView>(R.id.tv_week)
        var tvMonth = holder.getView<TextView>(R.id.tv_month)

        // Splits the screen width minus 24dp into seven cells, using integer division. Example:
        // 1080px screen, 24dp = 72px at density 3, so (1080 - 72) / 7 = 144px.
        var width =
            (DeviceUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 24)) / 7

        llRoot.layoutParams.width = width
        llRoot.requestLayout()

        holder.setText(R.id.tv_week, item.dayOfWeek)
            .setText(R.id.tv_month, DateUtils.long2String(item.time, "d"))
        progress.progress = item.percent


        //今日
        if (CalendarUtil.isToday(LocalDate(item.time))) {
            slTodayOval.visibility = View.VISIBLE
            progress.visibility = View.VISIBLE
            tvMonth.setTextColor(ResUtils.getColor(context, R.color.black))
        } else {
            // Today was handled above, so a later time here means a future day: its progress is
            // hidden and its date is grey.
            if (item.time > System.currentTimeMillis()) {
                progress.visibility = View.INVISIBLE
                tvMonth.setTextColor(ResUtils.getColor(context, R.color.color_999999))
            } else {
                progress.visibility = View.VISIBLE
                tvMonth.setTextColor(ResUtils.getColor(context, R.color.black))
            }

            slTodayOval.visibility = View.INVISIBLE
        }

        //选中某天
        if (DateUtils.long2String(selectTime, "yyyy-MM-dd") == DateUtils.long2String(
                item.time,
                "yyyy-MM-dd"
            )
        ) {
            tvWeek.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            tvWeek.setTextColor(Color.parseColor("#000000"))
            tvMonth.setTextColor(Color.parseColor("#000000"))
        } else {
            tvWeek.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            tvWeek.setTextColor(Color.parseColor("#999999"))
            if (item.time > System.currentTimeMillis()) {
                tvMonth.setTextColor(Color.parseColor("#999999"))
            }
        }

        // Installed on every bind, so a recycled view always reports the item it currently shows.
        ViewUtils.setOnClick(holder.itemView) {
            mListener?.onItemClick(item.time)
        }
    }

    interface OnCalendarItemClickListener {
        fun onItemClick(time: Long)
    }
}
