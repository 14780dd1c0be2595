/*
 * Loads the fans or follows list selected by the type argument and forwards the
 * MyFansAndFollowsBean, or the error message, to the BaseCallBack supplied at construction.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.MyFansAndFollowsBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibMineFansAndFocusPresenter(private val callback: BaseCallBack<MyFansAndFollowsBean>) :
    BasePresenter() {

    /**
     * Calling this twice with different types starts two independent requests, and both results
     * reach the same callback in whichever order they finish.
     */
    fun getData(type: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getMyFansAndFollows(type)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<MyFansAndFollowsBean>() {
                    override fun onSuccess(result: MyFansAndFollowsBean) {
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                       callback.getDataFailed(errorMsg)
                    }

                })
        )
    }
}
