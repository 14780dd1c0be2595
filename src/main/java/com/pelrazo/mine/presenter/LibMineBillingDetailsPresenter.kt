/*
 * Fetches one page of order bills of a given type and passes the OrderBillBean, or the error
 * message, to the BaseCallBack supplied at construction.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.pay.OrderBillBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

//账单明细的P层
class LibMineBillingDetailsPresenter(private val callback: BaseCallBack<OrderBillBean>) :
    BasePresenter() {

    /**
     * @param page 分页查询页码
     */
    fun getOrderBill(type: Int, page: Int) {
        // The subscription is kept in the inherited compositeDisposable, so disposing or clearing
        // that container cancels a pending request before it reaches the callback.
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getOrderBill(type, page)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<OrderBillBean>() {
                    override fun onSuccess(result: OrderBillBean) {
                       callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDataFailed(errorMsg)
                    }

                })
        )
    }

}
