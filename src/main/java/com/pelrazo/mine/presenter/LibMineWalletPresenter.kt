/*
 * Requests the available payment options once and passes the response, or the error message, to
 * the callback unchanged.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.pay.PayOptionBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibMineWalletPresenter(private val callback: BaseCallBack<PayOptionBean>) :
    BasePresenter() {
    fun getPayOption() {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().getPayOption()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<PayOptionBean?>() {
                    override fun onSuccess(result: PayOptionBean?) {
                        // result may be null and is forwarded as is.
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
