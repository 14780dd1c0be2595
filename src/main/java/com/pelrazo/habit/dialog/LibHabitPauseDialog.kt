/*
 * A cancelable confirm dialog built from lib_habit_dialog_pause. Confirm calls the optional
 * OnPauseClickListener and then dismisses. Cancel only dismisses. The caller sets listener before
 * showing the dialog.
 */
package com.pelrazo.habit.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.habit.R

class LibHabitPauseDialog : BaseDialogFragment() {
    var sceneId = 0
    var listener: OnPauseClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_habit_dialog_pause
    }

    override fun isCancel(): Boolean {
        return true
    }

    /**
     * The listener runs before the dialog is dismissed. If it is null, confirm acts exactly like
     * cancel.
     */
    override fun bindView(v: View) {
        v.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (listener != null) {
                listener!!.onPauseClick()
            }
            dismissDialog()
        }
        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismissDialog() }
    }

    interface OnPauseClickListener {
        fun onPauseClick()
    }
}
