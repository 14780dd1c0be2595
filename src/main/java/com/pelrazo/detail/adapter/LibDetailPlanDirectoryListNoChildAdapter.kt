/*
 * Binds each task of a plan directory into a flat row showing its day number, task name, duration
 * and calories. It also sets a status area that is either a text label or a lock/join icon. The
 * row's look depends on two values: the task's showStatus and the plan's type from the
 * PlanInfoBean given to the constructor. Two separate switches on showStatus run in order. The
 * first picks the label or icon, and the second sets the title colour and the current-play marker.
 * Tapping a row opens the task detail screen, unless the status is 0 or the login check fails.
 */
package com.pelrazo.detail.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.detail.TaskListBean
import com.pelrazo.framework.constant.CzConstant
import com.pelrazo.framework.util.confirmHasLogin

class LibDetailPlanDirectoryListNoChildAdapter (
    private val planInfoBean: PlanInfoBean.InfoBean
) : BaseQuickAdapter<TaskListBean.ListBean, BaseViewHolder>(R.layout.lib_detail_item_directory_node) {


    override fun convert(holder: BaseViewHolder, item: TaskListBean.ListBean) {
        val planType = planInfoBean.type
        val position = item.position
        // Title example: taskIndex 3 and taskName "Stretch" give "Day3 | Stretch". The calorie row
        // is hidden when calorie is 0.
        holder.setText(R.id.tv_title, "Day" + item.taskIndex + " | " + item.taskName) //第几天
            .setText(R.id.tv_time, DateUtils.secToTime(item.duration)) //时长
            .setText(R.id.tv_calories, item.calorie.toString() + "大卡")
            .setGone(R.id.ll_calories, item.calorie == 0) //热量
        val tvStatus =holder.getView<TextView>(R.id.tv_view) //浏览性按钮
        val ivLock = holder.getView<ImageView>(R.id.iv_lock)
        // Keeps the lock image from the layout in a view tag the first time this view is bound.
        // Status 1 with plan type 2 replaces the image, so a recycled row later bound to a status
        // 0 task needs the stored original back.
        if (ivLock.getTag(R.id.iv_lock) == null) ivLock.setTag(R.id.iv_lock, ivLock.drawable)
        tvStatus.setText(CzConstant.statusMap.get(item.showStatus))

        // Status 0 shows the lock icon and hides the label. Status 1 depends on the plan type:
        // type 1 gets a red label and type 2 gets the join icon. Every other listed status shows a
        // label with no icon.
        when (item.showStatus) {
            0 -> {
                tvStatus.setVisibility(View.GONE)
                ivLock.setVisibility(View.VISIBLE)
                ivLock.setImageDrawable(ivLock.getTag(R.id.iv_lock) as? Drawable)
            }
            1 -> if (planType == 1) {
                tvStatus.setVisibility(View.VISIBLE)
                ivLock.setVisibility(View.GONE)
                tvStatus.setBackground(ResUtils.getDrawable(context, R.drawable.common_red_12_corner_shape))
                tvStatus.setTextColor(ResUtils.getColor(context, R.color.white))
            } else if (planType == 2) {
                tvStatus.setVisibility(View.GONE)
                ivLock.setVisibility(View.VISIBLE)
                ivLock.setImageDrawable(ResUtils.getDrawable(context, R.drawable.lib_detail_ic_course_join))
            }

            // These statuses show a plain grey label with no background.
            2, 5, 6, 7, 8, 9 -> {
                tvStatus.setVisibility(View.VISIBLE)
                ivLock.setVisibility(View.GONE)
                tvStatus.setBackground(null)
                tvStatus.setTextColor(ResUtils.getColor(context, R.color.black25))
            }

            // Status 3 uses a black rounded background and status 4 a red one, both with white
            // text.
            3 ->   {
                tvStatus.setVisibility(View.VISIBLE)
                ivLock.setVisibility(View.GONE)
                tvStatus.setBackground(ResUtils.getDrawable(context, R.drawable.common_black_12_corner_shape))
                tvStatus.setTextColor(ResUtils.getColor(context, R.color.white))
            }

            4->{
            tvStatus.setVisibility(View.VISIBLE)
            ivLock.setVisibility(View.GONE)
            tvStatus.setBackground(ResUtils.getDrawable(context, R.drawable.common_red_12_corner_shape))
            tvStatus.setTextColor(ResUtils.getColor(context, R.color.white))
            }
        }

//课程类型 和 锁 会影响到当前是 不是 当前的字段颜色
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val ivCurPlay = holder.getView<ImageView>(R.id.iv_cur_play)
        // Only status 1 in a type 1 plan shows the current-play marker and the highlight title
        // colour. INVISIBLE rather than GONE keeps the marker's space, so titles stay aligned.
        when (item.showStatus) {

            1 -> if (planType == 1) {
                ivCurPlay.setVisibility(View.VISIBLE)
                tvTitle.setTextColor(ResUtils.getColor(context, R.color.color_D70050))
            } else if (planType == 2) {
                ivCurPlay.setVisibility(View.INVISIBLE)
                tvTitle.setTextColor(ResUtils.getColor(context, R.color.black85))
            }

            0,3,4 ->  {
                tvTitle.setTextColor(ResUtils.getColor(context, R.color.black85))
                ivCurPlay.setVisibility(View.INVISIBLE)
            }
            else->{
                tvTitle.setTextColor(ResUtils.getColor(context, R.color.black25))
                ivCurPlay.setVisibility(View.INVISIBLE)
            }
        }
        //点击事件
        ViewUtils.setOnClick(holder.itemView) {
            // The title is read back from the view, so the detail screen receives the "DayN |
            // name" text built above.
            if(item.showStatus != 0){ //状态为0时不可点击
                if(confirmHasLogin("预览按钮")){
                    DetailPath.openTaskInfoActivityActivity(context, item.taskId, holder.getView<TextView>(R.id.tv_title).text.toString())
                }
            }

        }
    }
}
