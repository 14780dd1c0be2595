/*
 * Binds each fan-or-follow entry to a row showing the avatar, nickname, fan and follow counts, and
 * a relation button. The button's label comes from CzConstant.userRelationShipMap and its style
 * depends on status. Tapping the row opens the user's personal page. Tapping the button passes the
 * status and the current position to an optional listener, which the host sets on mListener.
 */
package com.pelrazo.framework.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.R
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.MyFansAndFollowsBean
import com.pelrazo.framework.constant.CzConstant

/**
 * Description : 粉丝和关注adapter
 */
class CommonFansAndFocusAdapter : BaseQuickAdapter<MyFansAndFollowsBean.ListBean, BaseViewHolder>(
    R.layout.common_item_fan_and_focus, null) {
    /**
     * When null, taps on the status button do nothing.
     */
    public var mListener: CommonFansAndFocusListener?= null
    override fun convert(
        holder: BaseViewHolder, item: MyFansAndFollowsBean.ListBean) {
        ImageLoader.getInstance().showCircleImage(context, item.avatarUrl, holder.getView(R.id.iv_avatar), R.drawable.user_default_photo)
        holder.setText(R.id.tv_name, item.nickName)
            .setText(R.id.tv_fans_num, String.format("粉丝 %d  关注 %d", item.fansNum, item.followedNum))

        val tvFocusState = holder.getView<TextView>(R.id.tv_focus_state)

        tvFocusState.text = CzConstant.userRelationShipMap[item.status]
        // Only statuses 0, 1 and 2 restyle the button; for any other value the recycled view keeps
        // the background and text color left by the item it showed before.
        when(item.status){
            0 -> {
                tvFocusState.setBackground(ResUtils.getDrawable(context, R.drawable.common_black_half_12_corner_stroke))
                tvFocusState.setTextColor(ResUtils.getColor(context, R.color.black85))
            }
            1 -> {
                tvFocusState.setBackground(ResUtils.getDrawable(context, R.drawable.common_black6_half_12_corner_stroke))
                tvFocusState.setTextColor(ResUtils.getColor(context, R.color.black25))
            }
            2 -> {
                tvFocusState.setBackground(ResUtils.getDrawable(context, R.drawable.common_black_half_12_corner_stroke))
                tvFocusState.setTextColor(ResUtils.getColor(context, R.color.black25))
            }
        }

        ViewUtils.setOnClick(holder.itemView){
            // The personal page takes the user id as a Long.
            MinePath.openPersonalPageActivity(context, item.userId.toLong())
        }

        ViewUtils.setOnClick(tvFocusState){
            // The position is looked up in the adapter's current data at click time, not captured
            // at bind time, so it follows later inserts or removals.
            mListener?.onStatusButtonClick(item.status!!, getItemPosition(item))
        }

    }

    interface CommonFansAndFocusListener{
        fun onStatusButtonClick(status: Int, position: Int)
    }
}
