/*
 * Shows a cancelable dialog with a title and a vertical list of TagBean items drawn by
 * LibDetailRuleDialogAdapter, closed by its confirm button. Callers call setTitle and setData
 * before the view is bound, because bindView reads both values once. The same list instance is
 * shared with the adapter, and setData replaces its contents in place.
 */
package com.pelrazo.framework.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.framework.R
import com.pelrazo.framework.bean.detail.TagBean
import com.pelrazo.framework.dialog.adapter.LibDetailRuleDialogAdapter

class CommonRuleDialog : BaseDialogFragment() {
    private val data: ArrayList<TagBean> by lazy { ArrayList() }
    private var rvList: RecyclerView? = null
    private var adapter: LibDetailRuleDialogAdapter? = null
    private var title: String = ""
    private var tvTitle: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_rule
    }

    override fun isCancel(): Boolean {
        return true
    }

    override fun bindView(v: View) {
        rvList = v.findViewById(R.id.rv_list)
        tvTitle = v.findViewById(R.id.tv_title)
        v.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            dismissDialog()
        }
        rvList!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter gets the very list that setData fills, so items set before binding show up;
        // setData itself never notifies the adapter.
        adapter = LibDetailRuleDialogAdapter(data)
        rvList!!.adapter = adapter
        tvTitle!!.text = title
    }

    fun setTitle(contentTitle: String) {
        this.title = contentTitle
    }

    /**
     * Clearing and then copying keeps the field's list identity, which the adapter holds; an empty
     * input leaves the dialog with no rows.
     */
    fun setData(list: List<TagBean>) {
        data.clear()
        data.addAll(list)
    }
}
