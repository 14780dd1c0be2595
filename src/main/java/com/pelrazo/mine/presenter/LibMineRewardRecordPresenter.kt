/*
 * Fetches one page of reward orders for a given type and page and passes it to the callback. A
 * missing or empty list is swapped for a single placeholder order with itemType 1, so the view
 * always receives at least one row.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.reward.RewardOrderList
import com.pelrazo.framework.bean.reward.RewardOrderList.RewardOrder
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibMineRewardRecordPresenter(private val callback: BaseCallBack<RewardOrderList>) :
    BasePresenter() {
    fun getOrderList(type: Int, page: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().getOrderList(type, page)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<RewardOrderList?>() {
                    override fun onSuccess(result: RewardOrderList?) {
                        // A null result ends the call with neither a success nor a failure
                        // callback.
                        if (null == result) return
                        // The placeholder replaces an empty list on any page, not just the first,
                        // so the caller must handle it when loading later pages.
                        if (result.list == null || result.list.isEmpty()) {
                            val list = ArrayList<RewardOrder>()
                            val order = RewardOrder()
                            order.itemType = 1
                            list.add(order)
                            result.list = list
                        }
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
