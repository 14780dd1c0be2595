/*
 * Reports a pill count, task info with onlyFillBottom defaulting to false, or an error.
 */
package com.pelrazo.detail.callback

import com.pelrazo.framework.bean.detail.TaskInfoBean

interface LibDetailTaskInfoCallBack {
    fun getPillNumSuccess(pillNum: Int)
    fun getDataSuccess(info: TaskInfoBean?, onlyFillBottom: Boolean = false)
    fun getDataFailed(err: String?)
}
