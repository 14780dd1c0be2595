/*
 * Fetches the saved address list with no parameters and forwards the MyAddressListBean, or the
 * error message, to the BaseCallBack supplied at construction.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.MyAddressListBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibMineMyAddressPresenter(private val callback: BaseCallBack<MyAddressListBean>) :
    BasePresenter() {

    fun getAddressList() {
        // Holding the subscription in compositeDisposable lets disposing that container cancel the
        // request before its result reaches the callback.
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getAddressList()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<MyAddressListBean>() {
                    override fun onSuccess(result: MyAddressListBean) {
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                       callback.getDataFailed(errorMsg)
                    }

                })
        )
    }

}
