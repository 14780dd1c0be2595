package com.pelrazo.common.presenter

import android.content.Context
import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.common.callback.LibCommonShareCallBack
import com.pelrazo.framework.bean.ShareInfoBean
import com.pelrazo.framework.bean.detail.PosterBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.MyObserver

/**
 * Loads what a share page shows, with the loading bubble over the page while it waits.
 */
class LibCommonSharePresenter(private val context: Context, private val callback: LibCommonShareCallBack) : BasePresenter() {

    /**
     * The share info of one scene (params carry "scene" and the shared object's id).
     */
    fun getShareInfo(params: Map<String, Int>) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getShareInfo(params)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : MyObserver<ShareInfoBean>(context, true) {
                    override fun onSuccess(result: ShareInfoBean?) {
                        callback.getShareInfoSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }

    /**
     * The poster of a plan or habit (params carry "planId" or "customId", and "noteId" for a
     * clock-in note).
     */
    fun getPosterInfo(params: Map<String, Any>) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.planShareInfo(params)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : MyObserver<PosterBean>(context, true) {
                    override fun onSuccess(result: PosterBean?) {
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
