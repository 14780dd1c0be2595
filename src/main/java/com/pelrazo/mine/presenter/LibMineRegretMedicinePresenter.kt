/*
 * Loads pill price data and runs a pay conversion, reporting both to
 * LibMineRegretMedicineCallBack. A successful payConversion reports buySuccess and then calls
 * getData, so the price data is reloaded after each purchase.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.PillPriceBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.mine.callback.LibMineRegretMedicineCallBack

class LibMineRegretMedicinePresenter(private val callback: LibMineRegretMedicineCallBack<PillPriceBean>) : BasePresenter() {

    fun getData() {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getPillPrice()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<PillPriceBean>() {
                    override fun onSuccess(result: PillPriceBean?) {
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )

    }

    fun payConversion() {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.payConversion()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any?>(true, false) {
                    override fun onSuccess(result: Any?) {
                        // buySuccess fires before the reload starts, so the callback sees the
                        // purchase result ahead of the refreshed PillPriceBean.
                        callback.buySuccess()
                        getData()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        // Passes the observer's failedCode along with the message, so the callback
                        // receives both.
                        callback.buyFailed(failedCode, errorMsg)
                    }
                })
        )
    }
}
