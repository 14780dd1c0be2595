/*
 * Reads and writes the user's push settings. getPushConfig forwards the loaded PushConfigBean to a
 * BaseCallBack. setPushConfig sends three notice values through a MyObserver built with the
 * activity. Failures from both methods go to the same getDataFailed callback.
 */
package com.pelrazo.mine.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.mine.PushConfigBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.retrofit.MyObserver

class LibMinePushSettingPresenter(private val mvpActivity: AbtUniversalActivity, private val callback: BaseCallBack<PushConfigBean>) : BasePresenter() {

    fun getPushConfig() {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.myPushConfig()
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<PushConfigBean>() {
                    override fun onSuccess(result: PushConfigBean?) {
                        // Forwards the result unchecked, so getDataSuccess may receive null.
                        callback.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }

    fun setPushConfig(systemNotice:Int,planNotice:Int,courseNotice:Int, ) {
        // The three values are sent in the order system, plan, course. A successful save neither
        // calls back nor reloads, so the settings on screen stay as the view set them.
        compositeDisposable.add(
            ApiManager.getInstance().apiService.setPushConfig(systemNotice,planNotice,courseNotice)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : MyObserver<Any>(mvpActivity,true) {
                    override fun onSuccess(result: Any?) {

                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callback.getDataFailed(errorMsg)
                    }
                })
        )
    }
}
