/*
 * Loads award details for a record and a link object through the shared API service. Both requests
 * run on IO and deliver results on the main thread. Each subscription is added to
 * compositeDisposable. Award results and errors go to the callback, while the link result is
 * stored in GlobalData.
 */
package com.pelrazo.detail.presenter

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.home.AwardDetailDataBean
import com.pelrazo.framework.bean.mine.CzLinkBean
import com.pelrazo.framework.data.GlobalData
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

class LibDetailAwardPresenter(private val callBack: BaseCallBack<AwardDetailDataBean>) : BasePresenter() {

	fun getAwardDetailData(recordId: Int) {
		// Adding the subscription to compositeDisposable ties it to the presenter's disposable
		// set.
		compositeDisposable.add(
			ApiManager.getInstance().apiService.awardDetail(recordId)
				.compose(RxUtils.observableIO2Main())
				.subscribeWith(object : BaseObserver<AwardDetailDataBean>() {
					override fun onSuccess(result: AwardDetailDataBean?) {
						callBack.getDataSuccess(result)
					}

					override fun onFailure(e: Throwable?, errorMsg: String?) {
						callBack.getDataFailed(errorMsg)
					}
				})
		)
	}

	fun getLink() {
		compositeDisposable.add(
			ApiManager.getInstance().apiService.czLink
				.compose(RxUtils.observableIO2Main())
				.subscribeWith(object : BaseObserver<CzLinkBean>() {
					override fun onSuccess(result: CzLinkBean?) {
						// Replaces the global link bean, possibly with null.
						GlobalData.czLinkBean = result
					}

					// Failure is ignored, so GlobalData keeps whatever link bean it held before.
					override fun onFailure(e: Throwable?, errorMsg: String?) {

					}
				})
		)
	}


}
