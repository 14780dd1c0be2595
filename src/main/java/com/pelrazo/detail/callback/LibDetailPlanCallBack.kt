/*
 * Reports plan results: plan info, with onlyChangeTop defaulting to false, a failure message, a
 * YouZanBean login result, the plan's order list and poster info.
 */
package com.pelrazo.detail.callback

import com.pelrazo.framework.bean.detail.OrderListBean
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.detail.PosterBean
import com.pelrazo.framework.bean.mine.YouZanBean

interface LibDetailPlanCallBack {
    fun getDataSuccess(info: PlanInfoBean.InfoBean?, onlyChangeTop: Boolean = false)
    fun getDataFailed(err: String?)
    fun loginYouZanSuccess(youZanBean: YouZanBean?)
    fun getPlanOrderListSuccess(result: OrderListBean?)
    fun getPosterInfoSuccess(posterBean: PosterBean?)
}
