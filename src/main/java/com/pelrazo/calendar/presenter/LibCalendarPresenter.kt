/*
 * Builds the date banner's day cells on the client from the device clock and fetches the time
 * shaft of one day. The fetch hands its possibly null result, or only the error message, to the
 * callback given at construction, and its subscription is held in the inherited
 * compositeDisposable.
 */
package com.pelrazo.calendar.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.calendar.bean.CalendarBean
import com.pelrazo.framework.bean.schedule.ScheduleTimeShaftBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import java.util.Calendar

/**
 * Loads the schedule tab: the days of its date banner and the time shaft of one day.
 */
class LibCalendarPresenter(private val callback: BaseCallBack<ScheduleTimeShaftBean>) : BasePresenter() {

    /**
     * The banner's days: the 14 days before today, today (position 14, selected) and the 14 days
     * after.
     */
    fun getTime(): MutableList<CalendarBean> {
        val list = ArrayList<CalendarBean>()
        val calendar = Calendar.getInstance()
        // Midnight, so each cell's time marks the start of its day.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Moves back first, and the inclusive range 0..28 gives 29 cells: on the 20th of a 31-day
        // month they run from the 6th to the 3rd of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, -14)
        for (i in 0..28) {
            val bean = CalendarBean()
            bean.time = calendar.timeInMillis
            bean.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            // The else branch covers Sunday.
            bean.dayOfWeek = when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> "一"
                Calendar.TUESDAY -> "二"
                Calendar.WEDNESDAY -> "三"
                Calendar.THURSDAY -> "四"
                Calendar.FRIDAY -> "五"
                Calendar.SATURDAY -> "六"
                else -> "日"
            }
            bean.timeLine = DateUtils.long2date(calendar.timeInMillis, "yyyy年M月d日")
            bean.isSelected = i == 14
            list.add(bean)
            // Adding to DAY_OF_MONTH carries over into the next month and year.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return list
    }

    /**
     * The plans, courses and habits of the day date ("yyyy-MM-dd").
     */
    fun getData(date: String) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getScheduleTimeShaftData(date)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<ScheduleTimeShaftBean>() {
                    override fun onSuccess(result: ScheduleTimeShaftBean?) {
                        callback.getDataSuccess(result)
                    }

                    // The Throwable is dropped; the callback gets only the message.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
