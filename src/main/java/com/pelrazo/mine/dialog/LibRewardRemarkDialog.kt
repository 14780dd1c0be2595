/*
 * Collects a free-text remark and hands it to the caller through OnClickListener when the confirm
 * button is pressed. The close icon and the confirm button both dismiss the dialog, but only
 * confirm reports the text.
 */
package com.pelrazo.mine.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.mine.R

/**
 * The listener comes in through the constructor, so the dialog must be built in code with one. A
 * dialog that the system rebuilds has none, and closes at once.
 */
class LibRewardRemarkDialog(private val onClickListener: LibRewardRemarkDialog.OnClickListener? = null) : BaseDialogFragment() {
    private var closeImg: ImageView? = null
    private var orderRemarkContent: EditText? = null
    private var btnConfirmRemark: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun isCancel(): Boolean {
        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_reward_dialog_remark
    }

    override fun bindView(v: View?) {
        // The local copy is non-null, so the click lambda below can call it without checks.
        val onClickListener = onClickListener ?: return dismissDialog()
        if (v != null) {
            closeImg = v.findViewById(R.id.close_img)
            orderRemarkContent = v.findViewById(R.id.order_remark_content)
            btnConfirmRemark = v.findViewById(R.id.btn_confirm_remark)
        }
        closeImg?.setOnClickListener {
            dismissDialog()
        }
        ViewUtils.setOnClick(btnConfirmRemark) {
            // The text is trimmed before it is handed over: "  late delivery  " arrives as "late
            // delivery". The layout must hold order_remark_content, since the !! throws otherwise.
            onClickListener.onCzMoneyClick(orderRemarkContent!!.text.toString().trim())
            dismissDialog()
        }
    }

    //更新备注
    fun setOrderRemarkContent(content: String) {
        // Works only after bindView has found the field. Before that, the safe call makes it do
        // nothing.
        orderRemarkContent?.setText(content)
    }

    interface OnClickListener {
        fun onCzMoneyClick(text: String)
    }
}
