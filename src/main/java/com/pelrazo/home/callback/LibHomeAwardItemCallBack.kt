/*
 * Receives taps on the award list's select button and SKU items.
 */
package com.pelrazo.home.callback

import com.pelrazo.framework.bean.home.AwardDataBean

interface LibHomeAwardItemCallBack {
    fun onSelectButtonClick()
    fun onClick(item: AwardDataBean.SkuListBean)
}
