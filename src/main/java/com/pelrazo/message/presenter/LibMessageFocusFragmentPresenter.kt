/*
 * Fetches one page of follow messages and reports the outcome to the callback given at
 * construction. getData sends the page number to getFollowMessage, composes it with
 * RxUtils.observableIO2Main, and forwards either the bean or the error text. The subscription goes
 * into the inherited compositeDisposable, so clearing that container cancels it.
 */
package com.pelrazo.message.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.MyFansAndFollowsBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibMessageFocusFragmentPresenter(callBack: BaseCallBack<MyFansAndFollowsBean>) : BasePresenter() {
    private val callback = callBack

    fun getData(page: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getFollowMessage(page)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<MyFansAndFollowsBean>() {
                    override fun onSuccess(result: MyFansAndFollowsBean?) {
                        callback.getDataSuccess(result)
                    }

                    // Only errorMsg reaches the callback; the Throwable itself is not passed on.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
