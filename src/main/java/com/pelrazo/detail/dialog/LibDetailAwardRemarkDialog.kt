/*
 * Dialog fragment for typing a remark, with close and confirm buttons. bindView looks up the views
 * once, and both setOrderRemarkContent and the confirm handler rely on those lookups. isCancel is
 * fixed to true.
 */
package com.pelrazo.detail.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.detail.R

/**
 * Remark input dialog. Confirm passes the trimmed text to the listener and then closes the dialog.
 * A dialog that the system rebuilds has no listener, and closes at once.
 */
class LibDetailAwardRemarkDialog(private val onClickListener: OnClickListener? = null) :
    BaseDialogFragment() {
    private var orderRemarkContent: EditText? = null
    private var btnConfirmRemark: Button? = null
    private var closeImg: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_detail_dialog_award_remark
    }

    override fun bindView(v: View?) {
        // Returning here skips the view lookups, so with no listener setOrderRemarkContent has
        // nothing to fill.
        val onClickListener = onClickListener ?: return dismissDialog()
        if (v != null) {
            closeImg = v.findViewById(R.id.close_img)
            orderRemarkContent = v.findViewById(R.id.order_remark_content)
            btnConfirmRemark = v.findViewById(R.id.btn_confirm_remark)
        }
        closeImg?.setOnClickListener {// 关闭
            dismissDialog()
        }
        // 回传去掉首尾空白的备注内容
        ViewUtils.setOnClick(btnConfirmRemark) {
            // For the input "  note " the listener receives "note".
            onClickListener.onCzMoneyClick(orderRemarkContent!!.text.toString().trim())
            dismissDialog()
        }
    }

    /**
     * Prefilling works only after bindView has run; an earlier call drops the text because the
     * field is still null.
     */
    fun setOrderRemarkContent(content: String) {
        if (orderRemarkContent != null) {
            orderRemarkContent?.setText(content)
        }
    }

    /**
     * The caller supplies this through the constructor, and its single method receives the remark.
     */
    interface OnClickListener {
        fun onCzMoneyClick(text: String?)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isCancel(): Boolean {
        return true
    }
}
