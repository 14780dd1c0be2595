/*
 * Fetches one page of the integral list and forwards the response, or the error message, straight
 * to the callback with no paging or placeholder handling. The subscription is added to
 * compositeDisposable alongside the presenter's other requests.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.reward.IntegralListModel
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibMineRewardListPresenter(private val callback: BaseCallBack<IntegralListModel>) :
    BasePresenter() {
    fun getIntegralList(page: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().getIntegralList(page)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<IntegralListModel?>() {
                    override fun onSuccess(result: IntegralListModel?) {
                        // result may be null and is passed on unchanged.
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
