/*
 * Shows a centred system-notice dialog that the user cannot cancel, over a half-dimmed background.
 * Both buttons dismiss the dialog first and then report the choice through the optional
 * `dialogListener`. `mListener` fires while the view binds, before any click is possible.
 */
package com.pelrazo.detail.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.pelrazo.base.dialog.DialogListener
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.detail.R

/**
 * 系统通知
 */
class LibDetailSystemAlertDialog : BaseDialogFragment() {
    var dialogListener: DialogListener? = null

    /**
     * Called once the dialog shows (the caller records that it has been shown).
     */
    var mListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocal(Local.CENTER)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_detail_dialog_system_alert
    }

    override fun bindView(v: View) {
        val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
        // Runs on every `bindView`, that is, each time the dialog's view is created.
        mListener?.invoke()
        tvCancel.setOnClickListener {
            dismissDialog()
            // Listeners are optional; with none set, the buttons only close the dialog.
            dialogListener?.onCancel()
        }
        tvConfirm.setOnClickListener {
            dismissDialog()
            dialogListener?.onConfirm()
        }
    }

    override fun isCancel(): Boolean {
        return false
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }
}
