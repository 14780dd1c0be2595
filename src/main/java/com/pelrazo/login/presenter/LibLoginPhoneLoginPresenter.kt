/*
 * Runs phone-number login through the API in three steps: request a verification code, log in with
 * phone and code, then fetch the full profile, reporting each outcome to
 * LibLoginPhoneLoginCallBack. Requests are observed on the main thread, and their subscriptions
 * are kept in the inherited compositeDisposable, except the device-id update. A successful login
 * stores the user twice: first a minimal record with id and token, then the fetched profile.
 * loginSuccess fires only after the profile is stored.
 */
package com.pelrazo.login.presenter

import com.pelrazo.base.base.BaseActivity
import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.LogUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.LoginBean
import com.pelrazo.framework.bean.mine.LoginUserInfoBean
import com.pelrazo.framework.bean.mine.UserInfoBean
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.push.MessageManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.login.callback.LibLoginPhoneLoginCallBack

class LibLoginPhoneLoginPresenter(private val activity: BaseActivity, private val callback: LibLoginPhoneLoginCallBack) : BasePresenter() {
    /**
     * 发送验证码
     */
    fun sendVerificationCode(phoneNumber: String) {
        compositeDisposable.add(ApiManager.getInstance().apiService.sendVerificationCode(phoneNumber)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(result: Any?) {
                        callback.sendVerificationCodeSuccess()
                    }

                    // The error and message are dropped, so the callback only learns that sending
                    // failed.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.sendVerificationCodeFail()

                    }
                }))
    }

    fun loginWithCode(phone: String, code: String) {
        compositeDisposable.add(ApiManager.getInstance().apiService.loginWithCode(phone, code)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<LoginBean>() {
                    override fun onSuccess(result: LoginBean) {
                        // Stores id and token right away, so this record stays in place even if
                        // the profile request below fails.
                        UserManagerService.getInstance().insertOrReplace(UserInfoBean().apply {
                            userId = result.userInfo.id.toInt().toLong()
                            LogUtils.d("登录用户Id:" + this.userId)
                            token = result.userInfo.token
                        })
                        getUserInfo(result.userInfo.id.toInt(), result.userInfo.token)

                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.loginFailed()
                    }
                }))
    }

    /**
     *     获取用户信息
     */
    private fun getUserInfo(userId: Int, token: String) {
        compositeDisposable.add(ApiManager.getInstance().apiService.getUserInfo(userId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<LoginUserInfoBean>() {
                    override fun onSuccess(result: LoginUserInfoBean) {
                        // Copies the login token onto the fetched profile so that replacing the
                        // stored record keeps it.
                        result.info.token = token
                        UserManagerService.getInstance().insertOrReplace(result.info)
                        callback.loginSuccess()
                    }

                    // A profile failure reports the same loginFailed as a failed login, so the
                    // callback cannot tell the two apart.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.loginFailed()
                    }
                }))
        // Sends MessageManager.cid alongside the profile request rather than after it; both
        // handlers are empty, so its result never affects login.
        ApiManager.getInstance().apiService.updateCid(MessageManager.cid)
                .compose(RxUtils.observableIO2Main())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(result: Any?) {
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                    }
                })


    }
}
