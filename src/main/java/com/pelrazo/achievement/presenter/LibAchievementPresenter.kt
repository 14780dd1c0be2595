/*
 * Fetches the achievement summary on an IO thread and hands the result or the error message to the
 * callback on the main thread. The subscription goes into the inherited compositeDisposable, so
 * when the owning page disposes it, a pending reply no longer reaches the callback.
 */
package com.pelrazo.achievement.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.AchievementBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

/**
 * Loads the user's learning achievements (plans, courses, habits and the time chart).
 */
class LibAchievementPresenter(private val callback: BaseCallBack<AchievementBean>) : BasePresenter() {

    fun getData() {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.achievement
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<AchievementBean>() {
                    // result is typed nullable and is passed on unchanged, so the callback must
                    // accept null.
                    override fun onSuccess(result: AchievementBean?) {
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
