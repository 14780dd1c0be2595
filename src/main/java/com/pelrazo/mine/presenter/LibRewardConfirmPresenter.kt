/*
 * Loads a reward SKU's details and submits a reward exchange, sending each request on an IO thread
 * and handing the outcome back to the LibRewardConfirmCallBack on the main thread. Both
 * subscriptions are added to the inherited compositeDisposable, so they are tracked with the
 * presenter's other work.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.bean.home.AwardDataBean
import com.pelrazo.framework.bean.reward.RewardExchangeBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.mine.callback.LibRewardConfirmCallBack

class LibRewardConfirmPresenter(private val callBack: LibRewardConfirmCallBack) :
    BasePresenter() {
    /**
     * Data and errors go straight to getDataSuccess or getDataFailed, and the result passed on may
     * be null.
     */
    fun getSkuInfo(skuId: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getSkuInfo(skuId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith<BaseObserver<AwardDataBean>>(object :
                    BaseObserver<AwardDataBean>() {
                    override fun onSuccess(result: AwardDataBean?) {
                        callBack.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callBack.getDataFailed(errorMsg)
                    }
                })
        )
    }

    fun confirmAward(params: Map<String, Any>) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getShopExchange(params)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith<BaseObserver<RewardExchangeBean>>(object :
                    BaseObserver<RewardExchangeBean>(true) {
                    override fun onSuccess(result: RewardExchangeBean?) {
                        // A null response still counts as success and reports an empty order id to
                        // confirmAwardSuccess.
                        val orderId: String = if (result != null) result.orderId else ""
                        callBack.confirmAwardSuccess(orderId)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        // Unlike getSkuInfo, a failure here shows the server message as a centered
                        // toast before notifying the callback, which then receives failedCode
                        // rather than the message.
                        ToastUtils.showToastCenter(BaseApplication.appContext, errorMsg)
                        callBack.confirmAwardFinish(failedCode)
                    }
                })
        )
    }
}
