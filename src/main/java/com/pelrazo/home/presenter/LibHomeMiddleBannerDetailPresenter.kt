/*
 * Loads the detail of one middle banner entry by id and passes the MiddleBannerBean, or the error
 * message, to a BaseCallBack. The request goes through RxUtils.observableIO2Main and a
 * BaseObserver, and its subscription joins the inherited compositeDisposable.
 */
package com.pelrazo.home.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.home.MiddleBannerBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

/**
 * @desc ：轮播图详情
 */
class LibHomeMiddleBannerDetailPresenter(private val callback: BaseCallBack<MiddleBannerBean>) : BasePresenter() {

    fun getData(id: Int) {
        compositeDisposable.add(ApiManager.getInstance().apiService.middleBannerDetail(id)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith<BaseObserver<MiddleBannerBean>>(object : BaseObserver<MiddleBannerBean>() {
                    // A null bean is forwarded as it is, so the callback has to handle it.
                    override fun onSuccess(t: MiddleBannerBean?) {
                        callback.getDataSuccess(t)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                }))
    }
}
