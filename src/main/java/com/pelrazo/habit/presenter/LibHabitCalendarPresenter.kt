/*
 * Loads data for a habit calendar screen and lets the user pause a custom habit. getData fetches
 * one month of calendar entries for a scene, and getSceneInfo fetches the scene's configuration.
 * customPause pauses the scene and, on success, posts a bus event and calls getSceneInfo again, so
 * the screen gets fresh configuration through getSceneInfoSuccess. Every request's subscription
 * goes into the inherited compositeDisposable. Every failure is passed to getDataFailed with the
 * observer's error message.
 */
package com.pelrazo.habit.presenter

import com.pelrazo.base.base.BaseActivity
import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.habit.HabitCalendarBean
import com.pelrazo.framework.bean.habit.HabitSceneInfoBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.habit.callback.LibHabitCalendarCallBack

import org.greenrobot.eventbus.EventBus

class LibHabitCalendarPresenter(
    private val mActivity: BaseActivity,
    private val callback: LibHabitCalendarCallBack
) :
    BasePresenter() {
    /**
     * 习惯日历
     */
    fun getData(sceneId: Int, year: Int, month: Int) {
        // year and month are passed to customCalendar as given; this method does no range checking
        // of its own.
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().customCalendar(sceneId, year, month)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<HabitCalendarBean>() {
                    override fun onSuccess(result: HabitCalendarBean) {
                        callback.getCalendarListSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getDataFailed(errorMsg)
                    }

                })
        )
    }

    /**
     * 自定义习惯配置信息
     */
    fun getSceneInfo(sceneId: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().customSceneInfo(sceneId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<HabitSceneInfoBean>() {
                    override fun onSuccess(result: HabitSceneInfoBean) {
                        callback.getSceneInfoSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getDataFailed(errorMsg)
                    }

                })
        )


    }

    /**
     * 暂停自定义习惯
     */
    fun customPause(sceneId: Int) {
        // customPause has no callback method of its own; its effects seen here are the event
        // and the reload below, or getDataFailed on failure.
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().customPause(sceneId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(result: Any) {
                        // Posts a MessageEvent with code 41 on the default EventBus so that
                        // subscribers elsewhere can react to the pause. It runs before the reload,
                        // so they hear of the pause even if the reload later fails.
                        EventBus.getDefault().post(MessageEvent(41))
                        // Reusing getSceneInfo means the refreshed configuration arrives through
                        // getSceneInfoSuccess, and a reload failure also reports through
                        // getDataFailed.
                        getSceneInfo(sceneId)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getDataFailed(errorMsg)
                    }

                })
        )
    }

}
