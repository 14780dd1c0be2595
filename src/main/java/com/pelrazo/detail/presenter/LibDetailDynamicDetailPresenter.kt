/*
 * Loads a note's details and its comment list, publishes a comment and praises a note, each
 * through one ApiManager request whose subscription joins the inherited compositeDisposable.
 * Results reach the view only through LibDetailDynamicDetailCallBack, and the context is used only
 * to build the MyObserver for publishing. The four calls are independent, so no call order is
 * required.
 */
package com.pelrazo.detail.presenter

import android.content.Context
import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.detail.callback.LibDetailDynamicDetailCallBack
import com.pelrazo.framework.bean.detail.CommentListBean
import com.pelrazo.framework.bean.detail.DynamicDetailBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.retrofit.MyObserver
import io.reactivex.disposables.Disposable

class LibDetailDynamicDetailPresenter(
    private val context: Context,
    private val callback: LibDetailDynamicDetailCallBack
) :
    BasePresenter() {

    /**
     * 获取动态详情
     */
    fun getDynamicDetail(noteId: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().getNoteInfo(noteId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<DynamicDetailBean>() {
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }

                    // The result is nullable here and is passed to the view unchecked.
                    override fun onSuccess(result: DynamicDetailBean?) {
                        callback.getNoteInfoSuccess(result)
                    }
                })
        )
    }

    fun getCommentList(noteId: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().getCommentList(noteId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<CommentListBean>() {

                    override fun onSuccess(result: CommentListBean) {
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }

    /**
     * Neither callback carries the server result or the error message, so the view learns only
     * whether publishing succeeded.
     */
    fun publishComment(params: HashMap<String,Any>){
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().publishComment(params)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object :MyObserver<Any?>(context, true, "发送中"){
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.publishCommentFailed()
                    }

                    override fun onSuccess(result: Any?) {
                        callback.publishCommentSuccess()
                    }
                })
        )
    }

    /**
     * 点赞
     */
    fun planPraise(noteId: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().planPraise(noteId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any?>() {

                    override fun onSuccess(result: Any?) {
                        callback.praiseSuccess()
                    }

                    // A failed praise is reported through getDataFailed, the same callback that
                    // the detail and comment loads use, so the view cannot tell these failures
                    // apart.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }

                })
        )
    }
}
