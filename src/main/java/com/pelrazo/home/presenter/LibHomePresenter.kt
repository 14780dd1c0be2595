/*
 * Drives the home screen's two requests, the home data and the default pop, and reports both to
 * one LibHomeCallBack. Each method starts its own request and adds the subscription to the
 * inherited compositeDisposable. Neither method depends on the other, so they can be called in any
 * order. A failure in either request ends in the same getDataFailed, so the callback receives only
 * a message and cannot tell which request failed.
 */
package com.pelrazo.home.presenter

import android.content.Context
import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.home.DefaultPopBean
import com.pelrazo.framework.bean.home.NewHomeBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.home.callback.LibHomeCallBack

class LibHomePresenter(private val context: Context, private val callback: LibHomeCallBack) : BasePresenter() {

    fun getHomeData() {
        compositeDisposable.add(ApiManager.getInstance().apiService.homeData
                .compose(RxUtils.observableIO2Main())
                .subscribeWith<BaseObserver<NewHomeBean>>(object : BaseObserver<NewHomeBean>() {
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }

                    override fun onSuccess(result: NewHomeBean?) {
                        callback.getDataSuccess(result)
                    }
                }))
    }




    fun getDefaultPop() {
        compositeDisposable.add(ApiManager.getInstance().apiService.defaultPop
                .compose(RxUtils.observableIO2Main())
                .subscribeWith<BaseObserver<DefaultPopBean>>(object : BaseObserver<DefaultPopBean>() {
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }

                    override fun onSuccess(result: DefaultPopBean?) {
                        // A null pop bean triggers no callback at all, so the caller hears nothing
                        // for an empty response.
                        if (result != null) {
                            callback.getDefaultPopSuccess(result)
                        }
                    }
                }))
    }

}
