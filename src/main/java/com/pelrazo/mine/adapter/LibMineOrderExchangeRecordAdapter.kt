/*
 * Binds one exchange order row, showing its title, order number and payment time as labeled text,
 * plus a link that opens the plan detail for the order's planId.
 */
package com.pelrazo.mine.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.mine.ExchangeListBean
import com.pelrazo.mine.R

class LibMineOrderExchangeRecordAdapter :
    BaseQuickAdapter<ExchangeListBean.ListBean, BaseViewHolder>(R.layout.lib_mine_item_order_exchange_record) {
    override fun convert(holder: BaseViewHolder, item: ExchangeListBean.ListBean) {

        holder.setText(R.id.tv_type, item.title)
            .setText(R.id.tv_order_num, "订单编号：${item.orderNo}")
            .setText(R.id.tv_date_of_payment, "付款日期：${item.payTime}")
        holder.getView<TextView>(R.id.to_use_tv)
            .apply {
                // The link is hidden for type 0 and shown for any other type.
                visibility = if (item.type == 0) View.GONE else View.VISIBLE
                setOnClickListener {
                    DetailPath.openPlanDetail(this.context, item.planId)
                }
            }
    }

}
