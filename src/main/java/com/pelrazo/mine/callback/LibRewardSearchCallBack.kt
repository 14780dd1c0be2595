/*
 * Same product-list success and failure pair as LibRewardCenterCallBack, on its own BaseCallBack
 * extension.
 */
package com.pelrazo.mine.callback

import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.framework.bean.reward.RewardProductListBean

interface LibRewardSearchCallBack<T> : BaseCallBack<T> {
    /**
     * 获取产品列表成功
     */
    fun productListSuccess(productListBean: RewardProductListBean)

    /**
     * 获取产品列表失败
     */
    fun productListFailed()
}
