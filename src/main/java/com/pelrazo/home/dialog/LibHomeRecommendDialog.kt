/*
 * Shows a centred recommendation pop-up whose cover image comes from the DefaultPopBean given to
 * the constructor. bindView sets how the pop-up closes: closeType 1 hides the close button and
 * starts a countdown that dismisses it, and closeType 0 shows the close button. Tapping the image
 * calls the listener and dismisses the pop-up unless the bean's type is 3.
 */
package com.pelrazo.home.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.auto
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.bean.home.DefaultPopBean
import com.pelrazo.home.R

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 *
 * @description
 * 推荐弹窗. A dialog that the system rebuilds has no pop-up or listener, and closes at once.
 */
class LibHomeRecommendDialog(private val defaultPopBean: DefaultPopBean? = null,
        private var listener: RecommendDialogListener? = null) : BaseDialogFragment() {

    private var ivIcon: ImageView? = null
    private var ivClose: ImageView? = null
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        local = Local.CENTER
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_home_dialog_recommend
    }

    override fun isCancel(): Boolean {
        return false
    }

    override fun bindView(v: View?) {
        // Returns before any view lookup, so ivIcon and ivClose stay null for a rebuilt dialog.
        val defaultPopBean = defaultPopBean ?: return dismissDialog()
        v?.apply {
            ivIcon = findViewById(R.id.iv_pic)
            ivClose = findViewById(R.id.iv_close)
        }
        ImageLoader.getInstance().showImage(requireContext(), defaultPopBean.coverUrl, ivIcon)
        when (defaultPopBean.closeType) {
            // interval(0, 1, SECONDS) ticks at once and then every second, and take(closeSecond +
            // 1) keeps that many ticks, so the stream completes closeSecond seconds after opening.
            // With closeSecond 5, ticks come at 0 to 5 s and the dialog closes at 5 s. Only
            // completion dismisses, and an error ends the countdown with the dialog still open.
            1 -> {
                ivClose?.visibility = View.GONE
                // 倒计时结束后自动关闭弹窗
                disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .map { defaultPopBean.closeSecond - 1 }
                        .take(defaultPopBean.closeSecond + 1)
                        .compose(RxUtils.observableIO2Main())
                        .auto(this)
                        .subscribe({}, {}, { dismissDialog() })
            }
            // A closeType other than 0 or 1 keeps the close button as the layout defines it and
            // starts no countdown.
            0 -> {
                ivClose?.visibility = View.VISIBLE
            }
        }

        ViewUtils.setOnClick(ivIcon) {//当点击推荐位的时候调用监听的方法
            listener?.iconClick()
            // With type 3 the pop-up stays open after the listener runs.
            if (defaultPopBean.type != 3) {
                dismissDialog()
            }
        }
        ViewUtils.setOnClick(ivClose) {//当点击关闭的时候执行的方法
            dismissDialog()

        }
    }

    interface RecommendDialogListener {
        fun iconClick()
    }
}
