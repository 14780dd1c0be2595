/*
 * Reports a note list load, a like at a list position, or a failure.
 */
package com.pelrazo.detail.callback

import com.pelrazo.framework.bean.detail.NoteListBean

interface LibDetailDynamicCallBack {
    fun getDataSuccess(data: NoteListBean)
    fun praiseSuccess(position: Int)
    fun getDataFailed(err: String?)
}
