/*
 * Fetches the today page's data: its summary, unread messages, completion state, a week's
 * completion and one day's time shaft. Every method follows one pattern: the API observable goes
 * through RxUtils.observableIO2Main, and a BaseObserver passes the possibly null result, or just
 * the error message, to the callback given with that call. Because callbacks come per call and not
 * per presenter, each part of the page can receive its own answer. Each subscription is held in
 * the inherited compositeDisposable, and no method reads state left by another, so they can be
 * called in any order.
 */
package com.pelrazo.calendar.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.message.UnReadMessageBean
import com.pelrazo.framework.bean.schedule.ScheduleTimeShaftBean
import com.pelrazo.framework.bean.today.TodayDataBean
import com.pelrazo.framework.bean.today.TodayStateBean
import com.pelrazo.framework.bean.today.TodayWeekScheduleBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

/**
 * Loads the today page: each call answers on the callback it is given.
 */
class LibCalendarTodayPresenter : BasePresenter() {

    /**
     * User, ritual card and bottom banners.
     */
    fun getTodayData(callBack: BaseCallBack<TodayDataBean>) {
        // todayIndex is a property getter, so each call builds a new request.
        compositeDisposable.add(
            ApiManager.getInstance().apiService.todayIndex
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<TodayDataBean>() {
                    override fun onSuccess(result: TodayDataBean?) {
                        callBack.getDataSuccess(result)
                    }

                    // The Throwable is dropped here and in the other observers; the callback sees
                    // only the message.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callBack.getDataFailed(errorMsg)
                    }
                })
        )
    }

    /**
     * Unread messages come from a plain method call rather than a property; the bean reaches the
     * callback unchanged.
     */
    fun getUnReadMessage(callBack: BaseCallBack<UnReadMessageBean>) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.unReadMessage()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<UnReadMessageBean>() {
                    override fun onSuccess(result: UnReadMessageBean?) {
                        callBack.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callBack.getDataFailed(errorMsg)
                    }
                })
        )
    }

    /**
     * Today's and this week's completion counts.
     */
    fun getTodayState(callBack: BaseCallBack<TodayStateBean>) {
        // todayState is read afresh on each call, like todayIndex.
        compositeDisposable.add(
            ApiManager.getInstance().apiService.todayState
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<TodayStateBean>() {
                    override fun onSuccess(result: TodayStateBean?) {
                        callBack.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callBack.getDataFailed(errorMsg)
                    }
                })
        )
    }

    /**
     * Completion of each day of the week that starts on date ("yyyy-MM-dd").
     */
    fun getTodayWeekSchedule(date: String, callBack: BaseCallBack<TodayWeekScheduleBean>) {
        // The date string is passed to the API unchanged, so the caller must supply the week's
        // first day.
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getTodayWeekSchedule(date)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<TodayWeekScheduleBean>() {
                    override fun onSuccess(result: TodayWeekScheduleBean?) {
                        callBack.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callBack.getDataFailed(errorMsg)
                    }
                })
        )
    }

    /**
     * The plans, courses and habits of the day date ("yyyy-MM-dd").
     */
    fun getData(date: String, callBack: BaseCallBack<ScheduleTimeShaftBean>) {
        // The same request as LibCalendarPresenter.getData, but it answers the callback passed
        // with each call instead of one fixed at construction.
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getScheduleTimeShaftData(date)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<ScheduleTimeShaftBean>() {
                    override fun onSuccess(result: ScheduleTimeShaftBean?) {
                        callBack.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callBack.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
