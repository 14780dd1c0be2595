/*
 * Requests the scene list for one custom habit and passes it to a generic BaseCallBack typed to
 * HabitSceneListBean. Success goes through getDataSuccess, and failure goes through getDataFailed
 * with the error message.
 */
package com.pelrazo.habit.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.habit.HabitSceneListBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibHabitSceneDetailPresenter(callback: BaseCallBack<HabitSceneListBean>) : BasePresenter() {
    /**
     * Assigned once in init from the constructor argument, so it is set before any request can
     * run.
     */
    private val callback: BaseCallBack<HabitSceneListBean>

    init {
        this.callback = callback
    }

    /**
     * 习惯详情
     */
    fun getSceneList(customId: Int) {
        // customId is passed to getSceneList unchanged, and the subscription joins the inherited
        // compositeDisposable.
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().getSceneList(customId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<HabitSceneListBean>() {
                    override fun onSuccess(result: HabitSceneListBean) {
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getDataFailed(errorMsg)
                    }

                })
        )
    }

}
