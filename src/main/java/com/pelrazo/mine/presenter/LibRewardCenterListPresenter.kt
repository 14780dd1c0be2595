/*
 * Fetches a page of reward-center products using filters held in a shared parameter map and tags
 * each item with an itemType for the list adapter. Products get type 1. A type 2 footer item is
 * appended when the requested page equals totalPage, and an empty response becomes a single type 0
 * item. totalPage is recorded from each non-empty response so the caller can decide whether to
 * load more.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.reward.RewardProductListBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibRewardCenterListPresenter(private val callback: BaseCallBack<RewardProductListBean>) :
    BasePresenter() {
    /**
     * The map is read under the keys tabId, screenId, sort and page, with defaults of 0, 0, 0 and
     * 1. Each value present must be an Int, or the casts below throw.
     */
    private var param: HashMap<String, Any?> = HashMap<String, Any?>()
    private var tabId = 0

    fun getShopProductList() {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().getShopProductList(
                param["tabId"] as Int? ?: 0,
                (param["screenId"] ?: 0) as Int,
                param["sort"] as Int? ?: 0,
                (param["page"] ?: 1) as Int,
            ).compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<RewardProductListBean?>() {
                    override fun onSuccess(result: RewardProductListBean?) {
                        if (null != result && null != result.list && result.list.isNotEmpty()) {
                            for (bean in result.list) {
                                bean.itemType = 1
                            }
                            // For example, a request for page 3 when totalPage is 3 gets an extra
                            // itemType 2 item after the products.
                            val page: Int = (param["page"] ?: 1) as Int
                            if (page == result.totalPage) {
                                result.list.add(RewardProductListBean.ProductBean().apply {
                                    itemType = 2
                                })
                            }
                            callback.getDataSuccess(result)
                            // totalPage is updated after the callback has run, so a callback that
                            // calls getTotalPage still sees the previous value.
                            totalPage = result.totalPage
                        } else {
                            // Sends a new, empty bean holding only the type 0 item, and leaves
                            // totalPage unchanged.
                            val list = ArrayList<RewardProductListBean.ProductBean>()
                            val bean = RewardProductListBean.ProductBean()
                            bean.itemType = 0
                            list.add(bean)
                            callback.getDataSuccess(RewardProductListBean().apply {
                                this.list = list
                            })
                        }
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }

    /**
     * Stays 0 until the first non-empty response.
     */
    private var totalPage: Int = 0

    fun setParam(areaMap: HashMap<String, Any?>) {
        // Keeps the caller's map itself, so later changes to that map also change the next
        // request.
        param = areaMap
    }

    fun getParam(): HashMap<String, Any?> {
        return param
    }

    fun setTabId(mTabId: Int) {
        tabId = mTabId
    }

    fun getTotalPage(): Int {
        return totalPage
    }
}
