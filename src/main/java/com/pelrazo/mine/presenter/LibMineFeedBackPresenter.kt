/*
 * Submits feedback with optional photos in three stages. First it fetches STS settings, then it
 * uploads each photo through OssService, then it posts the feedback with the uploaded URLs added
 * as a JSON array string. upload is the entry point, and it calls feedBack after all uploads
 * finish, or at once when there are no photos. The LoadingDialog shown in upload is dismissed only
 * by feedBack's handlers.
 */
package com.pelrazo.mine.presenter

import androidx.appcompat.app.AppCompatActivity

import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.dialog.loading.LoadingDialog
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.bean.config.StsConfigBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.oss.OssService
import com.pelrazo.framework.oss.OssServiceCallBack
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.retrofit.MyObserver
import com.pelrazo.mine.bean.LibMinePhotoBean

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File

import org.json.JSONArray

/**
 * 意见反馈页面的P层
 */
class LibMineFeedBackPresenter(
    private val mActivity: AppCompatActivity,
    val callBack: BaseCallBack<Any>
) : BasePresenter() {

    /**
     * 上传图片和参数
     */
    fun upload(params: HashMap<String, Any>, picList: List<LibMinePhotoBean>) {
        // The settings are fetched first because OssService is built from the StsConfigBean; if
        // this fails, no dialog is shown and the error goes straight to the callback.
        compositeDisposable.add(ApiManager.getInstance().apiService.getStsConfigFromHome()
            .compose(RxUtils.observableIO2Main())
            .subscribeWith(object : BaseObserver<StsConfigBean>() {
                override fun onSuccess(result: StsConfigBean) {
                    val loadingDialog = LoadingDialog(mActivity)
                    loadingDialog.show()
                    //返回的单个上传结果
                    var observable: Observable<String>
                    //上传多张图片得到的URL
                    val list: ArrayList<Observable<String>> = ArrayList()
                    //创建OssService实例
                    val ossService = OssService(result)
                    if (picList.isNotEmpty()) {
                        for (item in picList) {
                            // Observable.create defers each upload until the merged stream is
                            // subscribed below, so the object name's timestamp is taken when the
                            // upload starts.
                            observable = Observable.create {
                                ossService.asyncPutImage(
                                    "cz_feed_back_pic_" + System.currentTimeMillis() + "_" + File(item.path).name,
                                    item.path,
                                    object : OssServiceCallBack {
                                        override fun uploadSuccess(url: String) {
                                            it.onNext(url)
                                            it.onComplete()
                                        }

                                        // A failed upload emits an empty string rather than an
                                        // error, so the merged stream still completes and the
                                        // feedback is posted with an empty entry for that photo.
                                        override fun uploadFailed(err: String) {
                                            it.onNext("")
                                            it.onComplete()
                                        }

                                        override fun uploadProgress(progress: Int) {

                                        }

                                    })
                            }
                            list.add(observable)
                        }
                    }
                    // URLs are added in the order uploads finish, not the order of picList,
                    // because merge passes on whichever emission arrives first.
                    val resultList = JSONArray()
                    if (list.isNotEmpty()) {
                        Observable.merge(list).compose(RxUtils.observableIO2Main())
                            .subscribe(object : Observer<String> {
                                // For one upload returning u and one that failed, imageUrls
                                // becomes ["u",""].
                                override fun onComplete() {
                                    val imageUrls = resultList.toString()
                                    params["imageUrls"] = imageUrls
                                    feedBack(params, loadingDialog)
                                }

                                override fun onSubscribe(d: Disposable) {
                                    compositeDisposable.add(d)
                                }

                                override fun onNext(t: String) {
                                    val json: String? = t
                                    resultList.put(json)
                                }

                                override fun onError(e: Throwable) {

                                }

                            })
                    } else {
                        // With no photos, params gets no imageUrls key at all rather than an empty
                        // array.
                        feedBack(params, loadingDialog)
                    }
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    callBack.getDataFailed(errorMsg)
                }

            })
        )
    }

    /**
     * 意见反馈
     */
    fun feedBack(params: HashMap<String, Any>, loadingDialog: LoadingDialog) {
        // Both outcomes dismiss the given dialog before notifying the callback, so a direct caller
        // must pass a dialog that is showing.
        compositeDisposable.add(
            ApiManager.getInstance().apiService.feedBack(params)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : MyObserver<Any>(mActivity, true) {
                    override fun onSuccess(result: Any) {
                       loadingDialog.dismiss()
                        callBack.getDataSuccess(result)
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                       loadingDialog.dismiss()
                        callBack.getDataFailed(errorMsg)
                    }

                })
        )
    }
}
