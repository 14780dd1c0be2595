/*
 * Shows a cancelable rule dialog with a title, scrollable content and a close link, and keeps its
 * constructor values across recreation through the saved-state bundle. The setter methods change
 * only the views that bindView found.
 */
package com.pelrazo.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.pelrazo.base.R
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment

/**
 * Title and content come from the constructor and are shown once bindView runs. A dialog that the
 * system rebuilds takes them back from its saved state.
 */
class ActionPointRuleDialog constructor(
    private var content: String = "",
    private var title: String = "",
    var isStart: Boolean = false
) : BaseDialogFragment() {
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var close: TextView? = null
    private var scrollLayout: ScrollView? = null

    /**
     * The keys must match those written in onSaveInstanceState. Each read passes the current field
     * as its default, so a missing key keeps the constructor value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            content = it.getString("content", content)
            title = it.getString("title", title)
            isStart = it.getBoolean("isStart", isStart)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("content", content)
        outState.putString("title", title)
        outState.putBoolean("isStart", isStart)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutRes(): Int {
        return R.layout.reward_dialog_rule
    }

    override fun isCancel(): Boolean {
        return true
    }

    override fun bindView(v: View) {
        close = v.findViewById(R.id.close)
        tvContent = v.findViewById(R.id.content)
        tvTitle = v.findViewById(R.id.tv_title)

        tvContent?.text = content
        tvTitle?.text = title
        // For example, isStart = true aligns the title to the start edge and false centers it.
        tvTitle?.gravity = if (isStart) Gravity.START else Gravity.CENTER
        close?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Writes to the view only. Before bindView the view is null and nothing happens, and the title
     * field is left unchanged, so onSaveInstanceState still stores the old title.
     */
    fun setTitle(contentTitle: String) {
        tvTitle?.text = contentTitle
    }

    fun setContent(content: String) {
        tvContent?.text = content
    }

    /**
     * Like setTitle, this changes only the current view, not the saved isStart flag.
     */
    fun setTitleLeft(isStart: Boolean) {
        tvTitle?.gravity = if (isStart) Gravity.START else Gravity.CENTER
    }
}
