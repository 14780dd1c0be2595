/*
 * Loads the current user's invite data from the myInvite endpoint and relays it to a BaseCallBack.
 * The response goes unchecked to getDataSuccess, or the error message goes to getDataFailed. Each
 * getData call starts a new request held in compositeDisposable.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.MyInviteBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibMineRegretMedicineInvitationPresenter(private val callback:BaseCallBack<MyInviteBean>) : BasePresenter() {

    fun getData() {
        compositeDisposable.add(ApiManager.getInstance().apiService.myInvite
            .compose(RxUtils.observableIO2Main())
            .subscribeWith(object : BaseObserver<MyInviteBean>() {
                override fun onSuccess(result: MyInviteBean?) {
                    callback.getDataSuccess(result)
                }

                override fun onFailure(e: Throwable?, errorMsg: String) {
                    callback.getDataFailed(errorMsg)
                }
            })
        )
    }
}
