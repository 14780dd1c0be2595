/*
 * Loads a task's details, reports task heartbeats and reads the pill count, talking to
 * LibDetailTaskInfoCallBack. Only getTaskInfo reports failures; heartbeat and getPillNum swallow
 * errors. heartbeat sends nothing unless hasLogin() is true. Each request joins the inherited
 * compositeDisposable.
 */
package com.pelrazo.detail.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.detail.callback.LibDetailTaskInfoCallBack
import com.pelrazo.framework.bean.detail.TaskInfoBean
import com.pelrazo.framework.bean.mine.PillPriceBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.util.hasLogin

class LibDetailTaskInfoPresenter(private val callback: LibDetailTaskInfoCallBack) : BasePresenter() {
    /**
     * 获取任务详情
     */
    fun getTaskInfo(taskId: Int, onlyFillBottom: Boolean = false /**仅填充底部信息，切换Tab时*/) {
        compositeDisposable.add(ApiManager.getInstance().apiService.getTaskInfo(taskId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<TaskInfoBean?>() {
                    override fun onSuccess(result: TaskInfoBean?) {
                        // The result may be null and is passed on as is. onlyFillBottom is echoed
                        // so the callback can fill only the bottom part when a tab is switched.
                        callback.getDataSuccess(result, onlyFillBottom)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }

    /**
     * 登录后上报任务心跳，结果忽略
     */
    fun heartbeat(type: Int, taskId: Int, isOrdinary:Int = 0) {
        // Without a login no request is made, so calling this while logged out does nothing.
        if(hasLogin()) {
            compositeDisposable.add(ApiManager.getInstance().apiService.planHeartBeat(type, taskId, isOrdinary)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any?>() {
                    override fun onSuccess(result: Any?) {
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                    }
                })
            )
        }
    }

    /**
     * 填充补填订单数量
     */
    fun getPillNum() {
        compositeDisposable.add(ApiManager.getInstance().apiService.getPillPrice()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<PillPriceBean?>() {
                    override fun onSuccess(result: PillPriceBean?) {
                        // Only pillNum is taken from the price bean, and a null result means the
                        // callback is not called.
                        result?.let { callback.getPillNumSuccess(it.pillNum) }
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                    }
                })
        )
    }
}
