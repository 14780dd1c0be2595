/*
 * Sends the requests for an add or edit habit screen: it fetches a scene's configuration, joins a
 * custom habit and updates one. Each method builds its request from ApiManager's service and
 * composes it with RxUtils.observableIO2Main. It then subscribes a BaseObserver and stores the
 * subscription in the compositeDisposable inherited from BasePresenter. Results reach the screen
 * only through the LibHabitAddHabitCallBack given at construction. The methods share no other
 * state, so they may be called in any order.
 */
package com.pelrazo.habit.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.habit.HabitSceneInfoBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.habit.callback.LibHabitAddHabitCallBack

class LibHabitAddHabitPresenter(private val callback: LibHabitAddHabitCallBack) : BasePresenter() {
    /**
     * 自定义习惯配置信息
     */
    fun getSceneInfo(sceneId: Int) {
        // subscribeWith returns the observer itself, which is a Disposable, so adding it here ties
        // this request to the presenter's composite along with the others.
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().customSceneInfo(sceneId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<HabitSceneInfoBean>() {
                    override fun onSuccess(result: HabitSceneInfoBean) {
                        callback.getSceneInfoSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {

                    }

                })
        )
    }

    /**
     * 加入自定义习惯
     */
    fun customJoin(params: Map<String, Any>) {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().customJoin(params)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any>() {
                    // The response body is typed Any and not read; only the arrival of a success
                    // triggers joinSuccess.
                    override fun onSuccess(result: Any) {
                        callback.joinSuccess()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {

                    }

                })
        )
    }

    /**
     * 修改自定义习惯
     */
    fun customUpdate(params: Map<String, Any>) {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().customUpdate(params)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(result: Any) {
                        callback.updateSuccess()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {

                    }

                })
        )
    }
}
