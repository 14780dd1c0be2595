/*
 * Renders rank category titles, showing the selected one in black bold and the rest in grey
 * normal, with a divider after every title except the last.
 */
package com.pelrazo.home.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ResUtils
import com.pelrazo.home.R
import com.pelrazo.home.bean.LibHomeRankTitleBean

class LibHomeRankTitleAdapter :
    BaseQuickAdapter<LibHomeRankTitleBean, BaseViewHolder>(R.layout.lib_home_item_rank_title) {
    override fun convert(holder: BaseViewHolder, item: LibHomeRankTitleBean) {
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val view_line = holder.getView<View>(R.id.view_line)
        holder.setText(R.id.tv_title, item.title)
        // Both branches set the color and typeface explicitly, so a recycled view never keeps the
        // previous item's selected style.
        if (item.isSelect) {
            tv_title.setTextColor(
                ResUtils.getColor(
                    context, R.color.black
                )
            )
            tv_title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tv_title.setTextColor(
                ResUtils.getColor(
                    context, R.color.color_999999
                )
            )
            tv_title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // Only the final entry loses its divider, e.g. with three titles only position 2 hides it.
        // Visibility is set back to VISIBLE otherwise for recycled views.
        if (getItemPosition(item) == data.size - 1) {
            view_line.visibility = View.GONE
        } else {
            view_line.visibility = View.VISIBLE
        }
    }
}
