/*
 * Builds the query for a plan's note list from the selected tab, the plan, the task and the paging
 * id, then sends it through the API service. The NoteListBean or the error message goes to
 * LibDetailDynamicCallBack. A second call likes a note and reports back the list position it was
 * given. Each request's subscription is added to the inherited compositeDisposable.
 */
package com.pelrazo.detail.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.detail.callback.LibDetailDynamicCallBack
import com.pelrazo.framework.bean.detail.NoteListBean
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.util.hasLogin

class LibDetailPlanDynamicPresenter(private val callback: LibDetailDynamicCallBack) : BasePresenter() {
    /**
     * 获取详情动态
     */
    fun getData(selectPosition: Int, lastNoteId: Int, planId: Int, taskId: Int) {
        // lastNoteId and planId are always sent, while the other keys depend on taskId and
        // selectPosition, so the map is filled step by step.
        val urlParam = HashMap<String, Any>()
        urlParam["lastNoteId"] = lastNoteId
        urlParam["planId"] = planId
        /**如果有taskId，则可能为试听，需要将taskId携带给后台 */
        if (taskId != 0) {
            urlParam["taskId"] = taskId
        }

        // Only positions 1 and 2 add filters, and any other value sends just the base keys. For
        // example, position 2 with taskId 0 while logged in adds userId, but position 2 with
        // taskId 5 adds isTeacherComment 0 instead and never userId.
        when (selectPosition) {
            /**精选 */
            1 -> urlParam["isTeacherComment"] = 1

            /**学习中的笔记列表：状态为*试听、*学习中、*下期准备 */
            2 -> {
                if (taskId != 0) {
                    urlParam["isTeacherComment"] = 0
                } else if(hasLogin()) {
                    val userId = UserManagerService.getInstance().userInfo.userId
                    urlParam["userId"] = userId
                }
            }
        }

        compositeDisposable.add(ApiManager.getInstance().apiService.getNoteList(urlParam)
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
                        // The position is never sent to the server; it is only echoed back so the
                        // caller can find the liked row.
                        callback.praiseSuccess(position)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }

}
