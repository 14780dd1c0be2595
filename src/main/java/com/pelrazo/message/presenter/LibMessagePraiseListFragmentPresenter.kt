/*
 * Fetches one page of praise and comment messages and reports the result to the callback given at
 * construction. getData sends the page number to getPraiseAndCommentMessage, and the observer
 * forwards either the bean or the error text. The subscription is kept in the inherited
 * compositeDisposable so it can be cancelled with the presenter.
 */
package com.pelrazo.message.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.message.PraiseMessageBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibMessagePraiseListFragmentPresenter(callBack: BaseCallBack<PraiseMessageBean>) : BasePresenter() {
    private val callback = callBack

    fun getData(page: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getPraiseAndCommentMessage(page)
                .compose(RxUtils.observableIO2Main()).subscribeWith(
                    object : BaseObserver<PraiseMessageBean>() {
                        override fun onSuccess(result: PraiseMessageBean?) {
                            callback.getDataSuccess(result)
                        }

                        // The Throwable is dropped here; callers only ever see errorMsg.
                        override fun onFailure(e: Throwable?, errorMsg: String?) {
                            callback.getDataFailed(errorMsg)
                        }
                    })
        )
    }
}
