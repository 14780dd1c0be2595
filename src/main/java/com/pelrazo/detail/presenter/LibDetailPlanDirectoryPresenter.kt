/*
 * Fetches the task list for a plan and passes either the TaskListBean or the error message to a
 * BaseCallBack. The subscription joins the inherited compositeDisposable.
 */
package com.pelrazo.detail.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.detail.TaskListBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import io.reactivex.disposables.Disposable

class LibDetailPlanDirectoryPresenter(
    private val callback: BaseCallBack<TaskListBean>?
) :
    BasePresenter() {

    /**
     * 获取计划目录
     */
    fun getData(planId: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().getTaskList(planId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<TaskListBean>() {

                    override fun onSuccess(result: TaskListBean?) {
                        // The callback is nullable, so with a null callback the request still runs
                        // and its outcome is dropped.
                        callback?.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback?.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
