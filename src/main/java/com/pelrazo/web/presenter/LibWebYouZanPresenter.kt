/*
 * Asks the API service for a YouZan login result and passes it to a LibWebYouZanCallBack. The
 * request goes through RxUtils.observableIO2Main. On success the YouZanBean goes to
 * loginYouZanSuccess, and on failure only the error message goes to getDataFailed.
 */
package com.pelrazo.web.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.YouZanBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.web.callback.LibWebYouZanCallBack

class LibWebYouZanPresenter(private val callback: LibWebYouZanCallBack) : BasePresenter() {

    fun loginWithYouZan() {
        ApiManager.getInstance().apiService
                .loginWithYouZan()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<YouZanBean>() {
                    override fun onSuccess(result: YouZanBean) {
                        callback.loginYouZanSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) = callback.getDataFailed(errorMsg)
                })
                .let { compositeDisposable.add(it) }
    }

}
