package com.pelrazo.achievement.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.achievement.R
import com.pelrazo.achievement.bean.LibAchievementElementBean

/**
 * Item type 0 is a section title ("我的计划", "我的课程", "我的习惯"). Type 1 is one figure of the
 * section: icon, title, number and unit.
 */
class LibAchievementElementAdapter : BaseMultiItemQuickAdapter<LibAchievementElementBean, BaseViewHolder>() {
    init {
        addItemType(0, R.layout.lib_achievement_item_element_title)
        addItemType(1, R.layout.lib_achievement_item_element)
    }

    override fun convert(holder: BaseViewHolder, item: LibAchievementElementBean) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.tv_title, item.title)
            }
            1 -> {
                holder.setImageResource(R.id.iv_icon, item.icon)
                    .setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_num, item.num.toString())
                    .setText(R.id.tv_unit, item.unit)
            }
        }
    }
}
