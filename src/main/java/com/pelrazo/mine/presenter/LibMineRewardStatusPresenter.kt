/*
 * Loads every page of reward orders for the current type by re-requesting after each non-empty
 * response and delivering each page to the callback as it arrives. Requests stop at the first
 * empty page. A placeholder row with itemType 1 is sent only when that empty page is page 1.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.reward.RewardOrderList
import com.pelrazo.framework.bean.reward.RewardOrderList.RewardOrder
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibMineRewardStatusPresenter(private val callback: BaseCallBack<RewardOrderList>) :
    BasePresenter() {
    /**
     * The caller sets type and page before calling getOrderList. Both persist between calls, and
     * page is left one past the last non-empty page.
     */
    var type = 0
    var page = 0
    fun getOrderList() {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().getOrderList(type, page)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<RewardOrderList?>() {
                    // A null result stops the chain without any callback.
                    override fun onSuccess(result: RewardOrderList?) {
                        if (null == result) return
                        if (result.list != null && !result.list.isEmpty()) {
                            callback.getDataSuccess(result)
                            page++
                            getOrderList()
                        } else if (page == 1) {
                            // The check uses the page field at the time of the response. For
                            // example, starting from page 1 with orders on pages 1 and 2 gives two
                            // callbacks, and the empty page 3 delivers nothing.
                            val list = ArrayList<RewardOrder>()
                            val order = RewardOrder()
                            order.itemType = 1
                            list.add(order)
                            result.list = list
                            callback.getDataSuccess(result)
                        }
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
