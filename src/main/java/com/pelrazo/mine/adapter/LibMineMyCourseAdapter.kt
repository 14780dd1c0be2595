/*
 * Binds one enrolled plan row: its title, date range, a completed/total task count with an
 * enlarged completed part, a tinted progress bar, the cover image and a tinted card background.
 * Flag fields of the item choose the labels and visibility of two buttons. Each button's click
 * handler then branches on its label text at tap time to pick the screen to open. Tapping
 * elsewhere on the row opens the plan detail.
 */
package com.pelrazo.mine.adapter

import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ColorManager
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.detail.TimeTypeBean
import com.pelrazo.framework.bean.mine.MyCourseBean
import com.pelrazo.mine.R

class LibMineMyCourseAdapter :
    BaseQuickAdapter<MyCourseBean.ListDTO.ItemList, BaseViewHolder>(R.layout.lib_mine_item_plan) {
    override fun convert(holder: BaseViewHolder, item: MyCourseBean.ListDTO.ItemList) {
        val llButton = holder.getView<LinearLayout>(R.id.ll_button)
        val btnCheckReward = holder.getView<Button>(R.id.btn_check_reward)
        // Reset to visible on every bind because row views are recycled, and a branch below may
        // hide the row for this item.
        llButton.visibility = View.VISIBLE
        // The missing-days label is shown only while the plan is unfinished (showFinishButton 0)
        // and a make-up check-in is offered (showRepairButton 1).
        holder.setText(R.id.tv_title, item.name)
            .setVisible(R.id.tv_lack_num,item.showFinishButton==0&&item.showRepairButton==1)
            .setText(R.id.tv_lack_num,"缺卡"+item.lackNum+"天")
        if (TextUtils.isEmpty(item.endDate)) {
            holder.setText(R.id.tv_time, item.firstDate)
        } else {
            holder.setText(R.id.tv_time, String.format("%s至%s", item.firstDate, item.endDate))
        }
        var btnCheckCertificate = holder.getView<Button>(R.id.btn_check_certificate)
        // The handler reads the button text when tapped, not now, so it follows the label assigned
        // below. Both check-in labels open the same task screen with an empty last argument.
        ViewUtils.setOnClick(btnCheckCertificate) {
            when (btnCheckCertificate.text.toString()) {
                "查看证书" -> MinePath.openCertificationActivity(context, item.certId)
            "补打卡" -> DetailPath.openTaskInfoActivityActivity(context, item.taskId,"")
            "打卡" -> DetailPath.openTaskInfoActivityActivity(context, item.taskId,"")
            }
        }
        val colorBt = Color.parseColor(item.color)
        ColorManager.tintDrawable(btnCheckCertificate.background, colorBt)
        // Labels are chosen in priority order: check-in, then make-up check-in, then certificate.
        // With none of these the button is hidden, and the whole button row is hidden too when the
        // plan is neither finished nor exchangeable.
        if (item.showClockButton == 1) {
            btnCheckCertificate.text = "打卡"
            btnCheckCertificate.visibility = View.VISIBLE
        }else if(item.showRepairButton == 1){
            btnCheckCertificate.text = "补打卡"
            btnCheckCertificate.visibility = View.VISIBLE
            holder.setText(R.id.tv_lack_num,"缺卡"+item.lackNum+"天")
        } else if (item.showCertIdButton == 1) {
            btnCheckCertificate.text = "查看证书"
            btnCheckCertificate.visibility = View.VISIBLE
        } else {
            btnCheckCertificate.visibility = View.GONE
            if (item.showFinishButton == 0) {
                if (item.exchange == 0) {
                    llButton.visibility = View.GONE
                }
            }
        }
        btnCheckReward.visibility = if (item.showFinishButton==1||item.exchange==1||item.shop==1) View.VISIBLE else View.GONE
        // The shop flag outranks exchange. With exchange 0, the only label set is the finished
        // one, and the button is otherwise hidden by the line above. In any other case
        // exchangeType 1, 2 or 3 picks the label, while other values give an empty label that
        // matches no click branch.
        if (item.shop == 1) {
            btnCheckReward.text = "前往奖励中心"
        } else if (item.exchange == 0) {
            if (item.showFinishButton == 1) btnCheckReward.text = "已结营"
        } else {
            btnCheckReward.text = when (item.exchangeType) {
                1 -> "兑换奖励"
                2 -> "兑换详情"
                3 -> "查看奖励金"
                else -> ""
            }
        }
        ViewUtils.setOnClick(btnCheckReward) {
            when (btnCheckReward.text.toString()) {
                "前往奖励中心" -> MinePath.openRewardCenterActivity(context, "日课页", "")
                "已结营" -> DetailPath.openPlanDetail(context, item.id)
                "查看奖励金" -> DetailPath.openNewPlanBountyActivity(context, item.recordId, true)
                "兑换奖励" -> {
                    val planInfoBean = PlanInfoBean.InfoBean()
                    planInfoBean.planId = item.id
                    planInfoBean.planName = item.name
                    planInfoBean.type = item.type
                    val timeTypeBean = TimeTypeBean()
                    timeTypeBean.name = item.timeType
                    planInfoBean.timeType = timeTypeBean
                    HomePath.openLibHomeAwardActivity(
                        context,
                        item.recordId,
                        planInfoBean
                    )
                }
                "兑换详情" -> DetailPath.openLibDetailAwardActivity(context, item.recordId)
            }
        }
        //已完成数/总数
        val tvProgress = holder.getView<TextView>(R.id.tv_progress)
        val stringBuilder = SpannableStringBuilder()
        // For userTaskNum 3 and taskNum 10 this gives "3/10". The span from index 0 to the slash
        // enlarges only "3" to 18 dp and leaves "/10" at the view's own size.
        stringBuilder.append(String.format("%d/%d", item.userTaskNum, item.taskNum))
        stringBuilder.setSpan(
            AbsoluteSizeSpan(18, true),
            0,
            stringBuilder.indexOf("/"),
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tvProgress.text = stringBuilder
        //背景图
        val pbProgress = holder.getView<ProgressBar>(R.id.pb_progress)
        pbProgress.max = item.taskNum
        pbProgress.progress = item.userTaskNum
        ImageLoader.getInstance()
            .showImage(context, item.coverUrl, holder.getView<ImageView>(R.id.iv_pic), R.mipmap.cz_icon)
        ColorManager.tintDrawable(holder.getView<LinearLayout>(R.id.ll_root).background, Color.parseColor(item.backgroundColor))
        // The progress drawable is cast to a layer list, and only a ClipDrawable progress layer is
        // tinted: with the item color while the plan runs, and with the black6 resource once it is
        // finished.
        val layerDrawable = pbProgress.progressDrawable as LayerDrawable
        val shapeLayer = layerDrawable.findDrawableByLayerId(android.R.id.progress)
        if (shapeLayer is ClipDrawable) {
            if (item.showFinishButton != 1) {
                shapeLayer.setTint(Color.parseColor(item.color))
            } else {
                shapeLayer.setTint(ResUtils.getColor(context, R.color.black6))
            }
        }
        ViewUtils.setOnClick(holder.itemView) {
            DetailPath.openPlanDetail(context, item.id)
        }
    }

}
