/*
 * Adds purchase results to BaseCallBack; a failure carries both a numeric code and a non-null
 * message.
 */
package com.pelrazo.mine.callback

import com.pelrazo.base.callback.BaseCallBack

interface LibMineRegretMedicineCallBack<T> : BaseCallBack<T> {
    /**
     * 购买成功
     */
    fun buySuccess()

    /**
     * 购买失败
     */
    fun buyFailed(failedCode: Int, errorMsg: String)

}
