/*
 * Backs a reward search: it loads recommendations by page and runs a keyword search that walks
 * through result pages in turn. Search criteria live in the param map from setParam, and
 * getShopSearch advances its page entry itself, so each nonempty page triggers the next request
 * until an empty or null page ends the chain.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.reward.RewardProductListBean
import com.pelrazo.framework.bean.reward.RewardRecommendBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.mine.callback.LibRewardSearchCallBack

class LibRewardSearchPresenter(private val callback: LibRewardSearchCallBack<RewardRecommendBean>) :
    BasePresenter() {
    private var param: HashMap<String, Any> = HashMap<String, Any>()

    fun getShopRecommend(page: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getShopRecommend(page)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith<BaseObserver<RewardRecommendBean>>(object :
                    BaseObserver<RewardRecommendBean>() {
                    override fun onSuccess(result: RewardRecommendBean?) {
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }

    fun getShopSearch() {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getShopSearch(
                param["keyword"] as String? ?: "",
                param["screenId"] as Int? ?: 0,
                param["sort"] as Int? ?: 0,
                param["page"] as Int? ?: 1
            )
                .compose(RxUtils.observableIO2Main())
                .subscribeWith<BaseObserver<RewardProductListBean>>(object :
                    BaseObserver<RewardProductListBean>() {

                    override fun onSuccess(result: RewardProductListBean?) {
                        // A null response ends the paging chain without notifying the callback.
                        if (result == null) return
                        if (result.list != null && result.list.isNotEmpty()) {
                            for (bean in result.list) {
                                // Rows from the server are tagged itemType 1, while the lone row
                                // sent for an empty first page below is tagged 0.
                                bean.itemType = 1
                            }
                            val page = (param["page"] as Int?) ?: 1
                            callback.productListSuccess(result)
                            // Keep requesting the next page until an empty one arrives
                            param["page"] = page + 1
                            // Example: starting at page 1 with 10 products, the callback gets
                            // them, page becomes 2 and this call fetches page 2; if that page is
                            // empty the chain stops with no further callback.
                            getShopSearch()
                        } else {
                            // Only an empty first page yields a row; a missing page entry is null
                            // here, so no row is sent even though page 1 was requested.
                            if (param["page"] == 1) {
                                val beans: ArrayList<RewardProductListBean.ProductBean> = ArrayList()
                                val productBean  = RewardProductListBean.ProductBean()
                                productBean.itemType=0
                                beans.add(productBean)
                                val productListBean = RewardProductListBean()
                                productListBean.list = beans
                                callback.productListSuccess(productListBean)
                            }
                        }
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        // A failure on any page stops the chain, and pages already delivered
                        // remain with the callback.
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }

    fun setParam(areaMap: HashMap<String, Any>) {
        // The presenter keeps the caller's map itself, so page updates made during a search are
        // visible in it.
        param = areaMap
    }

    fun getParam() = param
}
