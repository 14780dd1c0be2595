/*
 * Binds time labels for a left-hand column and sizes each row to match how many entries share that
 * time. The text colour follows the item's status.
 */
package com.pelrazo.calendar.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.calendar.R
import com.pelrazo.calendar.bean.TimeBean

class LibCalendarTimeLeftListAdapter :
    BaseQuickAdapter<TimeBean, BaseViewHolder>(R.layout.lib_calendar_item_time_plan_left) {
    override fun convert(holder: BaseViewHolder, item: TimeBean) {
        holder.setText(R.id.tv_time, item.time)
        val llRoot = holder.getView<LinearLayout>(R.id.ll_root)
        // Each entry in lists adds 120dp of height, converted to pixels; for example, three
        // entries give 360dp, and an empty list gives a height of zero. requestLayout applies the
        // changed params.
        llRoot.layoutParams.height = item.lists.size * DensityUtils.dp2px(context, 120)
        llRoot.requestLayout()
        // Only statuses 1 and 2 set a colour; any other status leaves whatever colour this
        // recycled row had from its previous item.
        when (item.status) {
            1 -> {
                holder.setTextColor(R.id.tv_time, ResUtils.getColor(context, R.color.black85))
            }
            2 -> {
                holder.setTextColor(R.id.tv_time, ResUtils.getColor(context, R.color.black25))
            }
            else -> {}
        }
    }
}
