/*
 * Reports a like at a list position, a note list load, or a failure.
 */
package com.pelrazo.detail.callback

import com.pelrazo.framework.bean.detail.NoteListBean

interface LibDetailTaskInfoVideoCallBack {
    fun praiseSuccess(position:Int)
    fun getDataFailed(errMsg: String?)
    fun getDynamicDataSuccess(result: NoteListBean?)
}
