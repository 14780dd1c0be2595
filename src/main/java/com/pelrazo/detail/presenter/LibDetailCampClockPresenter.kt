/*
 * Uploads two clock-in photos to OSS and then submits the clock-in record. clockIn first fetches
 * an STS config and builds an OssService from it. On success a loading dialog opens, and the left
 * and right images upload one after the other, with their returned URLs collected into a JSON
 * array. When both finish, the array goes into params under "imageUrls" and uploadClockInfo posts
 * the record. Subscriptions are added to the shared compositeDisposable from BasePresenter, and
 * outcomes reach the caller only through callBack.
 */
package com.pelrazo.detail.presenter

import android.app.Activity
import android.text.TextUtils
import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.dialog.loading.LoadingDialog
import com.pelrazo.base.util.RxUtils
import com.pelrazo.detail.bean.LibDetailClockListBean
import com.pelrazo.detail.callback.LibDetailClockInCallBack
import com.pelrazo.framework.bean.config.StsConfigBean
import com.pelrazo.framework.bean.detail.ClockInBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.oss.OssService
import com.pelrazo.framework.oss.OssServiceCallBack
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.retrofit.MyObserver
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import org.json.JSONArray

/**
 *
 * @desc 打卡
 */
class LibDetailCampClockPresenter(private val mActivity: Activity, val callBack:LibDetailClockInCallBack) : BasePresenter() {

    /**
     * The caller's params map is changed in place: an "imageUrls" entry is added before it is
     * sent, so a reused map keeps that key.
     */
    fun clockIn(leftUrl: String, rightUrl: String, params: HashMap<String, Any>) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.stsConfigFromHome
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<StsConfigBean>() {

                    override fun onSuccess(result: StsConfigBean) {
                        // The dialog is created only once the STS config has arrived, so the
                        // config failure path below never has a dialog to dismiss.
                        val loadingDialog = LoadingDialog(mActivity)
                        loadingDialog.show()
                        val observableList: MutableList<Observable<String>> = ArrayList()
                        val ossService =
                            OssService(result)
                        //左图上传
                        val leftImageUpload = Observable.create<String> { emitter ->
                            val fileName =
                                "cz_clock_pic_" + System.currentTimeMillis() + "_" + File(leftUrl).name
                            // The object name is a fixed prefix, the current milliseconds and the
                            // local file name. For example, "/sdcard/a.jpg" uploaded at millis 123
                            // becomes "cz_clock_pic_123_a.jpg".
                            ossService.asyncPutImage(fileName, leftUrl, object : OssServiceCallBack {
                                override fun uploadSuccess(url: String) {
                                    emitter.onNext(url)
                                    emitter.onComplete()
                                }

                                override fun uploadFailed(err: String) {
                                    // The failing local path travels as a JSON-encoded
                                    // LibDetailClockListBean in the exception message, so onError
                                    // below can rebuild it for callBack.uploadFailed.
                                    emitter.onError(RuntimeException(Gson().toJson(
                                        LibDetailClockListBean(3, leftUrl)
                                    )))
                                    emitter.onComplete()
                                }

                                override fun uploadProgress(progress: Int) {}
                            })
                        }
                        observableList.add(leftImageUpload)
                        //右图上传
                        val rightImageUpload = Observable.create<String> { emitter ->
                            val fileName =
                                "cz_clock_pic_" + System.currentTimeMillis() + "_" + File(rightUrl).name
                            ossService.asyncPutImage(fileName, rightUrl, object : OssServiceCallBack {
                                override fun uploadSuccess(url: String) {
                                    emitter.onNext(url)
                                    emitter.onComplete()
                                }

                                override fun uploadFailed(err: String) {
                                    // This mirrors the left upload's failure encoding, carrying
                                    // rightUrl instead.
                                    emitter.onError(RuntimeException(Gson().toJson(
                                        LibDetailClockListBean(3, rightUrl)
                                    )))
                                    emitter.onComplete()
                                }

                                override fun uploadProgress(progress: Int) {}
                            })
                        }
                        observableList.add(rightImageUpload)
                        // concat subscribes to the right upload only after the left one completes.
                        // The array therefore holds the left URL first, and a left failure ends
                        // the stream before the right upload starts.
                        Observable.concat(observableList).compose(RxUtils.observableIO2Main())
                            .subscribe(object : Observer<String> {
                                // This array is created fresh for each subscription, so it only
                                // ever holds URLs from this clockIn call.
                                private val picJsonArray: JSONArray? = JSONArray()
                                override fun onSubscribe(d: Disposable) {
                                    compositeDisposable.add(d)
                                }
                                override fun onNext(s: String) {
                                    picJsonArray?.put(s)
                                }

                                // A message that is not valid bean JSON makes fromJson throw. In
                                // that case only a stack trace is printed and no callback fires,
                                // but the dialog is still dismissed below.
                                override fun onError(e: Throwable) {
                                    val errorMsg = e.message
                                    if (!TextUtils.isEmpty(errorMsg)) {
                                        try {
                                            callBack.uploadFailed(Gson().fromJson(errorMsg, LibDetailClockListBean::class.java))
                                        } catch (e1: Exception) {
                                            e1.printStackTrace()
                                        }
                                    } else {
                                       callBack.clockInFailed("上传失败，请重试！")
                                    }
                                    loadingDialog.dismiss()
                                }

                                override fun onComplete() {
                                    // With two URLs this stores a string such as ["urlL","urlR"]
                                    // rather than a list.
                                    params["imageUrls"] = picJsonArray.toString()
                                    uploadClockInfo(params, loadingDialog)
                                }
                            })
                    }

                    // Here the STS config fetch failed, so no upload ran and no dialog was shown.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callBack.clockInFailed(errorMsg)
                    }
                })
        )
    }

    /**
     * This takes over the dialog opened in clockIn and dismisses it after reporting either outcome
     * to callBack.
     */
    fun uploadClockInfo(
        params: HashMap<String, Any>,
        loadingDialog: LoadingDialog
    ) {
        compositeDisposable.add(
            ApiManager.getInstance().apiService.planClockOut(params)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : MyObserver<ClockInBean>(mActivity,true) {
                    override fun onSuccess(result: ClockInBean) {
                        callBack.clockInSuccess(result)
                        loadingDialog.dismiss()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String) {
                        callBack.clockInFailed(errorMsg)
                        loadingDialog.dismiss()
                    }
                })
        )
    }

}
