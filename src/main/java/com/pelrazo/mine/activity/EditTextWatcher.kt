/*
 * Mirrors an EditText into two TextViews while the user types. onTextChanged refreshes a length
 * counter shown against 500, and afterTextChanged copies the text into a preview.
 */
package com.pelrazo.mine.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class EditTextWatcher(
    private val editText: EditText,
    private val tvNum: TextView,
    private val tvContent: TextView
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Reads the length from editText, not from charSequence; for example, 12 characters show
        // "12/500".
        tvNum.text = "${editText.text.length}/500"
    }

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        // An empty edit shows the "暂无" placeholder instead of a blank preview.
        if (TextUtils.isEmpty(text)) {
            tvContent.text = "暂无"
        } else {
            tvContent.text = text
        }
    }
}
