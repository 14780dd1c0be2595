/*
 * Shows a cancellable confirmation dialog for exiting a plan, whose confirm button stays disabled
 * during a countdown. bindView wires the buttons and starts a one-second timer that relabels the
 * confirm button, then enables it when the timer completes. A confirm click sends an exit request
 * for planId; on success it posts a PLAN_EXIT event on the default EventBus and dismisses the
 * dialog. onDestroy disposes both the timer and the request.
 */
package com.pelrazo.detail.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.detail.R
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.MyObserver

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class LibDetailPlanExitDialog : BaseDialogFragment(){

    /**
     * Read only when confirm is clicked, so it must be set before then.
     */
    var planId = 0
    /**
     * Countdown subscription, disposed and nulled in onDestroy.
     */
    private var timeObservable: Disposable? = null
    /** The exit request, disposed with the dialog. */
    private val compositeDisposable = CompositeDisposable()

    override fun isCancel(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
        if (timeObservable != null && !timeObservable!!.isDisposed) {
            timeObservable!!.dispose()
            timeObservable = null
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_detail_dialog_plan_exit
    }

    private val max = 5

    private var btnConfirm: Button? = null
    @SuppressLint("SetTextI18n")
    override fun bindView(v: View) {
        v.findViewById<Button>(R.id.btn_guess_later).setOnClickListener { dismissDialog() }
        v.findViewById<ImageView>(R.id.iv_close).setOnClickListener{ dismissDialog() }

        btnConfirm = v.findViewById(R.id.btn_confirm)
        // Stays disabled until the countdown completes, so the exit request cannot be sent early.
        btnConfirm?.isEnabled = false
        btnConfirm?.setOnClickListener {
            val observable = ApiManager.getInstance().apiService.exitPlan(planId).compose(RxUtils.observableIO2Main())
            compositeDisposable.add(observable.subscribeWith(object : MyObserver<Any?>(context, true) {
                override fun onSuccess(result: Any?) {
                    // Only a successful response closes the dialog; onFailure leaves it open.
                    EventBus.getDefault().post(LibDetailMessageEvent(LibDetailMessageEvent.PLAN_EXIT)); this@LibDetailPlanExitDialog.dismissDialog()
                }

                override fun onFailure(e: Throwable?, errorMsg: String) {
                }
            }))
        }
        // Count down from max; the confirm button is enabled once the countdown completes
        timeObservable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .map { aLong -> max - aLong }
            .take(max + 1L)
            .compose(RxUtils.observableIO2Main())
            .subscribe({
                // With max 5, ticks 0..5 map to 5, 4, 3, 2, 1 and 0, so the label counts down from
                // 5s to 0s before take ends the stream.
                aLong -> btnConfirm?.text = "确认退出（${aLong}s）"
            },  {
            }, {
                // Runs only on completion and replaces the 0s label with the plain label and a red
                // background.
                btnConfirm?.apply {
                    text = "确认退出"
                    background = ResUtils.getDrawable(this@LibDetailPlanExitDialog.context!!, R.drawable.common_red_22_corner_shape)
                    isEnabled = true
                }
            })
    }



}
