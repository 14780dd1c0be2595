/*
 * Fetches one page of system messages for a list screen and hands the result to the callback given
 * at construction. getSystemData sends the page to getSystemMessage and forwards either the bean
 * or the error text. The subscription is held in the inherited compositeDisposable so it can be
 * cancelled with the presenter.
 */
package com.pelrazo.message.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.message.SystemMessageBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibMessageListFragmentPresenter constructor(private val callback: BaseCallBack<SystemMessageBean>) :
    BasePresenter() {

    /**
     * page goes to the API unchanged; this class keeps no paging state of its own.
     */
    fun getSystemData(page: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getSystemMessage(page)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<SystemMessageBean>() {
                    override fun onSuccess(result: SystemMessageBean?) {
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
