/*
 * Paints a habit check-in calendar. data holds the day entries supplied through setDataList. Each
 * bind method finds a day's entry by comparing its date string with LocalDate.toString(), the ISO
 * year-month-day form. Status 3 shows a red dot, and checked days (status 1) get backgrounds from
 * drawSelectBg that join runs of consecutive checked days into one strip. Today shows a fixed
 * label on a red oval until it is checked, and days outside the shown month are greyed.
 */
package com.pelrazo.habit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.pelrazo.base.util.ResUtils
import com.pelrazo.framework.bean.habit.HabitCalendarBean
import com.pelrazo.habit.R
import com.necer.painter.CalendarAdapter

import org.joda.time.LocalDate

// Status value of a checked-in day
private const val STATUS_CHECKED = 1

// Joda-Time day-of-week values
private fun isSaturday(dayOfWeek: Int) = dayOfWeek == 6

private fun isSunday(dayOfWeek: Int) = dayOfWeek == 7

class LibHabitCalendarAdapter : CalendarAdapter() {

    /**
     * Shared by every bind call. Lookups scan it in order, so if a date is held twice the first
     * entry wins.
     */
    val data by lazy {
        ArrayList<HabitCalendarBean.ListBean>()
    }

    fun setDataList(list: List<HabitCalendarBean.ListBean>) {
        // If every item is already present, nothing is added. Otherwise held entries with the
        // same dates are dropped and the whole list is appended, so the new status is used.
        if (!data.containsAll(list)) {
            // An empty list passes containsAll and changes nothing. If data holds a day with
            // status 0 and the list brings that day with status 1, the old entry is removed and
            // the new one appended.
            val dates = list.map { it.date }
            data.removeAll { it.date in dates }
            data.addAll(list)
        }
    }

    /**
     * 绘制今天
     */
    override fun onBindToadyView(calendarItemView: View, localDate: LocalDate, totalCheckedDateList: MutableList<LocalDate>) {
        val tvItem = calendarItemView.findViewById<TextView>(R.id.tv_item)
        val ovalRed = calendarItemView.findViewById<View>(R.id.red_oval)
        val viewBg = calendarItemView.findViewById<View>(R.id.view_bg)

        val context = calendarItemView.context
        tvItem.text = "今"
        // No entry for the date leaves checkData null, which counts as neither status 3 nor
        // checked.
        val checkData = data.firstOrNull {
            it.date == localDate.toString()
        }
        if (checkData?.status == 3) {
            // GONE here, while the other day kinds use INVISIBLE, which keeps the dot's space.
            ovalRed.visibility = View.VISIBLE
        } else {
            ovalRed.visibility = View.GONE
        }

        // A checked today drops the red oval for dark text; drawSelectBg below then sets its strip
        // or oval background.
        if (checkData?.status == STATUS_CHECKED) {
            tvItem.setTextColor(ResUtils.getColor(context, R.color.black85))
            tvItem.background = null
        } else {
            tvItem.setTextColor(ResUtils.getColor(context, R.color.white))
            tvItem.background = ResUtils.getDrawable(context, R.drawable.common_red_oval)
        }
        drawSelectBg(localDate, viewBg, tvItem)
    }

    override fun onBindCurrentMonthOrWeekView(calendarItemView: View, localDate: LocalDate, list: MutableList<LocalDate>) {
        val tvItem = calendarItemView.findViewById<TextView>(R.id.tv_item)
        val context = calendarItemView.context
        tvItem.text = localDate.dayOfMonth.toString()

        val ovalRed = calendarItemView.findViewById<View>(R.id.red_oval)
        val viewBg = calendarItemView.findViewById<View>(R.id.view_bg)
        val checkData = data.firstOrNull {
            it.date == localDate.toString()
        }
        if (checkData?.status == 3) {
            ovalRed.visibility = View.VISIBLE
        } else {
            ovalRed.visibility = View.INVISIBLE
        }

        drawSelectBg(localDate, viewBg, tvItem)
    }

    override fun getCalendarItemView(context: Context): View {
        // Inflated with a null root, so layout params on the item's root element are not applied.
        return LayoutInflater.from(context).inflate(R.layout.lib_habit_item_calendar, null)
    }

