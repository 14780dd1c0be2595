/*
 * Receives the outcomes of sending a verification code and of phone login.
 */
package com.pelrazo.login.callback

interface LibLoginPhoneLoginCallBack {
    fun sendVerificationCodeSuccess()
    fun loginSuccess()
    fun sendVerificationCodeFail()
    fun loginFailed()
}
