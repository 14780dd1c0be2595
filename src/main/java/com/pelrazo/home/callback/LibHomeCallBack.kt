/*
 * Receives the home page's data load result, the default popup data, or a failure message.
 */
package com.pelrazo.home.callback

import com.pelrazo.framework.bean.home.DefaultPopBean
import com.pelrazo.framework.bean.home.NewHomeBean

interface LibHomeCallBack {
    fun getDataSuccess(data: NewHomeBean?)
    fun getDefaultPopSuccess(defaultPopBean: DefaultPopBean)
    fun getDataFailed(err: String?)
}
