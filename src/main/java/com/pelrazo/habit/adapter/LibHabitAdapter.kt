/*
 * Binds each habit row with its name, subtitle and cover image, and opens the scene detail screen
 * for the row's id when the row is tapped.
 */
package com.pelrazo.habit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.arouter.path.HabitPath
import com.pelrazo.framework.bean.habit.HabitListBean
import com.pelrazo.habit.R

class LibHabitAdapter : BaseQuickAdapter<HabitListBean.ListBean, BaseViewHolder>(R.layout.lib_habit_item_habit_list) {

    override fun convert(holder: BaseViewHolder, item: HabitListBean.ListBean) {
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.subName)
        ImageLoader.getInstance().showImage(context, item.coverUrl, holder.getView(R.id.iv_pic))
        // The listener is set again on every bind, so a recycled row opens the habit it currently
        // shows.
        ViewUtils.setOnClick(holder.itemView) {
            HabitPath.openSceneDetailActivity(context, item.id!!)
        }
    }
}
