/*
 * Loads the reward shop home data and its product list, and shapes each list by setting
 * ProductBean.itemType: 0 marks a placeholder for an empty result, 1 a product, and 2 a trailing
 * item added after the last page. Query values live in the shared param map. getShopIndex resets
 * param to page 1 on success, and getShopProductList keeps requesting the next page until the last
 * one, reporting each page separately.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.reward.RewardCenterBean
import com.pelrazo.framework.bean.reward.RewardProductListBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.mine.callback.LibRewardCenterCallBack

class LibMineRewardCenterPresenter(private val callback: LibRewardCenterCallBack<RewardCenterBean>) : BasePresenter() {

    //参数
    var param = HashMap<String, Any>();
    var tabId = 0

    /**
     * 获取中心首页数据
     */
    fun getShopIndex() {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getRewardShopIndex()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<RewardCenterBean>() {
                    override fun onSuccess(result: RewardCenterBean?) {
                        if (null == result) {
                            return
                        }
                        callback.getDataSuccess(result)
                        // Replacing the map drops any tabId, screenId or sort set earlier, so the
                        // next product request uses 0 for each of them, starting from page 1.
                        param = HashMap()
                        param["page"] = 1
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getDataFailed(errorMsg)
                    }

                })
        )
    }

    /**
     * 中心商品列表
     */
    fun getShopProductList() {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getShopProductList(
                (param["tabId"] as Int?) ?: 0,
                (param["screenId"] as Int?) ?: 0,
                (param["sort"] as Int?) ?: 0,
                (param["page"] as Int?) ?: 1
            )
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<RewardProductListBean>() {
                    override fun onSuccess(result: RewardProductListBean?) {
                        // A null or empty response is replaced by a single item with itemType 0,
                        // and paging stops here without changing param.
                        if (null == result || null == result.list || result.list.isEmpty()) {
                            val list = ArrayList<RewardProductListBean.ProductBean>()
                            val productBean = RewardProductListBean.ProductBean()
                            productBean.itemType = 0
                            list.add(productBean)
                            val bean = RewardProductListBean()
                            bean.list = list
                            callback.productListSuccess(bean)
                            return
                        }
                        result.list.forEach {
                            it.itemType = 1
                        }
                        // Example: with totalPage 3 and page 1, page 1 is reported, param page
                        // becomes 2 and the method calls itself. Page 3 gets the itemType 2 item
                        // and ends the chain, leaving param page at 3.
                        val page = (param["page"] as Int?) ?: 1
                        if (page == result.totalPage) {
                            val productBean = RewardProductListBean.ProductBean()
                            productBean.itemType = 2
                            result.list.add(productBean)
                        }
                        callback.productListSuccess(result)
                        if (page < result.totalPage) {
                            param["page"] = page + 1
                            getShopProductList()
                        }

                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
