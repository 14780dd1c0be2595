/*
 * Lists points income and expense records as a timeline, or an empty-state row when the bean's
 * item type is 1. Each record row shows a name, a time and a signed amount, colours its dot by
 * type, and forwards taps to an optional listener.
 */
package com.pelrazo.mine.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.framework.bean.reward.IntegralListModel
import com.pelrazo.mine.R

class LibMineRewardListAdapter : BaseMultiItemQuickAdapter<IntegralListModel.IntegralData, BaseViewHolder>() {
    var listener: ItemClickListener? = null

    init {
        addItemType(0, R.layout.reward_item_expence_view)
        addItemType(1, R.layout.lib_reward_item_empty)
    }

    override fun convert(holder: BaseViewHolder, item: IntegralListModel.IntegralData) {
        when (holder.itemViewType) {
            0 -> {
                //奖励记录
                holder.setText(R.id.expense_content, item.name)
                holder.setText(R.id.expense_time, item.createTime)
                // Type 1 is shown as a gain, with a plus sign and the accent dot; any other type
                // is shown as a deduction, with a minus sign and a grey dot.
                holder.setText(R.id.expense_reward, (if (item.type == 1) "+" else "-") + item.integral)
                // The connecting line is hidden on the last record so the timeline ends at its
                // final dot; indexOf returns the first equal item and scans the list on each bind.
                holder.setGone(R.id.progress_line, data.indexOf(item) == data.size - 1)
                (holder.getView<ImageView>(R.id.circle_dot).drawable.mutate()).setTint(Color.parseColor(if (item.type == 1) "#D70050" else "#E4E4E4"))
                holder.itemView.setOnClickListener {
                    if (null !=listener)
                    listener!!.onItemClick(item)
                }
            }
            1 -> {
                //空布局
                holder.setText(R.id.empty_content, "暂无收支明细")
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: IntegralListModel.IntegralData)
    }
}
