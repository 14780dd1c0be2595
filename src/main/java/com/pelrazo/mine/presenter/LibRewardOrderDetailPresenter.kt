/*
 * Fetches a reward order's detail for a BaseCallBack and separately loads a link bean into
 * GlobalData, both on an IO thread with results delivered on the main thread. getLink reports
 * nothing to the callback, so callers read GlobalData.czLinkBean afterwards.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.CzLinkBean
import com.pelrazo.framework.bean.reward.RewardOrderDetailModel
import com.pelrazo.framework.data.GlobalData
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibRewardOrderDetailPresenter(
    private val callBack: BaseCallBack<RewardOrderDetailModel>
) :
    BasePresenter() {
    /**
     * 获取奖品详情数据
     */
    fun getAwardDetailData(orderId: String) {
        // The order id is passed unchanged, and success and failure map one to one onto the
        // callback, with the result possibly null.
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getShopOrderDetail(orderId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith<BaseObserver<RewardOrderDetailModel>>(object :
                    BaseObserver<RewardOrderDetailModel>() {
                    override fun onSuccess(result: RewardOrderDetailModel?) {
                        callBack.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {

                        callBack.getDataFailed(errorMsg)
                    }
                })
        )
    }

    fun getLink() {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getCzLink()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith<BaseObserver<CzLinkBean>>(object : BaseObserver<CzLinkBean>() {
                    override fun onSuccess(result: CzLinkBean?) {
                        // A null response overwrites any earlier value with null, while a failure
                        // leaves the earlier value in place because onFailure does nothing.
                        GlobalData.czLinkBean = result
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {

                    }
                })
        )
    }
}
