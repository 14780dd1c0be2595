/*
 * Dialog for entering a short text of at most 10 characters. A live "n/10" counter is shown beside
 * the field. Confirm sends the text to dialogListener and dismisses, but only if the field is not
 * empty; otherwise a centred toast appears and the dialog stays open. Cancel notifies the listener
 * and dismisses. The listener is optional: with none set, both buttons still dismiss.
 */
package com.pelrazo.mine.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.util.viewBindingFragment
import com.pelrazo.mine.R
import com.pelrazo.mine.databinding.LibMineDialogEditBinding

class LibMineEditDialog : BaseDialogFragment() {
    private val binding by viewBindingFragment(LibMineDialogEditBinding::bind)

    /**
     * Set by the caller before the buttons are pressed; null is allowed.
     */
    var dialogListener: OnButtonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        setLocal(BaseDialogFragment.Local.ALPHA)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.lib_mine_dialog_edit
    }

    override fun bindView(v: View?) {
        // Focus is requested so that typing can start at once.
        binding.etEdit.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            // Assigning a new array replaces any filters already on the field. The 10 here must
            // stay in line with the counter text below.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            // Counts characters in the new text; for example "abcd" shows "4/10". The filter keeps
            // the count at 10 or less.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val length = charSequence.length
                binding.tvNum.text = "$length/10"
            }

            override fun afterTextChanged(editable: Editable) {
            }
        }
        binding.etEdit.addTextChangedListener(watcher)

        birdViewListener()
    }

    private fun birdViewListener() {
        ViewUtils.setOnClick(binding.btnConfirm) {
            val text = binding.etEdit.text
            // Only a zero-length text is refused; a text of spaces passes and is sent unchanged.
            if (text.isEmpty()) {
                ToastUtils.showToastCenter(requireContext(), "请输入内容")
            } else {
                // The listener gets the text first, and the dialog is dismissed afterwards.
                dialogListener?.confirm(binding.etEdit.text.toString())
                dismissDialog()
            }
        }
        ViewUtils.setOnClick(binding.btnCancel) {
            dialogListener?.cancel()
            dismissDialog()
        }
    }

    override fun isCancel(): Boolean = true

     /**
      * Implemented by the caller to receive the confirmed text or the cancel.
      */
     interface OnButtonClickListener {
        fun confirm(content: String)
        fun cancel()
    }
}
