/*
 * Binds scene entries for a dialog list, showing each entry's name, description, cover image and a
 * price line.
 */
package com.pelrazo.habit.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.bean.habit.HabitSceneListBean
import com.pelrazo.habit.R

class LibHabitSceneDetailDialogAdapter(data: MutableList<HabitSceneListBean.CustomBean>) :
    BaseQuickAdapter<HabitSceneListBean.CustomBean, BaseViewHolder>(R.layout.lib_habit_item_dialog_scene_detail, data) {

    override fun convert(holder: BaseViewHolder, item: HabitSceneListBean.CustomBean) {
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.desc)
            .setText(R.id.tv_price, if(TextUtils.isEmpty(item.price)) "免费" else "￥${item.price}")
        ImageLoader.getInstance().showImage(context, item.coverUrl, holder.getView(R.id.iv_pic))
    }
}
