/*
 * Phone-binding results, with separate success and failure methods for requesting a verification
 * code and for the bind itself.
 */
package com.pelrazo.mine.callback

interface LibMineBindPhoneCallBack {
    /**
     * 获取验证码成功
     */
    fun getVerificationSuccess()
    /**
     * 获取验证码失败
     */
    fun getVerificationFailed()

    /**
     * 绑定成功
     */
    fun bindSuccess()

    /**
     * 绑定失败
     */
    fun bindFailed()
}
