/*
 * Shows a centered, cancelable permission prompt with a title and confirm and cancel buttons. The
 * setters store text in fields and bindView copies those fields into the views, so text must be
 * set before the view is bound. Button clicks go to the registered listener. With no listener, a
 * click does nothing and the dialog stays open.
 */
package com.pelrazo.base.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.pelrazo.base.R
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.DeviceUtils

class PermissionDialog : BaseDialogFragment() {
    private var onCommonTitleDialogClickListener: OnCommonTitleDialogClickListener? = null
    private var tvTitle: TextView? = null
    private var btConfirm: Button? = null
    private var btCancel: Button? = null

    private var title: String = ""
    private var btnConfirmText: String = "确定"
    private var btnCancelText: String = "取消"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocal(Local.CENTER)
    }


    override fun onStart() {
        super.onStart()
        //宽度根据UI设计， 275/375
        dialog?.window?.run {
            // The width is computed as an integer with the multiplication done first. For a
            // 1080-pixel screen, 1080 * 275 = 297000, and 297000 / 375 = 792. Dividing 275 / 375
            // first would give 0.
            setLayout(DeviceUtils.getScreenWidth(this@PermissionDialog.context) * 275 / 375, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_permission
    }

    /**
     * A null view leaves everything unbound. The text fields are read only at this moment, so
     * later setter calls don't reach the screen.
     */
    override fun bindView(v: View?) {
        v?.run {
            tvTitle = findViewById(R.id.tv_title)
            btConfirm = findViewById(R.id.btn_confirm)
            btCancel = findViewById(R.id.btn_cancel)
            tvTitle?.text = title
            btConfirm?.run {
                text = btnConfirmText
                // The safe call means a click with no listener set is ignored.
                setOnClickListener { onCommonTitleDialogClickListener?.onConfirmBtnClick(this@PermissionDialog) }
            }
            btCancel?.run {
                text = btnCancelText
                setOnClickListener { onCommonTitleDialogClickListener?.onCancelBtnClick(this@PermissionDialog) }
            }
        }
    }

    override fun isCancel(): Boolean {
        return true
    }

    fun setOnCommonTitleDialogClickListener(onCommonTitleDialogClickListener: OnCommonTitleDialogClickListener) {
        this.onCommonTitleDialogClickListener = onCommonTitleDialogClickListener
    }

    /**
     * Stores the title only. After bindView has run, the visible title no longer changes.
     */
    fun setTitle(contentTitle: String) {
        title = contentTitle
    }

    fun setBtnConfirmText(btnConfirmText: String) {
        this.btnConfirmText = btnConfirmText
    }

    fun setBtnCancelText(btnCancelText: String) {
        this.btnCancelText = btnCancelText
    }

    /**
     * Both methods have default bodies that dismiss the dialog, so an implementer can override
     * just one. An override that skips dismissDialog leaves the dialog on screen.
     */
    interface OnCommonTitleDialogClickListener {
        /**
         * Method onCancelBtnClick
         *
         * Description: 点击退出按钮响应
         * @param dialog PermissionDialog
         */
        fun onCancelBtnClick(dialog: PermissionDialog) {
            dialog.dismissDialog()
        }

        /**
         * Method onConfirmBtnClick
         *
         * Description: 点击确认提交选择按钮响应
         * @param dialog PermissionDialog
         */
        fun onConfirmBtnClick(dialog: PermissionDialog) {
            dialog.dismissDialog()
        }
    }
}
