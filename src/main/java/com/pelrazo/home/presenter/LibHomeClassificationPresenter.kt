/*
 * Fetches a category list for a type and a sort order and hands it to a BaseCallBack. The other
 * presenters here subscribe with a BaseObserver, but this one uses a MyObserver built from the
 * stored Context and the isFilter flag. Each call can therefore choose its own flag while sharing
 * one context.
 */
package com.pelrazo.home.presenter

import android.content.Context
import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.home.CategoryBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.MyObserver

/**
 * @desc ：分类
 */
class LibHomeClassificationPresenter(private val context: Context, private val callBack: BaseCallBack<CategoryBean>) : BasePresenter() {

    fun getData(type: Int, sort: Int, isFilter: Boolean) {
        compositeDisposable.add(ApiManager.getInstance().apiService.classifyList(type, sort)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith<MyObserver<CategoryBean>>(object : MyObserver<CategoryBean>(context, isFilter) {
                    override fun onSuccess(result: CategoryBean?) {
                        callBack.getDataSuccess(result)
                    }

                    // Only the error message reaches the callback, and the Throwable is dropped.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callBack.getDataFailed(errorMsg)
                    }
                }))
    }

}
