/*
 * Binds the task rows of a plan directory and opens the task info screen when a row is tapped.
 * Each row shows the day index and name, the duration, the calories, a status label and a lock or
 * play icon. Two switches run on showStatus in turn: the first styles the label and the lock icon,
 * the second styles the title color and the play icon.
 */
package com.pelrazo.detail.adapter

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

class LibDetailPlanDirectoryLackTaskAdapter(
    private val planInfoBean: PlanInfoBean.InfoBean
) : BaseQuickAdapter<TaskListBean.ListBean.ItemListBean, BaseViewHolder>(R.layout.lib_detail_item_directory_node) {

    override fun convert(helper: BaseViewHolder, item: TaskListBean.ListBean.ItemListBean) {
        // The title reads, for example, "Day3 | Warm-up" for taskIndex 3. Duration must be
        // non-null or the bind throws, and the calories row is hidden only when calorie is exactly
        // 0.
        helper.setText(R.id.tv_title, "Day${item.taskIndex} | ${item.taskName}")
            .setText(R.id.tv_time, DateUtils.secToTime(item.duration!!))
            .setText(R.id.tv_calories, "${item.calorie}大卡")
            .setGone(R.id.ll_calories, item.calorie != null && item.calorie == 0)
        val tv_view = helper.getView<TextView>(R.id.tv_view)
        val iv_lock = helper.getView<ImageView>(R.id.iv_lock)
        tv_view.text = CzConstant.statusMap[item.showStatus]
        val tv_item_title = helper.getView<TextView>(R.id.tv_title)
        val iv_cur_play = helper.getView<ImageView>(R.id.iv_cur_play)
        // Each status from 0 to 9 sets both views explicitly. Status 0 hides the label and shows
        // the lock, and 2 and 7 to 9 give a gray label without background. The rest give white
        // text on a red rounded shape, or a black one for 3. Any other value leaves the views as
        // they were last bound.
        when (item.showStatus) {
            0 -> {//未开始N
                tv_view.visibility = View.GONE
                iv_lock.visibility = View.VISIBLE
            }
            1 -> {//立即解锁 Y
                tv_view.visibility = View.VISIBLE
                iv_lock.visibility = View.GONE
                tv_view.background = ResUtils.getDrawable(context, R.drawable.common_red_12_corner_shape)
                tv_view.setTextColor(ResUtils.getColor(context, R.color.white))
            }
            2 -> {//待解锁   N
                tv_view.visibility = View.VISIBLE
                iv_lock.visibility = View.GONE
                tv_view.background = null
                tv_view.setTextColor(ResUtils.getColor(context, R.color.black25))
            }
            3 -> {//再次练习 Y
                tv_view.visibility = View.VISIBLE
                iv_lock.visibility = View.GONE
                tv_view.background = ResUtils.getDrawable(context, R.drawable.common_black_12_corner_shape)
                tv_view.setTextColor(ResUtils.getColor(context, R.color.white))
            }
            4 -> {
                tv_view.visibility = View.VISIBLE
                iv_lock.visibility = View.GONE
                tv_view.background = ResUtils.getDrawable(context, R.drawable.common_red_12_corner_shape)
                tv_view.setTextColor(ResUtils.getColor(context, R.color.white))
            }
            5,//进入下节课 Y
            6,//进入下节课 Y
            -> {
                tv_view.visibility = View.VISIBLE
                iv_lock.visibility = View.GONE
                tv_view.background = ResUtils.getDrawable(context, R.drawable.common_red_12_corner_shape)
                tv_view.setTextColor(ResUtils.getColor(context, R.color.white))
            }
            7, //本课已完成  N  灰色
            8, // 进入下一课题 N
            9,//再次练习  N
            -> {
                tv_view.visibility = View.VISIBLE
                iv_lock.visibility = View.GONE
                tv_view.background = null
                tv_view.setTextColor(ResUtils.getColor(context, R.color.black25))
            }
        }
        // Statuses 0 and 4 keep the title black85, and 1 marks the current item in red with the
        // play icon. Every other status grays the title and hides the icon.
        when (item.showStatus) {
            0, 4 -> {// 未开始 未订阅，正式开始期间 黑色
                tv_item_title.setTextColor(ResUtils.getColor(context, R.color.black85))
                iv_cur_play.visibility = View.INVISIBLE
            }
            1 -> {// 日程课在学习，正式开始期间 图标
                iv_cur_play.visibility = View.VISIBLE
                tv_item_title.setTextColor(ResUtils.getColor(context, R.color.color_D70050))
            }
            else -> {//都变灰
                tv_item_title.setTextColor(ResUtils.getColor(context, R.color.black25))
                iv_cur_play.visibility = View.INVISIBLE
            }
        }
        // Opens the task by its taskId, which must be non-null, and passes the displayed title, so
        // the next screen receives the full "DayN | name" string.
        ViewUtils.setOnClick(helper.itemView) {
            //TaskInfoActivity
            DetailPath.openTaskInfoActivityActivity(
                context, item.taskId!!, helper.getView<TextView>(R.id.tv_title).text.toString()
            )

        }

    }
}
