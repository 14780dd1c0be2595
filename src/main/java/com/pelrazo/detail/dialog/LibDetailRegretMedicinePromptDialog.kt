/*
 * Shows a regret-medicine prompt whose texts and confirm action depend on `isLackMedicine`. When
 * true, it offers to buy and opens the purchase screen. When false, it offers to use one for a
 * make-up clock-in and calls the host activity's `goClockActivity`. The flag is read when the view
 * binds and again on tap, so it must be set before the dialog is shown. The dialog can be
 * cancelled by the user.
 */
package com.pelrazo.detail.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.detail.R
import com.pelrazo.detail.activity.LibDetailTaskInfoActivity
import com.pelrazo.framework.arouter.path.MinePath

/**
 * A dialog that the system rebuilds has no activity to clock in from, and closes at once.
 */
class LibDetailRegretMedicinePromptDialog(private val activity: LibDetailTaskInfoActivity? = null) :
    BaseDialogFragment() {
    /**
     * Defaults to the "not enough medicine, go buy" case.
     */
    var isLackMedicine = true
        set(value) {
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_detail_dialog_regret_prompt
    }

    override fun bindView(v: View) {
        // Without the constructor-supplied activity the confirm path has no target, so the dialog
        // dismisses instead of binding.
        val activity = activity ?: return dismissDialog()
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
        val tvBuy = v.findViewById<TextView>(R.id.tv_buy)
        if (isLackMedicine) {
            tvTitle.text = "后悔药不足，请前往购买"
            tvCancel.text = "取消"
            tvBuy.text = "去购买"
        } else if (!isLackMedicine) {
            tvTitle.text = "使用一颗后悔药进行补卡"
            tvCancel.text = "不使用"
            tvBuy.text = "使用"
        }
        tvCancel.setOnClickListener { dismissDialog() }
        tvBuy.setOnClickListener {
            // The dialog closes first; navigation or clock-in then proceeds from the host
            // activity.
            dismissDialog()
            if (isLackMedicine) {
                MinePath.openRegretMedicineActivity(requireActivity())
            }else if (!isLackMedicine){
                activity.goClockActivity()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface UseRegretMedicineListener {
        fun useRegretMedicine()
    }

    override fun isCancel(): Boolean {
        return true
    }
}
