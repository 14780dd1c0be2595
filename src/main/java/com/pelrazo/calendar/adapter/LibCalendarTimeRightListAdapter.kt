/*
 * Binds schedule entries into timeline rows. Each row shows a name, notice time, check-in summary,
 * optional progress bar, cover icon and shadow colours taken from the item. A row's time is hidden
 * when it repeats the previous row's time, so rows with the same time read as one group. Finished
 * or inactive statuses grey the row out. Clicks route by item type either to a plan detail screen,
 * a task info screen or the habit calendar.
 */
package com.pelrazo.calendar.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.shadowlayout.ShadowLayout
import com.pelrazo.calendar.R
import com.pelrazo.calendar.widget.LibCalendarTodayPlanProgressView
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.HabitPath
import com.pelrazo.framework.bean.schedule.ScheduleTimeShaftBean
import com.pelrazo.framework.data.GlobalData

class LibCalendarTimeRightListAdapter :
    BaseQuickAdapter<ScheduleTimeShaftBean.ListBean, BaseViewHolder>(R.layout.lib_calendar_item_time_plan_right) {
    override fun convert(holder: BaseViewHolder, item: ScheduleTimeShaftBean.ListBean) {
        // The row's index is found by looking the item up in data, and it is needed to compare
        // this row with the one before it.
        val position = getItemPosition(item)
        val ivIcon: ImageView
        val tvContent: TextView
        val tvState: TextView
        val slRoot: ShadowLayout
        val slIcon: ShadowLayout
        val planProgressView: LibCalendarTodayPlanProgressView
        val tvTime: TextView
        slRoot=holder.getView(R.id.rl_root)
        slIcon=holder.getView(R.id.sl_icon)
        tvContent=  holder.getView(R.id.tv_content)
        tvState=holder.getView(R.id.tv_state)
        ivIcon=  holder.getView(R.id.iv_icon)
        planProgressView=holder.getView(R.id.plan_progress)
        tvTime=holder.getView(R.id.tv_time)

        holder.setText(R.id.tv_content, item.name)
            .setText(R.id.tv_time, item.noticeTime)
        // Only the first of a run of consecutive rows with the same noticeTime shows its time; for
        // example, times 9:00, 9:00, 10:00 show as 9:00, blank, 10:00. Both branches set
        // visibility because views are recycled.
        if (position > 0 && item.noticeTime == data[position - 1].noticeTime) {
            holder.setVisible(R.id.tv_time, false)
        } else {
            holder.setVisible(R.id.tv_time, true)
        }


        // For a habit (type 3) with finishNum 5, the text reads 习惯｜累计打卡5天. For other types with
        // finishNum 5 and lackNum 2, it reads 累计打卡5天｜缺卡2天.
        val stringBuilder = StringBuilder()
        if (item.type == 3) {
            stringBuilder.append("习惯｜")
        }
        stringBuilder.append("累计打卡" + item.finishNum + "天")
        if (item.lackNum > 0&&item.type!=3) {
            stringBuilder.append("｜缺卡" + item.lackNum + "天")
        }
        tvState.text = stringBuilder.toString()

        // A non-zero showPercent shows the bar with the item's percent and colour; zero hides it
        // and removes it from layout.
        if (item.showPercent != 0) {
            planProgressView.visibility = View.VISIBLE
            planProgressView.setProgress(item.percent, item.percentColor)
        } else {
            planProgressView.visibility = View.GONE
        }

        ImageLoader.getInstance()
            .showImage(context, item.coverUrl, holder.getView(R.id.iv_icon), R.mipmap.cz_icon)
        // Color.parseColor throws IllegalArgumentException when newBgColor or color is not a
        // parseable colour string, so both must hold valid colour text.
        slRoot.setLayoutBackground(Color.parseColor(item.newBgColor))
        slRoot.setShadowColor(Color.parseColor(item.color))
        // The shadow extent is 8dp and its downward offset is 5dp, both converted to pixels for
        // the current screen density.
        slRoot.setShadowLimit(DensityUtils.dp2px(context, 8))
        slRoot.setShadowOffsetY(DensityUtils.dp2px(context, 5))

        slIcon.setShadowColor(Color.parseColor(item.color))
        slIcon.setShadowOffsetY(DensityUtils.dp2px(context, 5))

        // these statuses are shown greyed out with the time struck through
        when(item.showStatus){
            // setFlags replaces the whole set of paint flags with just strike-through and
            // anti-aliasing, rather than adding to the existing ones.
            2, 5, 6, 7, 8, 9 -> {
                tvTime.setTextColor(ResUtils.getColor(context, R.color.color_CCCCCC))
                tvTime.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                ivIcon.setAlpha(0.45f)
                tvState.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.color_CCCCCC
                    )
                )
                tvContent.setTextColor(ResUtils.getColor(context, R.color.color_CCCCCC))
            }
            // Statuses 1, 3 and 4 reset the icon alpha, content colour and time colour to their
            // defaults. They clear only the strike-through bit, so a recycled row that was greyed
            // out is restored.
            4, 3, 1 -> {
                ivIcon.setAlpha(1f)
                tvContent.setTextColor(ResUtils.getColor(context, R.color.black85))
                tvTime.setTextColor(ResUtils.getColor(context, R.color.black))
                tvTime.setPaintFlags(tvTime.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())

            }
            else -> {
                // Any status not listed above gets the same reset as 1, 3 and 4.
                ivIcon.setAlpha(1f)
                tvContent.setTextColor(ResUtils.getColor(context, R.color.black85))
                tvTime.setTextColor(ResUtils.getColor(context, R.color.black))
                tvTime.setPaintFlags(tvTime.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            }

        }



        // Tapping the title or the icon opens the plan detail for types 1 and 2, passing the
        // recommend flag. Type 3 opens the habit calendar by taskId. Any other type does nothing.
        ViewUtils.setOnClick(holder.getView<View>(R.id.tv_content)) {
            when (item.type) {
                1 -> {
                    DetailPath.openPlanDetail(context, item.id, showRecommend = showRecommend(item))
                }
                2 -> {
                        DetailPath.openPlanDetail(context, item.id, showRecommend = showRecommend(item))
                }
                3 -> {
                    HabitPath.openHabitCalendarActivity(context, item.taskId)
                }
            }
        }
        ViewUtils.setOnClick(holder.getView<View>(R.id.iv_icon)) {
            when (item.type) {
                1 -> {
                    DetailPath.openPlanDetail(context, item.id, showRecommend = showRecommend(item))
                }
                2 -> {
                        DetailPath.openPlanDetail(context, item.id, showRecommend = showRecommend(item))
                }
                3 -> {
                    HabitPath.openHabitCalendarActivity(context, item.taskId)
                }
            }
        }
        // Tapping elsewhere on the row opens task info by taskId for types 1 and 2, rather than
        // the plan detail that the title and icon open.
        ViewUtils.setOnClick(holder.itemView) {
            when (item.type) {
                1 -> {
                    DetailPath.openTaskInfoActivityActivity(context, item.taskId, "")
                }
                2 -> {
                        DetailPath.openTaskInfoActivityActivity(context, item.taskId, "")
                }
                3 -> {
                    HabitPath.openHabitCalendarActivity(context, item.taskId)
                }
            }
        }
    }

    /**
     * Returns 1 when a global recommendation exists and its taskId equals the item's taskId;
     * otherwise it returns 0, including when there is no recommendation.
     */
    private fun showRecommend(item: ScheduleTimeShaftBean.ListBean): Int {
        var recommendDataBean=GlobalData.recommendDataBean
        return   if (recommendDataBean != null && item.taskId==recommendDataBean!!.taskId) 1 else 0
    }
}
