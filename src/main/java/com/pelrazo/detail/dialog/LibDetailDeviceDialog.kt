/*
 * Shows a list of devices in a dialog whose RecyclerView uses an adapter supplied from outside.
 * Callers pass the adapter with setData and the height with setDialogHeight before the view is
 * bound, because bindView reads the adapter only once.
 */
package com.pelrazo.detail.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.detail.R
import com.pelrazo.detail.adapter.DeviceAdapter

class LibDetailDeviceDialog : BaseDialogFragment() {


    private var rvList: RecyclerView? = null
    private var mAdapter: DeviceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun getLayoutRes(): Int = R.layout.lib_detail_dialog_device


    override fun bindView(v: View) {
        rvList = v.findViewById(R.id.rv_list)
        v.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismissDialog() }

        rvList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // This is null if setData was not called first, and the list then has no adapter. A later
        // setData call does not reattach one.
        rvList?.adapter = mAdapter
    }

    private var dialogHeight = 0
    fun setDialogHeight(height: Int) {
        dialogHeight = height
    }

    /**
     * Returns the value stored by setDialogHeight, or 0 if it was never set.
     */
    override fun getHeight(): Int {
        return dialogHeight
    }

    fun setData(adapter: DeviceAdapter) {
        mAdapter = adapter
    }


    override fun getDimAmount(): Float = 0.5f

    override fun isCancel(): Boolean = true


}
