/*
 * Shows the orders in data as a single-choice list inside a dialog sized by getHeight. On open the
 * first order is pre-selected. On confirm the number of the selected order goes to listener and
 * the dialog closes. data must be set before bindView, which dereferences it with !!.
 */
package com.pelrazo.detail.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.DeviceUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.detail.R
import com.pelrazo.detail.adapter.LibDetailOrderListAdapter
import com.pelrazo.framework.bean.detail.OrderListBean

/**
 * 订单列表对话框
 */
class LibDetailOrderListDialog : BaseDialogFragment() {
    private var rvList: GSUIRefreshList<OrderListBean.ListBean>? = null
    var data: OrderListBean? = null


    var planId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutRes(): Int =
        R.layout.lib_detail_dialog_order_list

    override fun bindView(v: View) {
        v.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissDialog()
        }
        // Sets the empty-state text shown when the list has no orders, and turns off the load-more
        // footer.
        rvList = v.findViewById<GSUIRefreshList<OrderListBean.ListBean>>(R.id.rv_list).apply {
            stateView?.showEmpty("", "暂无可用订单")
            setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
            adapter = LibDetailOrderListAdapter()
            isCanShowFooter = false
        }
        v.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // Takes the first item flagged selected. With none selected it shows a toast instead
            // of notifying, and the dialog is dismissed in both cases.
            val find = rvList?.adapter?.data?.find { item -> item.isSelected }
            if (find == null) {
                ToastUtils.showToastCenter(context, "无可用订单")
            } else {
                listener?.onOrderSelected(find.orderNo)
            }
            dismissDialog()
        }
        rvList?.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
        // Pre-selects the first order so confirm returns it by default. An empty list selects
        // nothing and leads to the toast path.
        data!!.list.firstOrNull()?.isSelected = true
        rvList?.refreshSuccess(data!!.list)

    }

    /**
     * Optional. When it is null a confirmed selection is dropped, but the dialog still closes.
     */
    var listener: OnOrderSelectListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 屏幕高度的2/3
     */
    override fun getHeight(): Int =
        DeviceUtils.getScreenHeight(context!!) * 2 / 3

    /**
     * Unlike the join-prepare dialog, this one reports itself as cancellable.
     */
    override fun isCancel(): Boolean {
        return true
    }

    interface OnOrderSelectListener {
        fun onOrderSelected(orderNum: String)
    }
}
