/*
 * Binds one child task row of the expandable directory list: title, duration, calories, a status
 * badge or lock icon, and the title colour. Badge and colour come from the row's showStatus. For
 * status 1 they also depend on the plan type given to the constructor, which is the same for every
 * row. The first when sets the badge and icon and the second sets the title and now-playing
 * marker, so each status must be handled in both. A click opens the task page for any status
 * except 0.
 */
package com.pelrazo.detail.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.detail.TaskListBean
import com.pelrazo.framework.constant.CzConstant
import com.pelrazo.framework.util.confirmHasLogin

/**
 * 每日任务（子）
 */
class ItemNodeProvider(private val planInfoBean: PlanInfoBean.InfoBean): BaseNodeProvider() {

    /**
     * Type 1 marks child task rows; section headers use type 0 in RootNodeProvider.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.lib_detail_item_directory_node


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Only read when showStatus is 1; any typeInt other than 1 or 2 leaves those views as the
        // recycled holder last had them.
        val typeInt = planInfoBean.type
        // A node of any other class reaching this provider throws ClassCastException here.
        val entity = item as TaskListBean.ListBean.ItemListBean
        // For taskIndex 3 and taskName "Core" the title reads "Day3 | Core"; the calories row is
        // hidden when calorie is 0.
        helper.setText(R.id.tv_title, "Day${entity.taskIndex} | ${entity.taskName}")
                .setText(R.id.tv_time, DateUtils.secToTime(entity.duration))
                .setText(R.id.tv_calories, "${entity.calorie.toString()}大卡")
                .setGone(R.id.ll_calories, entity.calorie == 0)
        val viewTv = helper.getView<TextView>(R.id.tv_view)
        val lockIv = helper.getView<ImageView>(R.id.iv_lock)
        val titleTv = helper.getView<TextView>(R.id.tv_title)
        val curIv = helper.getView<ImageView>(R.id.iv_cur_play)

        // A showStatus with no entry in statusMap sets null, which shows as empty text.
        viewTv.text = CzConstant.statusMap[entity.showStatus]

        // Status badge / lock icon per showStatus
        when (entity.showStatus) {
            // Status 0 is locked: it shows the lock drawable instead of the text badge.
            0 ->{
                viewTv.visibility = View.GONE
                lockIv.visibility = View.VISIBLE
                lockIv.setImageDrawable(ResUtils.getDrawable(context, R.drawable.lib_detail_ic_lock))
            }
            1 ->{
                when(typeInt){
                    1->{
                        lockIv.visibility = View.GONE
                        viewTv.visibility = View.VISIBLE
                        viewTv.background = ResUtils.getDrawable(context, R.drawable.common_red_12_corner_shape)
                        viewTv.setTextColor(ResUtils.getColor(context, R.color.white))
                    }
                    // Type 2 reuses the lock ImageView to show a join icon rather than a lock.
                    2->{
                        viewTv.visibility = View.GONE
                        lockIv.visibility = View.VISIBLE
                        lockIv.setImageDrawable(ResUtils.getDrawable(context, R.drawable.lib_detail_ic_course_join))
                    }
                }
            }
            3 ->{
                viewTv.visibility = View.VISIBLE
                lockIv.visibility = View.GONE
                viewTv.background = ResUtils.getDrawable(context, R.drawable.common_black_12_corner_shape)
                viewTv.setTextColor(ResUtils.getColor(context, R.color.white))
            }
            4 ->{
                viewTv.visibility = View.VISIBLE
                lockIv.visibility = View.GONE
                viewTv.background = ResUtils.getDrawable(context, R.drawable.common_red_12_corner_shape)
                viewTv.setTextColor(ResUtils.getColor(context, R.color.white))
            }
            // These statuses share a plain grey label with no background; a showStatus outside 0–9
            // matches no branch and keeps the previous row's badge views.
            2, 5, 6,
            7, 8, 9 ->{
                viewTv.visibility = View.VISIBLE
                lockIv.visibility = View.GONE
                viewTv.background = null
                viewTv.setTextColor(ResUtils.getColor(context, R.color.black25))
            }

        }

        // Title color and "now playing" indicator per showStatus
        when (entity.showStatus) {
            // With type 1 the row is marked as current with a red title and a visible play icon;
            // type 2 removes the icon with GONE.
            1 ->{
                when(typeInt){
                    1->{
                        curIv.visibility = View.VISIBLE
                        titleTv.setTextColor(ResUtils.getColor(context, R.color.color_D70050))
                    }
                    2->{
                        curIv.visibility = View.GONE
                        titleTv.setTextColor(ResUtils.getColor(context, R.color.black85))
                    }
                }
            }
            0, 3, 4 ->{
                titleTv.setTextColor(ResUtils.getColor(context, R.color.black85))
                // INVISIBLE keeps the icon's space, unlike the GONE used for status 1 with type 2.
                curIv.visibility = View.INVISIBLE
            }
            else -> {
                titleTv.setTextColor(ResUtils.getColor(context, R.color.black25))
                curIv.visibility = View.INVISIBLE
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val entity = data as TaskListBean.ListBean.ItemListBean

        // Locked rows (status 0) ignore clicks; others need a confirmed login before opening.
        if (entity.showStatus != 0) {
            if (confirmHasLogin("预览按钮")) {
                // The title passed on is the composed "DayN | name" text taken from the view, not
                // taskName alone.
                DetailPath.openTaskInfoActivityActivity(context, entity.taskId,helper.getView<TextView>(R.id.tv_title).text.toString())
            }
        }
    }

}
