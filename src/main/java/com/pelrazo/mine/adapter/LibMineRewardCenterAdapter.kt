/*
 * Renders a reward product list with three row kinds, selected by each bean's item type: an
 * empty-result message, a product card and an end-of-list footer. Only product cards respond to
 * taps, which are forwarded with the item and its current position to a listener that the host
 * sets through setItemClickListener.
 */
package com.pelrazo.mine.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.bean.reward.RewardProductListBean
import com.pelrazo.mine.R

class LibMineRewardCenterAdapter : BaseMultiItemQuickAdapter<RewardProductListBean.ProductBean, BaseViewHolder>() {
    var listener: ItemClickListener?=null

    /**
     * These type numbers must match the itemType values the beans carry for the right layout to be
     * chosen.
     */
    init {
        addItemType(0, R.layout.lib_reward_item_empty)
        addItemType(1, R.layout.reward_item_product_view)
        addItemType(2, R.layout.lib_reward_item_footer)
    }

    fun setItemClickListener(mListener: ItemClickListener){
        listener = mListener
    }

    override fun convert(holder: BaseViewHolder, item: RewardProductListBean.ProductBean) {
        when (holder.itemViewType) {
            0 -> {
                //空布局
                holder.setText(R.id.empty_content,"没有找到相关商品")
            }
            1 -> {
                ImageLoader.getInstance().showImage(context, item.coverUrl, holder.getView(R.id.product_image))
                holder.setText(R.id.product_name,item.title)
                holder.setText(R.id.integral_tv,item.integral.toString())
                holder.setText(R.id.exchange_num,String.format("%s人兑换",item.exchangeNum))

                ViewUtils.setOnClick(holder.getView(R.id.container)) {
                    // The position is looked up at tap time with getItemPosition, so it reflects
                    // inserts or removals made after binding; with no listener set, the tap is
                    // ignored.
                    if (listener != null) listener!!.onItemClick(item,getItemPosition(item))
                }
            }
            2 -> {
                //底部view
                holder.setText(R.id.content,"已经到底啦")
            }
        }
    }

    public interface ItemClickListener {
        fun onItemClick(item: RewardProductListBean.ProductBean, position: Int)
    }
}
