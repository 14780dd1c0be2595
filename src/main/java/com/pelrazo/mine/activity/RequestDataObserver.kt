/*
 * Fills every section of LibMineLifePlanActivity from one LifePlanDataBean response. onSuccess
 * does nothing on a null result. Otherwise it writes dates, numbers, text fields and adapter rows
 * into the activity's binding, using a "-" hint or a gray placeholder for missing values. Tag
 * lists go through activity.fillFlowlayout, and once every view is set, the edit state is
 * reapplied through stateChange.
 */
package com.pelrazo.mine.activity

import android.text.TextUtils

import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.bean.mine.LifePlanDataBean
import com.pelrazo.framework.retrofit.MyObserver
import com.pelrazo.mine.R

class RequestDataObserver(
    private val activity: LibMineLifePlanActivity,
    showLoading: Boolean
) : MyObserver<LifePlanDataBean>(activity, showLoading) {

    public override fun onSuccess(result: LifePlanDataBean?) {
        result?.let {
            // Stores the server id on the activity before any view is filled.
            activity.planId = it.id

            activity.binding.ptvFirstTime.setData(it.createYear, it.createMonth, it.createDay)
            activity.binding.ptvLastUpdateTime.setData(it.updateYear, it.updateMonth, it.updateDay)
            activity.binding.ptvDeadline.setData(it.realizeYear, it.realizeMonth, it.realizeDay)

            // Both null and 0 show the "-" hint; for example, 3 is written as "3".
            if (it.continueX != null && it.continueX != 0) {
                activity.binding.etYear.setText(it.continueX.toString())
            } else {
                activity.binding.etYear.hint = "-"
            }


            // A null or zero age leaves tvAge unchanged.
            if (it.age != null && it.age != 0) {
                activity.binding.tvAge.text = it.age.toString()
            }

            // If the adapter is null, this block is skipped. Otherwise rows are filled by fixed
            // position, so the data must hold at least six entries, or an
            // IndexOutOfBoundsException is thrown.
            activity.hopeListAdapter?.apply {
                data[0].content = it.family
                data[1].content = it.education
                data[2].content = it.cause
                data[3].content = it.income
                data[4].content = it.appearance
                data[5].content = it.travel
                notifyDataSetChanged()
            }

            // Non-empty text is shown in black; an empty or null value shows "-" in color_CCCCCC.
            if (!TextUtils.isEmpty(it.getUpTime)) {
                activity.binding.tvGetUpTime.text = it.getUpTime
                activity.binding.tvGetUpTime.setTextColor(ResUtils.getColor(activity, R.color.black))
            } else {
                activity.binding.tvGetUpTime.text = "-"
                activity.binding.tvGetUpTime.setTextColor(ResUtils.getColor(activity, R.color.color_CCCCCC))
            }

            if (!TextUtils.isEmpty(it.bedTime)) {
                activity.binding.tvSleepTime.text = it.bedTime
                activity.binding.tvSleepTime.setTextColor(ResUtils.getColor(activity, R.color.black))
            } else {
                activity.binding.tvSleepTime.text = "-"
                activity.binding.tvSleepTime.setTextColor(ResUtils.getColor(activity, R.color.color_CCCCCC))
            }

            if (!TextUtils.isEmpty(it.studyContent)) {
                activity.binding.etStudyDetail.setText(it.studyContent)
            } else {
                activity.binding.etStudyDetail.hint = "-"
            }

            if (!TextUtils.isEmpty(it.readContent)) {
                activity.binding.etSleepRead.setText(it.readContent)
            } else {
                activity.binding.etSleepRead.hint = "-"
            }

            // Unlike continueX, only a value of exactly 0 selects the hint branch here.
            if (it.fitnessNum == null || it.fitnessNum != 0) {
                activity.binding.etNumOfWeek.setText(it.fitnessNum.toString())
            } else {
                activity.binding.etNumOfWeek.hint = "-"
            }

            if (it.weight == null || it.weight != 0) {
                activity.binding.etWeight.setText(it.weight.toString())
            } else {
                activity.binding.etWeight.hint = "-"
            }

            // Fills three positional rows, so planListAdapter data needs at least three entries.
            activity.planListAdapter?.apply {
                data[0].content = it.hairdressing
                data[1].content = it.housework
                data[2].content = it.moneyManagement
                notifyDataSetChanged()
            }

            if (!TextUtils.isEmpty(it.territory)) {
                activity.binding.etLingYu.setText(it.territory)
            } else {
                activity.binding.etLingYu.hint = "-"
            }

            if (!TextUtils.isEmpty(it.position)) {
                activity.binding.etZhiWei.setText(it.position)
            } else {
                activity.binding.etZhiWei.hint = "-"
            }

            if (!TextUtils.isEmpty(it.certification)) {
                activity.binding.etZiZhi.setText(it.certification)
            } else {
                activity.binding.etZiZhi.hint = "-"
            }

            if (!TextUtils.isEmpty(it.skill)) {
                activity.binding.etJiNeng.setText(it.skill)
            } else {
                activity.binding.etJiNeng.hint = "-"
            }

            // On an empty value, only the read-only view gets the gray placeholder, and
            // etLifeBigEvent keeps whatever text it already had.
            if (!TextUtils.isEmpty(it.lookBack)) {
                activity.binding.etLifeBigEvent.setText(it.lookBack)
                activity.binding.tvLifeBigEvent.text = it.lookBack
                activity.binding.tvLifeBigEvent.setTextColor(ResUtils.getColor(activity, R.color.black))
            } else {
                activity.binding.tvLifeBigEvent.text = "暂无"
                activity.binding.tvLifeBigEvent.setTextColor(ResUtils.getColor(activity, R.color.color_CCCCCC))
            }

            if (!TextUtils.isEmpty(it.dream)) {
                activity.binding.etDream.setText(it.dream)
                activity.binding.tvDream.text = it.dream
                activity.binding.tvDream.setTextColor(ResUtils.getColor(activity, R.color.black))

            } else {
                activity.binding.tvDream.text = "暂无"
                activity.binding.tvDream.setTextColor(ResUtils.getColor(activity, R.color.color_CCCCCC))
            }

            // Inside the let, `it` is the list. A null or empty list skips fillFlowlayout, so that
            // flow layout keeps its current contents.
            it.element?.let {
                if (!it.isEmpty()) {
                    activity.fillFlowlayout(it, activity.binding.flElementsOfPriority)
                }
            }
            it.adjective?.let {
                if (!it.isEmpty()) {
                    activity.fillFlowlayout(it, activity.binding.flYouWantToBe)
                }
            }
            it.beenPlaces?.let {
                if (!it.isEmpty()) {
                    activity.fillFlowlayout(it, activity.binding.flComeToFruition)
                }
            }
            it.wantPlaces?.let {
                if (!it.isEmpty()) {
                    activity.fillFlowlayout(it, activity.binding.flGoingToGo)
                }
            }
            ImageLoader.getInstance().showImage(activity, it.qrcode, activity.binding.ivQrcode)
            ImageLoader.getInstance().showImage(activity, it.user.avatarUrl, activity.binding.ivAvatar)
            activity.binding.tvName.text = it.user.nickname
            // updateDate is appended after the fixed prefix exactly as the server sent it.
            activity.binding.tvUpdateTime.text = "最后更新时间：" + it.updateDate

            // Posting defers stateChange to a later main-thread turn, after this method has filled
            // every view above.
            activity.binding.rlHope.post { activity.stateChange(activity.canEdit) }
        }
    }

    /**
     * Failures change nothing, so the views keep their previous contents.
     */
    override fun onFailure(e: Throwable?, errorMsg: String?) {
    }
}
