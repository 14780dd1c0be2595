/*
 * Binds one hot-rank entry per row, with a cover image, a rank label, a participant count and
 * colors taken from the entry itself. The shadow color and the count badge tint are parsed from
 * the entry's color strings on every bind. A tap opens the plan detail page for the entry's id.
 */
package com.pelrazo.home.widget.hotrank

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.util.ColorManager
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.shadowlayout.ShadowLayout
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.home.NewHomeBean
import com.pelrazo.home.R

class LibHomeHotRankAdapter(data: MutableList<NewHomeBean.RankDTO.ListDTO>) : BaseQuickAdapter<NewHomeBean.RankDTO.ListDTO, BaseViewHolder>(R.layout.lib_home_item_hot_rank, data) {

    override fun convert(holder: BaseViewHolder, bean: NewHomeBean.RankDTO.ListDTO) {
        val view = holder.getView<TextView>(R.id.tv_join_num)
        holder.getView<ShadowLayout>(R.id.sl_icon)
            .setShadowColor(Color.parseColor(bean.color))
        ImageLoader.getInstance().showCornerImage(BaseApplication.appContext, bean.coverUrl, holder.getView<ImageView>(R.id.iv_icon), 4)
        // The rank comes from the item's position, so index 0 shows "TOP1" followed by the name.
        holder.setText(R.id.tv_content, "TOP${getItemPosition(bean) + 1} ${bean.name}")
                .setText(R.id.tv_join_num, "${bean.joinNum}人参与")
                .setVisible(R.id.view_line,getItemPosition(bean) != 2)
        ColorManager.tintDrawable(view.background, Color.parseColor(bean.textBackgroundColor))
        holder.itemView.setOnClickListener {
            // Types 1 and 2 both open the plan detail, and any other type ignores the tap; a null
            // id throws at the !! check.
            when (bean.type) {
                1 -> {
                    DetailPath.openPlanDetail(context, bean.id!!)
                }
                2 -> {
                    DetailPath.openPlanDetail(context, bean.id!!)
                }
            }
        }
    }
}
