/*
 * Runs WeChat login: the code is exchanged for a LoginBean, a minimal user record with id and
 * token is stored, and then the full profile is fetched and stored before BaseCallBack reports
 * success. A failure of either the login or the profile request reaches getDataFailed with the
 * server's message.
 */
package com.pelrazo.login.presenter

import com.pelrazo.base.base.BaseActivity
import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.LoginBean
import com.pelrazo.framework.bean.mine.LoginUserInfoBean
import com.pelrazo.framework.bean.mine.UserInfoBean
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.push.MessageManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibLoginPresenter(private val activity: BaseActivity, private val callback: BaseCallBack<LoginBean>) : BasePresenter() {
    /**
     * 微信登录
     */
    fun loginWithWeChat(code: String) {
        compositeDisposable.add(ApiManager.getInstance().apiService.loginWithWeChat(code)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<LoginBean>() {
                    override fun onSuccess(result: LoginBean) {
                        UserManagerService.getInstance().insertOrReplace(UserInfoBean().apply {
                            userId = result.userInfo.id.toInt().toLong()
                            token = result.userInfo.token
                        })
                        // The profile request starts only after the minimal record is stored, so
                        // that record remains even if the request fails.
                        getUserInfo(result.userInfo.id.toInt(), result.userInfo.token)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)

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
                        // Keeps the login token on the profile that replaces the stored record.
                        result.info.token = token
                        UserManagerService.getInstance().insertOrReplace(result.info)
                        // Success passes null, so the result lives only in the stored record.
                        callback.getDataSuccess(null)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                }))
        // Updates MessageManager.cid without waiting for the profile request; it is not added to
        // compositeDisposable, and its outcome is ignored.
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
