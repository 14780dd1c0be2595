/*
 * Submits a clock-in in three stages: it fetches an STS configuration, uploads the chosen
 * pictures, audio and video through an OssService built from that configuration, then posts the
 * request parameters with planClockOut. Each upload is a cold Observable that emits one
 * LibDetailClockListBean tagged 0 for a picture, 1 for audio and 2 for video. Observable.concat
 * runs these uploads one after another, and the returned URLs are written into the shared params
 * map before it is sent. Every subscription joins the compositeDisposable inherited from
 * BasePresenter, and the view learns each outcome through LibDetailClockInCallBack.
 */
package com.pelrazo.detail.presenter

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import com.pelrazo.base.base.BasePresenter
import com.pelrazo.base.dialog.loading.LoadingDialog
import com.pelrazo.base.util.FileUtils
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
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import java.io.File

class LibDetailClockInPresenter(
    mActivity: Activity,
    callBack: LibDetailClockInCallBack
) : BasePresenter() {

    private val mActivity: Activity = mActivity
    private val callBack:LibDetailClockInCallBack = callBack

    /**
     * The upload results are written into params in place before it is sent. An empty
     * audioFilePath skips the audio upload, a null or empty videoFilePath skips the video upload,
     * and an empty picList adds no picture uploads. If the STS request fails, clockInFailed
     * receives the error message and nothing is uploaded.
     */
    fun clockIn(params: HashMap<String, Any>, picList: List<LibDetailClockListBean>, audioFilePath: String, videoFilePath: String?) {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().stsConfigFromHome
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<StsConfigBean?>() {
                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callBack.clockInFailed(errorMsg)
                    }

                    override fun onSuccess(result: StsConfigBean?) {
                        // The dialog is created only after the STS config arrives. It is passed on
                        // to uploadClockInfo so the final request can dismiss it.
                        val dialog = LoadingDialog(mActivity)
                        dialog.show()
                        val observableList: MutableList<Observable<LibDetailClockListBean>> = java.util.ArrayList<Observable<LibDetailClockListBean>>()
                            // Every upload started by this call shares this one OssService, built
                            // from the STS result.
                            val mOssService = OssService(result)
                        if (!picList.isEmpty()) {
                            for (bean in picList) {
                                // The object name is built inside the subscribe block, so the
                                // timestamp is read when concat reaches this upload, not when the
                                // list is built. For a path ending in a.jpg the name looks like
                                // cz_clock_pic_<millis>_a.jpg.
                                val observable = Observable.create(
                                    ObservableOnSubscribe<LibDetailClockListBean> { e ->
                                        val finalFileName = "cz_clock_pic_" + System.currentTimeMillis() + "_" + java.io.File(bean.path).getName()
                                        mOssService.asyncPutImage(finalFileName, bean.path, object : OssServiceCallBack {
                                            override fun uploadSuccess(url: String) {
                                                // Type 0 tells onNext below that this is a picture
                                                // URL.
                                                e.onNext(LibDetailClockListBean(0, url))
                                                e.onComplete()
                                            }

                                            override fun uploadFailed(err: String) {
                                                // The error message carries the original bean as
                                                // JSON so that onError can parse it back and report
                                                // which picture failed. The onComplete after onError
                                                // is dropped, because the RxJava emitter has already
                                                // terminated.
                                                e.onError(RuntimeException(Gson().toJson(bean)))
                                                e.onComplete()
                                            }

                                            override fun uploadProgress(progress: Int) {}
                                        })
                                    })
                                observableList.add(observable)
                            }

                        }

                        if (!TextUtils.isEmpty(audioFilePath)) {
                            val observable = Observable.create(
                                ObservableOnSubscribe<LibDetailClockListBean> { e ->
                                    val finalFileName = "cz_clock_audio_" + java.io.File(audioFilePath).getName()
                                    // Audio uses a resumable upload and its name has no timestamp,
                                    // so a recording named rec.aac becomes cz_clock_audio_rec.aac.
                                    mOssService.asyncResumableUpload("audio", finalFileName, Uri.fromFile(File(audioFilePath)), object : OssServiceCallBack {
                                        override fun uploadSuccess(url: String) {
                                            e.onNext(LibDetailClockListBean(1, url))
                                            e.onComplete()
                                        }

                                        override fun uploadFailed(err: String) {
                                            // The failure bean holds type 1 and the local audio
                                            // path, not a URL.
                                            e.onError(RuntimeException(Gson().toJson(LibDetailClockListBean(1, audioFilePath))))
                                            e.onComplete()
                                        }

                                        override fun uploadProgress(progress: Int) {}
                                    })
                                })
                            observableList.add(observable)
                        }

                        // This branch mirrors the audio one with type 2. The !! inside cannot
                        // throw, because TextUtils.isEmpty returns true for null.
                        if (!TextUtils.isEmpty(videoFilePath)) {
                            val observable = Observable.create(
                                ObservableOnSubscribe<LibDetailClockListBean> { e ->
                                    val finalFileName = "cz_clock_video_" + File(videoFilePath!!).getName()
                                    mOssService.asyncResumableUpload("video", finalFileName, Uri.fromFile(File(videoFilePath)), object : OssServiceCallBack {
                                        override fun uploadSuccess(url: String) {
                                            e.onNext(LibDetailClockListBean(2, url))
                                            e.onComplete()
                                        }

                                        override fun uploadFailed(err: String) {
                                            e.onError(RuntimeException(Gson().toJson(LibDetailClockListBean(2, videoFilePath))))
                                            e.onComplete()
                                        }

                                        override fun uploadProgress(progress: Int) {}
                                    })
                                })
                            observableList.add(observable)
                        }

                        // Picture URLs are collected in the order their uploads finish. Because
                        // concat is sequential, this matches picList order, so two pictures give a
                        // string like ["u1","u2"].
                        val array = JSONArray()
                        if (!observableList.isEmpty()) {
                            // concat subscribes to the next upload only after the previous one
                            // completes. The first error ends the chain, so later uploads never
                            // start and the clock-in is not posted.
                            Observable.concat(observableList)
                                .compose(RxUtils.observableIO2Main<LibDetailClockListBean>())
                                .subscribe(object : Observer<LibDetailClockListBean> {
                                    override fun onSubscribe(d: Disposable) {
                                        // Registering the subscription lets the presenter's
                                        // disposal cancel uploads that are still running.
                                        compositeDisposable.add(d)
                                    }

                                    override fun onNext(t: LibDetailClockListBean) {
                                        if (t.type == 0) {
                                            array.put(t.path)
                                        } else if (t.type == 1) {
                                            params["audioUrl"] = t.path
                                        } else if (t.type == 2) {
                                            params["videoUrl"] = t.path
                                        }
                                    }

                                    override fun onError(e: Throwable) {
                                        val error = e.message
                                        if (!TextUtils.isEmpty(error)) {
                                            try {
                                                // This turns the failed upload's JSON message back
                                                // into a bean. If parsing throws, only the stack
                                                // trace is printed and no callback fires, but the
                                                // dialog is still dismissed below.
                                                val errorBean: LibDetailClockListBean = Gson().fromJson<LibDetailClockListBean>(error, LibDetailClockListBean::class.java)
                                                callBack.uploadFailed(errorBean)
                                            } catch (exception: Exception) {
                                                exception.printStackTrace()
                                            }
                                        } else {
                                            // This branch runs when the error carries no message.
                                            callBack.clockInFailed("上传失败，请重试！")
                                        }
                                        dialog.dismiss()
                                    }

                                    override fun onComplete() {
                                        // imageUrls is set only here. With no uploads at all, the
                                        // request goes out without this key; with uploads but no
                                        // pictures, it is the string [].
                                        params["imageUrls"] = array.toString()
                                        // The local audio and video folders are cleared only after
                                        // the submission succeeded.
                                        uploadClockInfo(params, dialog)
                                    }
                                })
                        } else {
                            uploadClockInfo(params, dialog)
                        }
                    }
                })
        )
    }

    /**
     * Posts the finished parameters. On either outcome it dismisses the dialog created in clockIn,
     * after notifying the callback.
     */
    private fun uploadClockInfo(params: HashMap<String, Any>, dialog: LoadingDialog) {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().planClockOut(params)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : MyObserver<ClockInBean?>(mActivity, true) {
                    override fun onSuccess(result: ClockInBean?) {
                        FileUtils.deleteChildFile(File(FileUtils.getAudioPath(mActivity)))
                        FileUtils.deleteChildFile(File(FileUtils.getVideoPath(mActivity)))
                        callBack.clockInSuccess(result)
                        dialog.dismiss()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        callBack.clockInFailed(errorMsg)
                        dialog.dismiss()
                    }
                })
        )
    }

    /**
     * Sends planLog for the given plan and task. Both handlers are empty, so neither the result
     * nor a failure reaches the view.
     */
    fun planLog(planId: Int, taskId: Int) {
        compositeDisposable.add(
            ApiManager.getInstance().getApiService().planLog(planId, taskId)
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any?>() {

                    override fun onSuccess(result: Any?) {
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                    }
                })
        )
    }
}
