/*
 * Backs the address edit screen with four server calls: load one address, create, update and
 * delete. Each call takes a parameter map that the caller builds and that is passed to the API
 * unchanged. Each success has its own callback method. Every failure, whichever call produced it,
 * goes to the shared getDateFailed with the error message.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.CityBean
import com.pelrazo.framework.bean.mine.MyAddressListBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.mine.callback.LibMineEditAddressCallBack

import java.util.TreeMap

/**
 * 我的地址编辑
 */
class LibMineEditReceiverAddressPresenter(private val callback: LibMineEditAddressCallBack) :
    BasePresenter() {
    /**
     * A TreeMap, so iterating it yields the CityBean entries in ascending Int key order, whatever
     * order they were put in.
     */
    var map: MutableMap<Int, CityBean> = TreeMap()
    var levelCount: Int = 3

    //获取地址信息
    fun getAddressInfo(params: Map<String, Any>) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.getAddressInfo(params)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<MyAddressListBean>() {
                    // Only the load passes data back; create, update and delete report success
                    // without any body.
                    override fun onSuccess(result: MyAddressListBean) {
                        callback.getAddressInfoSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                       callback.getDateFailed(errorMsg)
                    }
                })
        )
    }

    //添加地址
    fun createAddress(params: Map<String, Any>) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.createAddress(params)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any>() {
                    // The server's reply is discarded; the screen only learns that the address was
                    // created.
                    override fun onSuccess(result: Any) {
                       callback.createAddressSuccess()
                    }

                    // The same getDateFailed is used by all four calls, so the callback cannot
                    // tell which operation failed.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDateFailed(errorMsg)
                    }
                })
        )
    }

    //修改地址
    fun updataAddress(params: Map<String, Any>) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.updataAddress(params)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(result: Any) {
                        callback.updateAddressSuccess()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDateFailed(errorMsg)
                    }
                })
        )
    }

    //删除地址
    fun deleteAddress(params: Map<String, Any>) {
        // Each call adds its own subscription and none cancels an earlier one, so several of these
        // requests can be in flight at once.
        compositeDisposable.add(
            ApiManager.getInstance().apiService.deleteAddress(params)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any>() {
                    override fun onSuccess(result: Any) {
                       callback.deleteAddressSuccess()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callback.getDateFailed(errorMsg)
                    }
                })
        )
    }
}
