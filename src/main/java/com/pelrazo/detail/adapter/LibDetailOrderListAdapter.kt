/*
 * Binds order rows for a plan order dialog and keeps a single selection among them. Each row shows
 * order fields, an icon, a colored payment amount and a select toggle. Tapping the toggle rewrites
 * isSelected on the adapter's items and redraws the list, so the selected state lives in the
 * items, not in the views.
 */
package com.pelrazo.detail.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.detail.R
import com.pelrazo.framework.bean.detail.OrderListBean

class LibDetailOrderListAdapter : BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder>(R.layout.lib_detail_item_dialog_plan_order_list) {

    override fun convert(helper: BaseViewHolder, item: OrderListBean.ListBean) {
        val iv_select = helper.getView<ImageView>(R.id.iv_select)
        val tv_payment = helper.getView<TextView>(R.id.tv_payment)
        helper.setText(R.id.tv_order_num, "订单编号：${item.orderNo}")
                .setText(R.id.tv_pay_time, "付款日期：${item.payTime}")
                .setText(R.id.tv_plan_name, item.title)
                .setText(R.id.tv_sku, item.sku)
                .setText(R.id.tv_order_status, item.orderStatus)
                .setText(R.id.tv_refund_status, item.refundStatus)

        ImageLoader.getInstance().showImage(context, item.iconUrl, helper.getView(R.id.iv_pic))

        // This is set from the item on every bind, so a recycled holder never keeps another row's
        // selection.
        iv_select.isSelected = item.isSelected

        val builder = SpannableStringBuilder()
        builder.append("实付款 ￥ ${item.payment}")
        // The span colors from the ￥ sign to the end. For payment 99.00 the text is 11 characters
        // long and the span covers indices 4 to 11.
        builder.setSpan(
                ForegroundColorSpan(ResUtils.getColor(context, R.color.color_D70050)),
                builder.indexOf("￥"),
                builder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tv_payment.text = builder

        // Clearing every item before marking this one leaves at most one selected.
        // notifyDataSetChanged rebinds all rows, so the icon of the previous selection updates
        // too.
        iv_select.setOnClickListener {
            data.forEach {
                it.isSelected = false
            }
            item.isSelected = true
            notifyDataSetChanged()

        }

    }
}
