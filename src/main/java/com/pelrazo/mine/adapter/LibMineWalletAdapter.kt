/*
 * Shows recharge options as single-selection items, each with an amount and a yuan price. The
 * selected option gets white text on a red rounded background, and the others get dark text on an
 * outlined background.
 */
package com.pelrazo.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ResUtils
import com.pelrazo.framework.bean.pay.PayOptionBean
import com.pelrazo.mine.R

class LibMineWalletAdapter : BaseQuickAdapter<PayOptionBean.ListBean, BaseViewHolder>(R.layout.lib_mine_item_wallet) {

    override fun convert(holder: BaseViewHolder, item: PayOptionBean.ListBean) {
        holder.setText(R.id.tv_cz_price, item.amount.toString())
            .setText(R.id.tv_price, "￥" + item.price)
            .setTextColor(R.id.tv_cz_price, ResUtils.getColor(context, if (item.isSelected) R.color.white else R.color.black85))
            .setTextColor(R.id.tv_price, ResUtils.getColor(context, if (item.isSelected) R.color.white else R.color.black85))
            .setTextColor(R.id.tv_cz_money, ResUtils.getColor(context, if (item.isSelected) R.color.white else R.color.black85))
            .setBackgroundResource(R.id.ll_root, if (item.isSelected) R.drawable.common_red_8_corner_shape else R.drawable.common_black6_1dp_8_corner_stroke)

        // Tapping an unselected option clears every item's flag, selects this one and redraws all
        // rows. Tapping the selected option does nothing, so once any option is picked, one always
        // stays chosen.
        holder.itemView.setOnClickListener {
            if (!item.isSelected) {
                data.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                notifyDataSetChanged()
            }
        }
    }
}
