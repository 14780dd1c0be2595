/*
 * Loads a task's note list for the video screen and likes notes, reporting to
 * LibDetailTaskInfoVideoCallBack. Unlike the plan dynamic presenter, it always sends taskId and
 * never adds userId. Subscriptions join the inherited compositeDisposable.
 */
package com.pelrazo.detail.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.detail.callback.LibDetailTaskInfoVideoCallBack
import com.pelrazo.framework.bean.detail.NoteListBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibDetailTaskInfoVideoPresenter(private val callback: LibDetailTaskInfoVideoCallBack) : BasePresenter() {
    /**
     * 获取详情动态
     */
    fun getDynamicData(selectPosition: Int, lastNoteId: Int, planId: Int, taskId: Int) {
        val urlParam = HashMap<String, Any>()
        urlParam["lastNoteId"] = lastNoteId
        urlParam["planId"] = planId
        urlParam["taskId"] = taskId

        // Position 1 sets isTeacherComment to 1 and position 2 sets it to 0. Any other position
        // leaves the key out, so the server gets only lastNoteId, planId and taskId.
        when (selectPosition) {
            /**精选 */
            1 -> urlParam["isTeacherComment"] = 1

            /**学习中的笔记列表：状态为*试听、*学习中、*下期准备 */
            2 -> urlParam["isTeacherComment"] = 0
        }

        compositeDisposable.add(ApiManager.getInstance().apiService.getNoteList(urlParam)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<NoteListBean>() {
                    override fun onSuccess(result: NoteListBean) {
                        callback.getDynamicDataSuccess(result)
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

                    // A failed like is not reported, so praiseSuccess is simply never called for
                    // that position.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                    }
                })
        )
    }


}
