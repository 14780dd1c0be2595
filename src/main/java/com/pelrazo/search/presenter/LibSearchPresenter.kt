/*
 * Fetches the hot-recommendation data for the search screen and passes it to LibSearchCallBack,
 * keeping the subscription in compositeDisposable from BasePresenter.
 */
package com.pelrazo.search.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.search.SearchHotRecommendBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.search.callback.LibSearchCallBack

class LibSearchPresenter(private val callback: LibSearchCallBack) : BasePresenter() {

    fun getHotRecommendData() {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.hotRecommend()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<SearchHotRecommendBean?>() {
                    // The result may be null and is passed on unchecked, so the callback has to
                    // handle null itself.
                    override fun onSuccess(result: SearchHotRecommendBean?) {
                        callback.getHotRecommendDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getHotRecommendDataFailed(errorMsg)
                    }
                })
        )
    }

}
