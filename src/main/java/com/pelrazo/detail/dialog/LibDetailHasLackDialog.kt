/*
 * Shows a prompt with fixed title and button texts set in code over the layout. The cancel button
 * only closes the dialog. The other button opens the plan detail screen for planId with two true
 * flags and then closes the dialog.
 */
package com.pelrazo.detail.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath

/**
 * description：有落下dialog
 */

class LibDetailHasLackDialog : BaseDialogFragment() {

    /**
     * This is read when the button is tapped, not when the view is bound, so it can be set any
     * time before the tap.
     */
    var planId: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutRes() = R.layout.lib_detail_dialog_regret_prompt

    override fun bindView(v: View) {
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        val tvBuy = v.findViewById<TextView>(R.id.tv_buy)
        tvBuy.text = "去补卡"
        // These texts overwrite whatever the layout defines for these views.
        tvTitle.text = "您还有缺卡任务\n请于结营日前完成全部补卡"

        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissDialog()
        }
        tvBuy.setOnClickListener {
            DetailPath.openPlanDetail(requireActivity(), planId, true, true)
            dismissDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isCancel() = true

}
