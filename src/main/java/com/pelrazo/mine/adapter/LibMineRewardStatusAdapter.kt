/*
 * Binds a list of reward redemption orders using two row layouts. Type 0 shows an order with its
 * cover image, creation time, product title, points spent and shipping status, and type 1 shows an
 * empty-state message. Each order row reports taps on its container through the optional
 * ItemClickListener. Its operate button opens the order's logistics link in a web page when a link
 * is present.
 */
package com.pelrazo.mine.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.reward.RewardOrderList
import com.pelrazo.mine.R

/**
 * 积分兑换状态
 */
class LibMineRewardStatusAdapter : BaseMultiItemQuickAdapter<
        RewardOrderList.RewardOrder,
        BaseViewHolder
        >() {

    // The item type reported by each order selects between these two layouts, and convert branches
    // on the same values.
    init {
        addItemType(0, R.layout.reward_item_status_view)
        addItemType(1, R.layout.lib_reward_item_empty)
    }

    interface ItemClickListener {
        fun onItemClick(item: RewardOrderList.RewardOrder)
    }

    // Null until setItemClickListener is called; until then, container taps do nothing.
    var listener: ItemClickListener? = null

    fun setItemClickListener(mListener: ItemClickListener) {
        listener = mListener
    }

    override fun convert(holder: BaseViewHolder, item: RewardOrderList.RewardOrder) {
        when (holder.itemViewType) {
            0 -> {
                //兑换记录状态
                ImageLoader.getInstance().showImage(
                    context,
                    item.product.coverUrl,
                    holder.getView(R.id.product_image)
                )
                holder.setText(R.id.tv_create_time, item.createTime)
                holder.setText(R.id.product_name, item.product.title)
                // Points are shown as a deduction; for example, an integral of 200 is displayed as
                // "-200".
                holder.setText(R.id.integral_number, String.format("-%s", item.integral.toString()))
                val statusView = holder.getView<TextView>(R.id.status_title)
                // Each branch sets the text, operate visibility, color and typeface together
                // because rows are recycled and would otherwise keep another order's styling. A
                // status outside 0 to 2 matches no branch and keeps whatever the view last showed.
                when (item.status) {
                    // Unshipped orders show the seven-working-day shipping note in gray
                    // normal-weight text, with no operate button.
                    0 -> { //一、未发货 0：未发货
                        holder.setText(R.id.status_title, "兑换后七个工作日内发货")
                        holder.setVisible(R.id.operate, false)
                        holder.setTextColor(R.id.status_title,
                            context.resources.getColor(R.color.color_666666)
                        )
                        statusView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                    1 -> { //二、已发货 1：已发货
                        holder.setText(R.id.status_title, "已发货")
                        // The operate button appears only when the logistics link is non-empty,
                        // because tapping it opens that link.
                        if (null != item.logisticsLink && !TextUtils.isEmpty(item.logisticsLink)) {
                            holder.setVisible(R.id.operate, true)
                        } else {
                            holder.setVisible(R.id.operate, false)
                        }
                        holder.setTextColor(R.id.status_title, Color.BLACK)
                        statusView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    2 -> { //三、已完成 2：已完成
                        holder.setText(R.id.status_title, "已完成")
                        if (null != item.logisticsLink && !TextUtils.isEmpty(item.logisticsLink)) {
                            holder.setVisible(R.id.operate, true)
                        } else {
                            holder.setVisible(R.id.operate, false)
                        }
                        holder.setTextColor(R.id.status_title, Color.BLACK)
                        statusView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }

                holder.getView<ConstraintLayout>(R.id.container).setOnClickListener {
                    if (listener != null) {
                        listener?.onItemClick(item)
                    }
                }

                // Listeners are reassigned on every bind so that the captured item and link belong
                // to the order currently in this row.
                ViewUtils.setOnClick(holder.getView<View>(R.id.operate)) {
                    WebPath.openWebActivity(context, item.logisticsLink)
                }
            }
            1 -> {
                // Placeholder row that tells the user there are no redemption records yet.
                holder.setText(R.id.empty_content, "暂无兑换记录")
            }
        }
    }
}
