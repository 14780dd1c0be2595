/*
 * Renders playback speed choices, highlighting the selected one in colorPrimary and sizing text
 * and padding by the isLand flag fixed at construction.
 */
package com.pelrazo.framework.adapter

import android.util.TypedValue
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.framework.R
import com.pelrazo.framework.bean.detail.VideoSpeedBean

class CzVideoPlayerSpeedAdapter(data: ArrayList<VideoSpeedBean>,private val isLand: Boolean) :
    BaseQuickAdapter<VideoSpeedBean, BaseViewHolder>(R.layout.common_item_video_player_speed, data) {
    override fun convert(holder: BaseViewHolder,item: VideoSpeedBean) {
        val tvSpeed = holder.getView<TextView>(R.id.tv_speed)
        // Text color is set on every bind in both branches, so a recycled row never keeps an
        // earlier highlight; unselected rows use white when isLand is true and black otherwise.
        if(item.isSelected){
            holder.setTextColor(R.id.tv_speed,ResUtils.getColor(context,com.pelrazo.framework.R.color.colorPrimary))
        } else if(!item.isSelected) {
            if(isLand) {
                holder.setTextColor(R.id.tv_speed,ResUtils.getColor(context,com.pelrazo.framework.R.color.white))
            } else {
                holder.setTextColor(R.id.tv_speed,ResUtils.getColor(context,com.pelrazo.framework.R.color.black))
            }
        }
        // Landscape rows get 20sp text and 20dp padding on each side, portrait rows 16sp and 10dp,
        // with padding converted to pixels for the current screen density.
        if(isLand) {
            tvSpeed.setTextSize(TypedValue.COMPLEX_UNIT_SP,20F)
            tvSpeed.setPadding(DensityUtils.dp2px(context, 20),DensityUtils.dp2px(context, 20),DensityUtils.dp2px(context, 20),DensityUtils.dp2px(context, 20))
        }else {
            tvSpeed.setTextSize(TypedValue.COMPLEX_UNIT_SP,16F)
            tvSpeed.setPadding(DensityUtils.dp2px(context, 10),DensityUtils.dp2px(context, 10),DensityUtils.dp2px(context, 10),DensityUtils.dp2px(context, 10))
        }
        // The label is the speed's string form followed by an uppercase X.
        holder.setText(R.id.tv_speed, "${item.speed}X")
    }
}
