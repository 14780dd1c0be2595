/*
 * Loads a plan's details, its order list and a YouZan login result, and passes each outcome to
 * LibDetailPlanCallBack. getPlanInfo and loginWithYouZan send failures to getDataFailed.
 * getPlanOrderList drops both failures and null results, so in those cases the callback hears
 * nothing. Every subscription is kept in the inherited compositeDisposable.
 */
package com.pelrazo.detail.presenter

import android.content.Context
import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.detail.callback.LibDetailPlanCallBack
import com.pelrazo.framework.bean.detail.OrderListBean
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.mine.YouZanBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.retrofit.MyObserver

class LibDetailPlanPresenter(private val context: Context, private val callback: LibDetailPlanCallBack) : BasePresenter() {
    /**
     * 获取计划详情
     */
    fun getPlanInfo(planId: Int, onlyChangeTop:Boolean = false /**只更新上方内容，不更新排单信息*/) {
        compositeDisposable.add(ApiManager.getInstance().apiService.getPlanInfo(planId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : MyObserver<PlanInfoBean>(context, !onlyChangeTop) { // 不需要排单信息时，不要全屏loading气泡
                    override fun onSuccess(result: PlanInfoBean?) {
                        // Only the info part of the result is forwarded, as null when result is
                        // null. onlyChangeTop is passed with it so the callback knows whether to
                        // refresh the order section too.
                        callback.getDataSuccess(result?.info, onlyChangeTop)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }

    /**
     * 有赞自动登录
     */
    fun loginWithYouZan(){
        compositeDisposable.add(ApiManager.getInstance().apiService.loginWithYouZan()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<YouZanBean?>() {
                    override fun onSuccess(result: YouZanBean?) {
                        callback.loginYouZanSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }


    /**获取排单信息*/
    fun getPlanOrderList(planId:Int) {
        compositeDisposable.add(ApiManager.getInstance().apiService.getPlanOrderList(planId)
            .compose(RxUtils.observableIO2Main())
            .subscribeWith(object : BaseObserver<OrderListBean?>() {
                override fun onSuccess(result: OrderListBean?) {
                    if(result != null) {
                        callback.getPlanOrderListSuccess(result)
                    }
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                }
            })
        )
    }
}
