/*
 * Reports either a failure message or a successful store login to its caller.
 */
package com.pelrazo.web.callback

import com.pelrazo.framework.bean.mine.YouZanBean

interface LibWebYouZanCallBack {
    fun getDataFailed(err:String)
    fun loginYouZanSuccess(youZanBean: YouZanBean)
}
