/*
 * Receives clock-in results: a failed upload with its bean, a successful clock-in's data, or an
 * error message.
 */
package com.pelrazo.detail.callback

import com.pelrazo.detail.bean.LibDetailClockListBean
import com.pelrazo.framework.bean.detail.ClockInBean

interface LibDetailClockInCallBack {
    fun uploadFailed(uploadBean: LibDetailClockListBean?)
    fun clockInSuccess(clockInBean: ClockInBean?)
    fun clockInFailed(error: String?)
}
