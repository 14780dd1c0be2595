/*
 * Loads the exchange record list from myConversionList and forwards the ExchangeListBean, or the
 * error message, to the BaseCallBack supplied at construction.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.ExchangeListBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

//兑换记录订单
class LibMineOrderExchangeRecordPresenter(private val callback: BaseCallBack<ExchangeListBean>) :
    BasePresenter() {
    /**
     * Takes no arguments, so every call sends the same request, and repeating it starts another
     * request without cancelling the first.
     */
    fun getData() {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.myConversionList()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<ExchangeListBean>() {
                    override fun onSuccess(result: ExchangeListBean) {
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }

                })
        )
    }
}
