/*
 * Fetches one page of a plan's official review notes for the chosen tab and likes notes, reporting
 * to LibDetailDynamicCallBack, the same callback type the plan dynamic presenter uses.
 * Subscriptions go into the inherited compositeDisposable.
 */
package com.pelrazo.detail.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.detail.callback.LibDetailDynamicCallBack
import com.pelrazo.framework.bean.detail.NoteListBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibDetailPlanTipsPresenter(private val callback: LibDetailDynamicCallBack) : BasePresenter() {
    /**
     * 获取官方点评列表
     */
    fun getData(planId:Int,position: Int,realPage: Int) {
        // The tab position picks the list name sent as the first argument: 0 gives
        // excellentHotNoteList, 1 gives excellentPeriodNoteList and 2 gives excellentNewNoteList.
        // Any other value, such as -1 or 3, falls back to the hot list.
        compositeDisposable.add(ApiManager.getInstance().apiService.getTipsList(when(position){
            0 -> "excellentHotNoteList"
            1 -> "excellentPeriodNoteList"
            2 -> "excellentNewNoteList"
            else -> "excellentHotNoteList"
        },planId,realPage)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<NoteListBean>() {
                    override fun onSuccess(result: NoteListBean) {
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }



    /**
     * 点赞
     * */
    fun planPraise(noteId:Int, position:Int){
        compositeDisposable.add(ApiManager.getInstance().apiService.planPraise(noteId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any?>() {
                    override fun onSuccess(result: Any?) {
                        callback.praiseSuccess(position)
                    }

                    // A failed like goes to getDataFailed, the same method used for list loading
                    // errors.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }

}
