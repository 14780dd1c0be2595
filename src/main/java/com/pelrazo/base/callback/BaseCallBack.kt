/*
 * Generic callback that hands back either a nullable result of type T or a nullable error message.
 */
package com.pelrazo.base.callback

interface BaseCallBack<T> {
    fun getDataSuccess(data: T?)
    fun getDataFailed(err: String?)
}
