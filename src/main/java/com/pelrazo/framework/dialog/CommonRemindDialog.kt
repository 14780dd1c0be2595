/*
 * Shows a reminder with one text and two buttons: cancel closes the dialog, and confirm only
 * forwards to the caller's callback. The text is stored by its setter and copied into the view
 * when the base class binds it. The callback is read only when confirm is tapped.
 */
package com.pelrazo.framework.dialog

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.framework.R

/**
 * 通用提醒弹窗：一段提示文字，取消关闭弹窗，确定交给CommonRemindDialogCallBack
 */
class CommonRemindDialog : BaseDialogFragment() {
    private var tvContent: TextView? = null
    private var btConfirm: Button? = null
    private var btCancel: Button? = null
    /**
     * Defaults to an empty string, so an unset text shows a blank dialog instead of failing.
     */
    private var contentString: String = ""

    /**
     * With no callback set, confirm does nothing; the caller dismisses the dialog in its callback.
     */
    private var commonRemindDialogCallBack: CommonRemindDialogCallBack? = null

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_remind
    }

    override fun bindView(v: View?) {
        v?.let {
            tvContent = v.findViewById(R.id.tv_content)
            btConfirm = v.findViewById(R.id.btn_confirm)
            btCancel = v.findViewById(R.id.btn_cancel)
            // The text is copied into the view only here, so setContentString must run before
            // binding.
            tvContent?.text = contentString
            // The field is read at tap time, not at binding, so a callback set after the dialog is
            // shown still takes effect; a tap before any callback is set is simply dropped.
            btConfirm?.setOnClickListener {
                commonRemindDialogCallBack?.onConfirmClick()
            }
            // Cancel closes the dialog without telling the callback, so the caller learns only of
            // confirms.
            btCancel?.setOnClickListener {
                dismissDialog()
            }
        }
    }

    fun setContentString(contentString: String) {
        this.contentString = contentString
    }

    fun setCommonRemindDialogCallBack(commonRemindDialogCallBack: CommonRemindDialogCallBack) {
        this.commonRemindDialogCallBack = commonRemindDialogCallBack
    }

    override fun isCancel(): Boolean {
        return false
    }

    interface CommonRemindDialogCallBack {
        fun onConfirmClick()
    }
}
