/*
 * Reports award confirmation and award data loading, each as a success payload or an error
 * message.
 */
package com.pelrazo.detail.callback

import com.pelrazo.framework.bean.home.AwardDataBean

interface LibDetailConfirmAwardCallBack {
    fun confirmAwardSuccess(message:String?)
    fun confirmAwardFailed(err:String?)
    fun getDataSuccess(data: AwardDataBean?)
    fun getDataFailed(err:String?)
}
