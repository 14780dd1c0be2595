/*
 * Shows a confirmation dialog with a title and two buttons whose labels default to fixed strings,
 * and isCancel returns false. The setters only store values, and bindView copies them into the
 * views once, so they must be called before the view is bound. Each button click goes to the
 * listener, whose default methods dismiss the dialog. With no listener set, clicks do nothing and
 * the dialog stays open.
 */
package com.pelrazo.framework.dialog

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.framework.R

/**
 * 通用标题弹窗，只需要设置title，设置OnCommonTitleDialogClickListener
 */
class CommonTitleDialog : BaseDialogFragment() {
    private var  tvTitle:TextView?=null
    private var  btConfirm:Button?=null
    private var  btCancel:Button?=null
    private var title:String=""
    private var btnConfirmText: String = "确定"
    private var btnCancelText: String = "取消"
    private var onCommonTitleDialogClickListener: OnCommonTitleDialogClickListener? = null
    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_title
    }

    override fun bindView(v: View?) {
       v?.let {
           tvTitle=v.findViewById(R.id.tv_title)
           btConfirm=v.findViewById(R.id.btn_confirm)
           btCancel=v.findViewById(R.id.btn_cancel)
           tvTitle?.setText(title)
           btConfirm?.setText(btnConfirmText)
           btConfirm?.setOnClickListener {
               // Inside these lambdas this is still the dialog, not the view, so the listener
               // receives the instance it can dismiss.
               onCommonTitleDialogClickListener?.onConfirmBtnClick(this)
           }
           btCancel?.setText(btnCancelText)
           btCancel?.setOnClickListener {
               onCommonTitleDialogClickListener?.onCancelBtnClick(this)
           }
       }
    }

    fun setOnCommonTitleDialogClickListener(onCommonTitleDialogClickListener: OnCommonTitleDialogClickListener) {
        this.onCommonTitleDialogClickListener = onCommonTitleDialogClickListener
    }

    fun setTitle(contentTitle: String) {
       this.title=contentTitle
    }

    fun setBtnConfirmText(btnConfirmText: String) {
        this.btnConfirmText=btnConfirmText
    }

    fun setBtnCancelText(btnCancelText: String) {
        this.btnCancelText=btnCancelText
    }

    override fun isCancel(): Boolean {
        return false
    }

    /**
     * Both methods have default bodies that dismiss, so an implementer overrides only what it
     * needs. An override that skips dismissDialog leaves the dialog on screen.
     */
    interface OnCommonTitleDialogClickListener{
        fun onConfirmBtnClick(dialog: CommonTitleDialog) {
            dialog.dismissDialog()
        }
        fun onCancelBtnClick(dialog: CommonTitleDialog) {
            dialog.dismissDialog()
        }
    }
}
