/*
 * Fetches the detail of one special topic by subject id and hands the SpecialTopicBean, or the
 * failure message, to a BaseCallBack. The subscription made with the BaseObserver is kept in the
 * inherited compositeDisposable, along with any others this presenter starts.
 */
package com.pelrazo.home.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.home.SpecialTopicBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

/**
 * @desc ： 专题
 */
class LibHomeSpecialTopicPresenter(private val callback: BaseCallBack<SpecialTopicBean>) : BasePresenter() {

    fun getSubjectDetail(subjectId: Int) {
        compositeDisposable.add(ApiManager.getInstance().apiService.getSubjectDetail(subjectId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith<BaseObserver<SpecialTopicBean>>(object : BaseObserver<SpecialTopicBean>() {
                    // A null result reaches the callback unchanged, since nothing is filtered
                    // here.
                    override fun onSuccess(t: SpecialTopicBean?) {
                        callback.getDataSuccess(t)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                }))
    }

}
