/*
 * Loads a user's profile and note list for a personal page, and sends a follow or cancel request,
 * handing results to LibMinePersonalPageCallBack. Each method builds an ApiManager request,
 * applies RxUtils.observableIO2Main and adds the subscribed observer to compositeDisposable from
 * BasePresenter. followOrCancel chains into getData, so after a follow change the callback gets
 * the user info again through getUserInfoSuccess.
 */
package com.pelrazo.mine.presenter

import android.content.Context

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.detail.NoteListBean
import com.pelrazo.framework.bean.mine.LoginUserInfoBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.retrofit.MyObserver
import com.pelrazo.mine.callback.LibMinePersonalPageCallBack

class LibMinePersonalPagePresenter(
    private val context: Context,
    private val callback: LibMinePersonalPageCallBack,
) : BasePresenter() {

    fun getData(userId: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getUserInfo(userId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<LoginUserInfoBean>() {
                    override fun onSuccess(result: LoginUserInfoBean?) {
                        // Only the info part of the response is passed on; a null response still
                        // calls the callback, with null.
                        callback.getUserInfoSuccess(result?.info)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {

                    }
                })
        )
    }

    fun getNoteList(userId: Int, year: Int, month: Int, lastNoteId: Int) {
        // The four arguments are sent together as one map under these exact keys; the method adds
        // no defaults or checks, so each value reaches the request exactly as the caller gave it.
        val hashMap = HashMap<String, Int>()
        hashMap["userId"] = userId
        hashMap["year"] = year
        hashMap["month"] = month
        hashMap["lastNoteId"] = lastNoteId
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getUserNoteList(hashMap)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<NoteListBean>() {
                    override fun onSuccess(result: NoteListBean?) {
                        // The response is forwarded whole, even when null, so the callback must
                        // accept a null NoteListBean.
                        callback.getDynamicSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getNoteFailed(errorMsg)
                    }
                })
        )
    }

    fun followOrCancel(userId: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.followOrCancel(userId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : MyObserver<Any>(context, true) {
                    override fun onSuccess(result: Any?) {
                        // Re-fetches the profile of the same user so the page reflects the result
                        // of the follow request; nothing else is reloaded.
                        getData(userId)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {

                    }
                })
        )
    }



}
