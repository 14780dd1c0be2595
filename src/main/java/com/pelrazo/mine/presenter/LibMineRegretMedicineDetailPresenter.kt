/*
 * Fetches the pill list once per getData call and passes it to a generic BaseCallBack. The
 * response goes to getDataSuccess, possibly as null, and the error message goes to getDataFailed.
 * The subscription is kept in compositeDisposable from BasePresenter.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.PillListBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibMineRegretMedicineDetailPresenter(private val callback:BaseCallBack<PillListBean>) : BasePresenter() {

    fun getData() {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getPillList()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<PillListBean>() {
                    override fun onSuccess(result: PillListBean?) {
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
