/*
 * Shows an image and a message, then dismisses itself after dialogDismissTime milliseconds, 3000
 * unless changed. The public fields must be set before the view is bound, since bindView reads
 * them once. The callback handed to setLoadFinishListener passes hintTitleText to
 * onDialogFinishCallBack, if one is set.
 */
package com.pelrazo.framework.dialog

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.framework.R

/**
 * 通用提示Toast
 */
class CommonToastDialog : BaseDialogFragment() {
    private var hintImg: ImageView? = null
    private var hintTitle: TextView? = null
    var hintImgResId = 0
    var hintTitleText: String = ""

    var dialogDismissTime: Long = 3000

    var onDialogFinishCallBack: OnDialogFinishCallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_toast
    }


    override fun bindView(v: View?) {
        v?.let {
            hintImg = v.findViewById(R.id.hint_img)
            hintTitle = v.findViewById(R.id.hint_title)
        }
        hintImg?.setImageResource(hintImgResId)
        hintTitle?.text = hintTitleText

        setLoadFinishListener {
            onDialogFinishCallBack?.dialogFinish(hintTitleText)
        }

        // The delay counts from binding, not from creation. The no-argument Handler posts to the
        // current thread's looper.
        Handler().postDelayed(Runnable {
            dismissDialog()
        }, dialogDismissTime)
    }

    override fun isCancel(): Boolean {
        return false
    }

    interface OnDialogFinishCallBack {
        fun dialogFinish(message: String)
    }


}
