/*
 * A small choice menu. Each of the two options first dismisses the dialog and then calls
 * `itemClickListener` with 0 for `tv_publish` or 1 for `tv_teacher`. Cancel only dismisses.
 */
package com.pelrazo.detail.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.detail.R

class LibDetailPublishDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutRes(): Int = R.layout.lib_detail_dialog_publish

    override fun bindView(v: View) {
        v.findViewById<TextView>(R.id.tv_publish).setOnClickListener {
            dismissDialog()
            itemClickListener?.onItemClick(0)
        }
        v.findViewById<TextView>(R.id.tv_teacher).setOnClickListener {
            dismissDialog()
            itemClickListener?.onItemClick(1)
        }
        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismissDialog() }
    }

    override fun getDimAmount(): Float = 0.5f

    override fun isCancel(): Boolean = true

    /**
     * Optional; when it is null, a tap still closes the dialog but reports nothing.
     */
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(type: Int)
    }
}
