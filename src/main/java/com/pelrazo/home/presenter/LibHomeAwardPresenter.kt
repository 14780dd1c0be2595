/*
 * Loads the award data for one record id from the API service and reports it to a BaseCallBack.
 * getAwardData builds the request and passes it through RxUtils.observableIO2Main, and a
 * BaseObserver forwards either the bean or the error message. The returned subscription is added
 * to the inherited compositeDisposable.
 */
package com.pelrazo.home.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.home.AwardDataBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

/**
 * @desc ：得奖感言
 */
class LibHomeAwardPresenter(private val callback: BaseCallBack<AwardDataBean>) : BasePresenter() {

    fun getAwardData(recordId: Int) {
        compositeDisposable.add(ApiManager.getInstance().apiService.getAwardData(recordId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith<BaseObserver<AwardDataBean>>(object : BaseObserver<AwardDataBean>() {
                    // The bean may be null, and it is passed on without a check.
                    override fun onSuccess(t: AwardDataBean?) {
                        callback.getDataSuccess(t)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                }))
    }

}
