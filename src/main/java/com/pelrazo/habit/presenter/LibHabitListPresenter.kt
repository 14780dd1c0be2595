/*
 * Fetches the habit list with one request and reports the outcome to a LibHabitCallBack:
 * getHabitListSuccess gets the parsed HabitListBean, and getHabitListFailed gets the error
 * message. The subscription is kept in the inherited compositeDisposable.
 */
package com.pelrazo.habit.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.habit.HabitListBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.habit.callback.LibHabitCallBack

class LibHabitListPresenter(private val callback: LibHabitCallBack) : BasePresenter() {
    /**
     * 习惯列表
     */
    fun getHabitList() {
        // Each call starts a new request and repeated calls are not merged, so several responses
        // may reach the callback.
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().getHabitList()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<HabitListBean>() {
                    override fun onSuccess(result: HabitListBean) {
                        callback.getHabitListSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getHabitListFailed(errorMsg)
                    }

                })
        )
    }
}
