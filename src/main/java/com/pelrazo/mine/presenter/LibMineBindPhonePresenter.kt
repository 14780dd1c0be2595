/*
 * Serves phone binding through two server calls: one sends a verification code to a mobile number,
 * and one binds that number using the code. Each call is composed with RxUtils.observableIO2Main.
 * Each reports only success or failure to LibMineBindPhoneCallBack.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.mine.callback.LibMineBindPhoneCallBack

class LibMineBindPhonePresenter(private val callback: LibMineBindPhoneCallBack) : BasePresenter() {

    //获取验证码
    fun getVerificationCode(mobile: String, type: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.sendBind(mobile, type)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any>() {
                    // The response body is ignored, so any successful reply counts as the code
                    // having been sent.
                    override fun onSuccess(result: Any) {
                        callback.getVerificationSuccess()
                    }

                    // The Throwable and error message from BaseObserver are dropped, so the
                    // callback learns only that sending failed.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getVerificationFailed()
                    }
                })
        )
    }

    //绑定手机号
    fun bindPhone(mobile: String, code: String, type: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.bindMobile(mobile, code, type)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(result: Any) {
                        callback.bindSuccess()
                    }

                    // Here too the error message is discarded, so the screen cannot show the
                    // server's reason for a failed bind.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.bindFailed()
                    }
                })
        )
    }
}
