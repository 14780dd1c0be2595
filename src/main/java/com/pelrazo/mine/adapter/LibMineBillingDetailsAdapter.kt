/*
 * Binds order bill entries to rows that show the name, a signed amount, the order number and the
 * payment time.
 */
package com.pelrazo.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.framework.bean.pay.OrderBillBean
import com.pelrazo.mine.R

class LibMineBillingDetailsAdapter : BaseQuickAdapter<OrderBillBean.ListBean, BaseViewHolder>(R.layout.lib_mine_item_order_bill) {
    override fun convert(holder: BaseViewHolder, item: OrderBillBean.ListBean) {
        // Type 1 gets a plus sign and any other type gets a minus, so type 1 with amount 20 shows
        // +20.
        holder.setText(R.id.tv_type, item.name)
            .setText(R.id.tv_consume, (if (item.type == 1) "+" else "-") + item.amount)
            .setText(R.id.tv_order_num, "订单编号：" + item.orderNo)
            .setText(R.id.tv_date_of_payment, "付款日期：" + item.createTime)
    }

}