    override fun onBindLastOrNextMonthView(calendarItemView: View, localDate: LocalDate, list: MutableList<LocalDate>) {
        val tvItem = calendarItemView.findViewById<TextView>(R.id.tv_item)
        val context = calendarItemView.context
        val ovalRed = calendarItemView.findViewById<View>(R.id.red_oval)
        val viewBg = calendarItemView.findViewById<View>(R.id.view_bg)

        tvItem.text = localDate.dayOfMonth.toString()
        // Days from the neighbouring months are drawn in a faint grey.
        tvItem.setTextColor(ResUtils.getColor(context, R.color.black15))

        val checkData = data.firstOrNull {
            it.date == localDate.toString()
        }
        if (checkData?.status == 3) {
            ovalRed.visibility = View.VISIBLE
        } else {
            ovalRed.visibility = View.INVISIBLE
        }

        drawSelectBg(localDate, viewBg, tvItem)
    }

    /**
     * Only checked days are changed; for any other day viewBg and tvItem keep whatever background
     * they already have.
     */
    private fun drawSelectBg(localDate: LocalDate, viewBg: View, tvItem: View) {
        val checkData = data.firstOrNull {
            it.date == localDate.toString()
        }
        if (checkData?.status == STATUS_CHECKED) {
            // Neighbours are looked up in data like any other day, so a run continues across a
            // month boundary when both months' entries are held.
            val lastDay = localDate.minusDays(1)
            val nextDay = localDate.plusDays(1)
            val lastData = data.firstOrNull {
                it.date == lastDay.toString()
            }
            val nextData = data.firstOrNull {
                it.date == nextDay.toString()
            }
            // Joda-Time numbers Monday as 1 and Sunday as 7.
            val dayOfWeek = localDate.dayOfWeek
            when {
                // Saturday only joins to its left and Sunday only to its right, so strips always
                // break between Saturday and Sunday.
                isSaturday(dayOfWeek) -> {
                    // 周六左边打卡也需要有背景
                    if (lastData?.status == STATUS_CHECKED) {
                        viewBg.background = ResUtils.getDrawable(viewBg.context, R.drawable.lib_habit_right_14_corner_bg)
                        tvItem.background = null
                    } else {
                        viewBg.background = null
                        tvItem.background = ResUtils.getDrawable(viewBg.context, R.drawable.common_black4_oval)
                    }
                }
                isSunday(dayOfWeek) -> {
                    // 周日右边打卡也需要有背景
                    if (nextData?.status == STATUS_CHECKED) {
                        viewBg.background = ResUtils.getDrawable(viewBg.context, R.drawable.lib_habit_left_14_corner_bg)
                        tvItem.background = null
                    } else {
                        viewBg.background = null
                        tvItem.background = ResUtils.getDrawable(viewBg.context, R.drawable.common_black4_oval)
                    }
                }
                else -> {
                    // 如果左右两边都有打卡，则无圆角方框
                    val isLeftCheck = lastData?.status == STATUS_CHECKED
                    val isRightCheck = nextData?.status == STATUS_CHECKED
                    // Example: with Tuesday to Thursday checked, Tuesday gets the left-rounded
                    // strip end, Wednesday the square middle and Thursday the right-rounded end.
                    if (isLeftCheck && isRightCheck) {
                        viewBg.background = ResUtils.getDrawable(viewBg.context, R.drawable.common_black4)
                        tvItem.background = null
                    } else if (isLeftCheck) {
                        // 右圆角背景
                        viewBg.background = ResUtils.getDrawable(viewBg.context, R.drawable.lib_habit_right_14_corner_bg)
                        tvItem.background = null
                    } else if (isRightCheck) {
                        // 左圆角背景
                        viewBg.background = ResUtils.getDrawable(viewBg.context, R.drawable.lib_habit_left_14_corner_bg)
                        tvItem.background = null
                    } else {
                        // 左右都没打卡，单独圆形背景
                        viewBg.background = null
                        tvItem.background = ResUtils.getDrawable(viewBg.context, R.drawable.common_black4_oval)
                    }
                }
            }
        }
    }
}
