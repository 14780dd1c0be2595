/*
 * Reward-confirmation results: loading details gives a nullable AwardDataBean, and confirming
 * gives a string result or an error.
 */
package com.pelrazo.mine.callback

import com.pelrazo.framework.bean.home.AwardDataBean

interface LibRewardConfirmCallBack {
    /**
     * 获取确认信息详情成功
     */
    fun getDataSuccess(data: AwardDataBean?)

    /**
     * 获取确认信息详情失败
     */
    fun getDataFailed(err: String?)

    /**
     * 确认领取商品成功
     */
    fun confirmAwardSuccess(result: String)

    /**
     * 确认领取商品失败
     */
    fun confirmAwardFailed(err: String?)

    /**
     * 确认领取商品流程结束
     */
    fun confirmAwardFinish(failedCode: Int)
}
