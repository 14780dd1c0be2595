/*
 * Loads the integral list page by page, handing every non-empty page to the callback and then
 * requesting the next one until the server returns an empty page. If the first page is empty, the
 * callback instead gets one placeholder item with itemType 1 for an empty-state row.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.reward.IntegralListModel
import com.pelrazo.framework.bean.reward.IntegralListModel.IntegralData
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibMineRewardChildPresenter(private val callBack: BaseCallBack<IntegralListModel>) :
    BasePresenter() {
    private var mPage = 1
    fun getIntegralList(page: Int) {
        // mPage holds the next page to request. Each non-empty response increments it and calls
        // this method again, so a call with page 1 walks pages 1, 2 and 3 and stops when page 3
        // comes back empty.
        mPage = page
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().getIntegralList(page)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<IntegralListModel?>() {
                    override fun onSuccess(result: IntegralListModel?) {
                        if (null != result && result.list != null && result.list!!.isNotEmpty()) {
                            callBack.getDataSuccess(result)
                            ++mPage
                            getIntegralList(mPage)

                        } else if (page == 1) {
                            // Reached only on page 1. A null result stays null because of the safe
                            // call, so the callback then gets null instead of the placeholder
                            // list.
                            val list = ArrayList<IntegralData>()
                            val data = IntegralData()
                            data.itemType = 1
                            list.add(data)
                            result?.list = list
                            callBack.getDataSuccess(result)
                        }
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callBack.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
