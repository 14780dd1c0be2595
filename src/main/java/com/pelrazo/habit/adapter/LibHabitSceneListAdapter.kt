/*
 * Binds each habit scene to a list row showing its cover, name, subtitle and a warning icon that
 * appears only when the scene has plans. Tapping the icon opens LibHabitSceneDetailDialog on the
 * host activity's fragment manager. Tapping the row records a login source, then routes by isJoin
 * either to adding the habit or to its habit calendar.
 */
package com.pelrazo.habit.adapter

import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.setLoginSourceButton
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.arouter.path.HabitPath
import com.pelrazo.framework.bean.habit.HabitSceneListBean
import com.pelrazo.habit.R
import com.pelrazo.habit.dialog.LibHabitSceneDetailDialog

/**
 * 习惯场景列表适配器
 */
class LibHabitSceneListAdapter(private val activity: AppCompatActivity) :
    BaseQuickAdapter<HabitSceneListBean.ListBean, BaseViewHolder>(R.layout.lib_habit_item_scene_list) {
    /**
     * Must be set before a row with isJoin 0 is tapped, because its custom name is read with !!
     * there.
     */
    var parentData: HabitSceneListBean? = null
    protected override fun convert(holder: BaseViewHolder, item: HabitSceneListBean.ListBean) {
        ImageLoader.getInstance().showImage(context, item.coverUrl, holder.getView(R.id.iv_pic))
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.subName)
        // With no plans the icon is gone, so the detail dialog only opens for scenes that have
        // plans.
        holder.setGone(R.id.iv_warning, item.plans.isEmpty())
        ViewUtils.setOnClick(holder.getView(R.id.iv_warning)) {
            val sceneDialog = LibHabitSceneDetailDialog()
            sceneDialog.setData(item)
            sceneDialog.show(activity.supportFragmentManager)
        }
        ViewUtils.setOnClick(holder.itemView) {
            setLoginSourceButton("习惯")
            // 未加入时去添加习惯，已加入时打开习惯日历
            if (item.isJoin == 0) {
                // Reached for isJoin 0, and the adapter's context must be an AbtUniversalActivity.
                // Values other than 0 and 1 fall through both branches and nothing opens.
                HabitPath.openAddHabitActivity(
                    context as AbtUniversalActivity,
                    parentData!!.custom.name,
                    item.id
                )
            } else if (item.isJoin == 1) {
                HabitPath.openHabitCalendarActivity(context, item.id)
            }
        }
    }
}
