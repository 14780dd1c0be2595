/*
 * Draws the day cells of a calendar widget and marks days from a list of plan entries. The library
 * calls one bind method per cell: one for days in the current month or week, one for today and one
 * for days outside the month. Each method styles the day by whether it is among the checked dates,
 * then shows a red marker when a matching entry has showStatus 4. The entries come from the data
 * property, which callers set and every bind reads, so it must be assigned before the calendar
 * draws.
 */
package com.pelrazo.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.pelrazo.base.util.ResUtils
import com.pelrazo.detail.R
import com.pelrazo.framework.bean.detail.CalendarBean
import com.necer.painter.CalendarAdapter

import org.joda.time.LocalDate

class LibDetailPlanCalendarAdapter : CalendarAdapter() {

    override fun onBindCurrentMonthOrWeekView(
            calendarItemView: View?,
            localDate: LocalDate?,
            totalCheckedDateList: MutableList<LocalDate>?
    ) {
        val tv_item = calendarItemView?.findViewById<TextView>(R.id.tv_item)
        // The view, the date and the checked list are force-unwrapped, so a null from the calendar
        // library throws here.
        val context = calendarItemView?.context!!
        tv_item?.text = "${localDate!!.dayOfMonth}"

        val red_oval = calendarItemView?.findViewById<View>(R.id.red_oval)
        // A checked day gets white text on the red oval. An unchecked day gets black85 text and no
        // background, which undoes any earlier checked styling.
        if (totalCheckedDateList!!.contains(localDate)) {
            tv_item?.setTextColor(ResUtils.getColor(context, R.color.white))
            tv_item?.background = ResUtils.getDrawable(context, R.drawable.common_red_oval)
        } else {
            tv_item?.setTextColor(ResUtils.getColor(context, R.color.black85))
            tv_item?.background = null
        }

        // without data the marker is left as it is
        val list = data ?: return
        // Entries are matched by string: the date field must equal LocalDate.toString, which is
        // the ISO yyyy-MM-dd form. The first match wins, and no match hides the marker.
        val matchData = list.find { it -> it.date == "$localDate" }
        if (matchData != null && matchData.showStatus == 4) {
            red_oval?.visibility = View.VISIBLE
        } else {
            red_oval?.visibility = View.INVISIBLE
        }
    }

    override fun onBindToadyView(view: View?, localDate: LocalDate?, totalCheckedDateList: MutableList<LocalDate>?) {
        val tv_item = view?.findViewById<TextView>(R.id.tv_item)

        val red_oval = view?.findViewById<View>(R.id.red_oval)
        val context = view?.context!!

        if (totalCheckedDateList!!.contains(localDate)) {
            tv_item?.setTextColor(ResUtils.getColor(context, R.color.white))
            // Today shows the label 今 instead of its day number, but only while it is checked.
            tv_item?.text = "今"
            tv_item?.background = ResUtils.getDrawable(context, R.drawable.common_red_oval)
        } else {
            tv_item?.setTextColor(ResUtils.getColor(context, R.color.black85))
            tv_item?.text = "${localDate!!.dayOfMonth}"
            tv_item?.background = null
        }

        // With no data this bind returns early too, so the marker keeps its previous visibility.
        val list = data ?: return
        val matchData = list.find { it -> it.date == "$localDate" }
        if (matchData != null && matchData.showStatus == 4) {
            red_oval?.visibility = View.VISIBLE
        } else {
            red_oval?.visibility = View.INVISIBLE
        }
    }

    override fun onBindLastOrNextMonthView(
            calendarItemView: View?,
            localDate: LocalDate?,
            totalCheckedDateList: MutableList<LocalDate>?
    ) {
        val tv_item = calendarItemView?.findViewById<TextView>(R.id.tv_item)
        val context = calendarItemView?.context!!
        val red_oval = calendarItemView?.findViewById<View>(R.id.red_oval)
        tv_item?.text = "${localDate!!.dayOfMonth}"
        if (totalCheckedDateList!!.contains(localDate)) {
            tv_item?.setTextColor(ResUtils.getColor(context, R.color.white))
            tv_item?.background = ResUtils.getDrawable(context, R.drawable.common_red_oval)
        } else {
            // Unchecked days outside the shown month use the lighter black15 text.
            tv_item?.setTextColor(ResUtils.getColor(context, R.color.black15))
            tv_item?.background = null
        }
        val list = data ?: return
        val matchData = list.find { it -> it.date == "$localDate" }
        if (matchData != null && matchData.showStatus == 4) {
            red_oval?.visibility = View.VISIBLE
        } else {
            red_oval?.visibility = View.INVISIBLE
        }
    }

    override fun getCalendarItemView(context: Context?): View {
        return LayoutInflater.from(context).inflate(R.layout.common_item_calendar, null)
    }

    /**
     * All three bind methods read this on each draw; null skips the marker step.
     */
    var data: List<CalendarBean.ListBean>? = null

}
