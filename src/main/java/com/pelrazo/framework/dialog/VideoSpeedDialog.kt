/*
 * Lists playback speeds from speedList in a vertical RecyclerView. Tapping a row makes it the only
 * selected item, reports its speed to speedListener and redraws the list. When taskInfo is given,
 * the tap also sends a speedClick event through VideoPlayerSensorUtils. The list passed in is
 * changed in place, so the caller sees the selection flags. The cancel text closes the dialog.
 */
package com.pelrazo.framework.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.framework.R
import com.pelrazo.framework.adapter.CzVideoPlayerSpeedAdapter
import com.pelrazo.framework.bean.detail.TaskInfoBean
import com.pelrazo.framework.bean.detail.VideoSpeedBean
import com.pelrazo.framework.util.VideoPlayerSensorUtils

/**
 * 视频播放的速度列表弹窗
 */
class VideoSpeedDialog(
    private val speedList //底部倍速选择框显示文字
            : java.util.ArrayList<VideoSpeedBean> = java.util.ArrayList(),
    private val taskInfo: TaskInfoBean.InfoBean? = null
) : BaseDialogFragment() {
    /**
     * Stays null when bindView receives a null view, and in that case no layout manager or adapter
     * is set.
     */
    private var rvList: RecyclerView? = null
    var speedListener //底部倍速选择框监听
            : SpeedListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.cz_video_dialog_speed
    }

    override fun isCancel(): Boolean {
        return true
    }

    override fun bindView(v: View?) {
        if (v != null) {
            rvList = v.findViewById(R.id.rv_list)
            val tvCancel: TextView = v.findViewById(R.id.tv_cancel)
            tvCancel.setOnClickListener { dismissDialog() }
        }
        if (rvList != null) {
            rvList!!.layoutManager = LinearLayoutManager(rvList!!.context, RecyclerView.VERTICAL, false)
            val adapter = CzVideoPlayerSpeedAdapter(speedList, false)
            // Clearing every flag before setting one keeps exactly one row selected. The position
            // indexes speedList directly because the adapter was built from that same list.
            adapter.setOnItemClickListener { _, view, position ->
                for (bean in speedList) {
                    bean.isSelected = false
                }
                speedList[position].isSelected = true
                // A null listener is skipped, but the selection and the redraw still happen.
                speedListener?.onSpeedChanged(speedList[position].speed)
                adapter.notifyDataSetChanged()
                if (taskInfo != null) {
                    val planId = taskInfo.planId
                    val planName = taskInfo.planName
                    // A planType of 1 maps to "计划"; null or any other value maps to "课程".
                    val planType = if (taskInfo.planType != null && taskInfo.planType == 1) "计划" else "课程"
                    val timeType: String = taskInfo.timeType.getName()
                    val taskId = taskInfo.taskId
                    val taskName = taskInfo.taskName
                    // The label joins the Float text and a suffix, so 1.5f gives "1.5倍速" and 1f
                    // gives "1.0倍速".
                    VideoPlayerSensorUtils.speedClick(planId, planName, planType, timeType, taskId, taskName, speedList[position].speed.toString() + "倍速")
                }
            }
            rvList?.adapter = adapter
        }
    }

    /**
     * 倍速改变监听
     */
    interface SpeedListener {
        fun onSpeedChanged(speed: Float)
    }
}
