/*
 * Dialog fragment that shows a caller-supplied message and whose button opens the wallet screen.
 * bindView reads messageString once, so it must be set before the view is bound.
 */
package com.pelrazo.mine.dialog

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.mine.R

class LibMineBuyActionCoinDialog : BaseDialogFragment() {
    override fun getLayoutRes(): Int {
        return R.layout.lib_mine_dialog_buy_action_coin
    }

    var messageString = ""

    private var titleTv: TextView? = null
    private var btConfirm: Button? = null

    /**
     * The view is nullable here, so every lookup is null-safe; if v is null, no text or click
     * handler is set.
     */
    override fun bindView(v: View?) {
        titleTv = v?.findViewById(R.id.tv_title)
        btConfirm = v?.findViewById(R.id.btn_buy_action_coin)
        // The wallet opens before the dialog is dismissed, because requireActivity needs the
        // fragment to still be attached.
        btConfirm?.setOnClickListener {
            MinePath.openWalletActivity(requireActivity())
            dismissDialog()
        }
        titleTv?.text = messageString
        //点击外部区域是否消失
        dialog?.setCanceledOnTouchOutside(false)
        //设置返回键可用
        dialog?.setCancelable(true)
    }

    override fun isCancel(): Boolean {
        return true
    }
}
