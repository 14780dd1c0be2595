/*
 * Loads one page of the example student list in a given sort order and reports the
 * ExampleStudentBean to a BaseCallBack. Each call issues one request for one page. This class
 * keeps no page state and merges nothing, so any combining of pages happens outside it.
 */
package com.pelrazo.home.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.home.ExampleStudentBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

/**
 * @desc ：典型学员
 */
class LibHomeModelStudentPresenter(private val callBack: BaseCallBack<ExampleStudentBean>) : BasePresenter() {

    fun getData(sort: Int, page: Int) {
        compositeDisposable.add(ApiManager.getInstance().apiService.exampleList(sort, page)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith<BaseObserver<ExampleStudentBean>>(object : BaseObserver<ExampleStudentBean>() {
                    override fun onSuccess(t: ExampleStudentBean?) {
                        callBack.getDataSuccess(t)
                    }

                    // The Throwable is not passed on; only errorMsg is.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callBack.getDataFailed(errorMsg)
                    }
                }))
    }
}
