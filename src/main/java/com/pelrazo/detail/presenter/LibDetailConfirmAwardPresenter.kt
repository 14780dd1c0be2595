/*
 * Loads the award data for a SKU and submits an award confirmation. Each is a single ApiManager
 * request whose subscription joins the inherited compositeDisposable and whose outcome goes to
 * LibDetailConfirmAwardCallBack. The two calls are independent of each other.
 */
package com.pelrazo.detail.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.detail.callback.LibDetailConfirmAwardCallBack
import com.pelrazo.framework.bean.home.AwardDataBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import io.reactivex.disposables.Disposable

class LibDetailConfirmAwardPresenter(
    private val callBack: LibDetailConfirmAwardCallBack
) : BasePresenter()  {

    fun getSkuInfo(skuId:Int){
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getSkuInfo(skuId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object :BaseObserver<AwardDataBean>(){
                    override fun onSuccess(result: AwardDataBean?) {
                        callBack.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callBack.getDataFailed(errorMsg)
                    }
                })
        )
    }

    fun confirmAward(params: Map<String, Any>){
        compositeDisposable.add(
            ApiManager.getInstance().apiService.confirmAward(params)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object :BaseObserver<Any>(true){
                    // The server result is ignored, and the view receives a fixed success message
                    // string.
                    override fun onSuccess(result: Any?) {
                        callBack.confirmAwardSuccess("兑换成功")
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callBack.confirmAwardFailed(errorMsg)
                    }
                })
        )
    }

}
