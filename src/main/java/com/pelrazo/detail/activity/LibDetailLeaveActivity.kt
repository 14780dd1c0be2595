/*
 * Lets the user request leave for the plan given by planId. The user picks a start date and an end
 * date with one shared picker, which shows the inclusive day count. Confirm checks the dates and
 * sends createLeave with both dates as yyyy-MM-dd strings. On success it posts a leave event to
 * EventBus. It then either returns recommendation data to the caller or opens the clock-in success
 * page, depending on isFinished, and finishes. The leave record link opens the record list for the
 * same planId.
 */
package com.pelrazo.detail.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.widget.pickerview.builder.TimePickerBuilder
import com.pelrazo.base.widget.pickerview.view.TimePickerView
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.ClockInBean
import com.pelrazo.framework.bean.detail.LeaveResultBean
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.MyObserver
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = DetailPath.LIB_DETAIL_LEAVE_ACTIVITY)
class LibDetailLeaveActivity : AbtUniversalActivity(), View.OnClickListener {
    /**
     * Read from the "planId" Intent extra and used for createLeave, the record list and the
     * success page.
     */
    @JvmField
    var planId: Int = 0

    /**
     * Read from the "vacationNum" Intent extra; it is only shown in the remaining-days label and
     * is never checked against the requested days.
     */
    @JvmField
    var vacationNum: Int = 0
    private var tvRemainingDays: TextView? = null
    private var tvStartTime: TextView? = null
    private var tvEndTime: TextView? = null
    private var tvDay: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initView, or the label would show 0 instead of the injected
        // vacationNum.
        ARouter.getInstance().inject(this)
        initView()
    }
    override fun initView() {
        super.initView()
        tvRemainingDays = findViewById(R.id.tv_remaining_days)
        tvStartTime = findViewById(R.id.tv_start_time)
        tvEndTime = findViewById(R.id.tv_end_time)
        tvDay = findViewById(R.id.tv_day)
        tvStartTime!!.setOnClickListener(this)
        tvEndTime!!.setOnClickListener(this)
        findViewById<Button>(R.id.btn_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_record).setOnClickListener(this)
        tvRemainingDays?.text = "剩余假期 $vacationNum 天"
    }

    // 是否要 系统沉浸式显示
    override fun needImmersive(): Boolean {
        return false
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_detail_activity_leave
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Both fields open the same picker. The callback tells them apart by the id of the
            // view passed to show.
            R.id.tv_start_time -> pvTime.show(v)
            R.id.tv_end_time -> pvTime.show(v)
            R.id.btn_confirm -> {
                // Presence and date order are checked here before submitting.
                if (startDate == null){
                    ToastUtils.showToastCenter(this, "请选择开始时间")
                    return
                }
                if (endDate == null){
                    ToastUtils.showToastCenter(this, "请选择结束时间")
                    return
                }
                // Compares full millisecond values; equal dates pass, so a one-day leave is valid.
                if (endDate!!.time < startDate!!.time){
                    ToastUtils.showToastCenter(this, "结束时间不合理")
                    return
                }
                // Only the calendar dates are sent, because getTime drops the time of day.
                ApiManager.getInstance().apiService.createLeave(planId, getTime(startDate!!), getTime(endDate!!))
                    .compose(RxUtils.observableIO2Main())
                    .subscribe(object :MyObserver<LeaveResultBean>(this@LibDetailLeaveActivity, true){
                        override fun onSuccess(result: LeaveResultBean?) {
                            // Posted on every success, even when the result is null.
                            EventBus.getDefault().post(LibDetailMessageEvent(LibDetailMessageEvent.TASK_LEAVE))
                            result?.let {
                                when {
                                    //未完成
                                    it.isFinished == 0 -> {
                                        //需要推荐时把结果回传
                                        if (it.showRecommend == 1){
                                            val intent = Intent()
                                            // The cast requires LeaveResultBean to be Parcelable;
                                            // otherwise it throws ClassCastException here.
                                            intent.putExtra("recommendData", it as Parcelable)
                                            setResult(Activity.RESULT_OK, intent)
                                        }
                                    }

                                    //已完成
                                    it.isFinished == 1 -> {
                                        // This event is posted in addition to the TASK_LEAVE event
                                        // above.
                                        EventBus.getDefault().post(LibDetailMessageEvent(7))
                                        //已完成 跳转打卡成功页
                                        val clockInBean = ClockInBean.InfoBean().apply {
                                            this.color = it.color
                                            this.certId = it.certId
                                            // The !! throws if showRecommend is null in the
                                            // finished case.
                                            this.showRecommend = it.showRecommend!!
                                            this.recommendData = it.recommendData
                                        }
                                        DetailPath.openCampClockSuccessActivity(this@LibDetailLeaveActivity, planId, clockInBean)
                                    }
                                }
                            }
                            // Runs for every success; when isFinished is 1, the success page is
                            // launched before this screen closes.
                            finish()
                        }

                        override fun onFailure(e: Throwable?, errorMsg: String?) {

                        }
                    })

            }
            //请假记录
            R.id.tv_record -> DetailPath.openLeaveRecordActivity(this, planId)
        }
    }

    //开始时间
    private var startDate: Date? = null
    //结束时间
    private var endDate: Date? = null

    /**
     * The picker is built on the first tap and reused afterwards, so both dates survive reopening
     * it.
     */
    private val pvTime: TimePickerView by lazy {
        initTimePicker()
    }

    private fun initTimePicker(): TimePickerView {
        // Stores the date and text for whichever field opened the picker, then recounts days once
        // both dates are set.
        val pvTime = TimePickerBuilder(this) { date: Date, v: View ->
            if (v.id == R.id.tv_start_time){
                tvStartTime?.text = getTime(date)
                startDate = date
            }else if (v.id == R.id.tv_end_time){
                tvEndTime?.text = getTime(date)
                endDate = date
            }
            if (startDate != null && endDate != null){
                if (endDate!!.time >= startDate!!.time){
                    // Adding 1 counts both ends, so a difference of 2 from the helper shows 3
                    // days.
                    tvDay?.text = (DateUtils.differentDaysByMillisecond(startDate, endDate) + 1).toString()
                }else{
                    // Both dates are kept here; only the confirm check blocks submitting an end
                    // before the start.
                    ToastUtils.showToastCenter(this, "结束时间不合理")
                }
            }
        }
            .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .addOnCancelClickListener { view: View? -> Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(7)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()
        val dialog = pvTime.dialog
        // Anchors the picker content to the bottom at full width with no side margins.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )

        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params

        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
        return pvTime
    }

    private fun getTime(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // A new formatter is made on each call, using the default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
}
