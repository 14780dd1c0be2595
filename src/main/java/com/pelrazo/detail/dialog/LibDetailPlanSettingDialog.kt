/*
 * A settings dialog for one plan. It shows a join or exit action, a reminder switch and a
 * reminder-time picker for the `PlanInfoBean.InfoBean` given to `setData`. `bindView` reads that
 * data once to set titles, texts and which views are visible. While the user is not yet joined,
 * changes stay local until the join button sends `joinPlan` with the switch state, the chosen
 * time, `orderNum` and the serial number. Once joined (`isJoin` 1), the switch and the picker each
 * send `setPlanConfig` straight away. `changeTime` is the shared `HH:mm` time for all these paths,
 * and every request is held in `compositeDisposable` until `onDestroy`.
 */
package com.pelrazo.detail.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.widget.pickerview.builder.TimePickerBuilder
import com.pelrazo.base.widget.pickerview.view.TimePickerView
import com.pelrazo.detail.R
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Calendar

import org.greenrobot.eventbus.EventBus

class LibDetailPlanSettingDialog: BaseDialogFragment() {

    private var tvTitle: TextView? = null
    private var switchNotice: Switch? = null
    private var tvPromptTime: TextView? = null
    private var llExitPlan: LinearLayout? = null
    private var btnJoin: Button? = null
    private var tvTimeInterval: TextView? = null
    private var data: PlanInfoBean.InfoBean? = null
    private var llSeriesNum: LinearLayout? = null
    private var etSeriesNum: EditText? = null
    /** The settings requests, disposed with the dialog. */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes any pending `joinPlan` or `setPlanConfig` call, so its callbacks
        // cannot post events or dismiss a destroyed dialog.
        compositeDisposable.clear()
    }

    override fun getLayoutRes(): Int = R.layout.lib_detail_dialog_plan_setting

    override fun bindView(v: View) {
        tvTitle = v.findViewById(R.id.tv_title)
        switchNotice = v.findViewById(R.id.switch_notice)
        tvPromptTime = v.findViewById(R.id.tv_prompt_time)
        llExitPlan = v.findViewById(R.id.ll_exit_plan)
        btnJoin = v.findViewById(R.id.btn_join)
        tvTimeInterval = v.findViewById(R.id.tv_time_interval)
        llSeriesNum = v.findViewById(R.id.ll_series_num)
        etSeriesNum = v.findViewById(R.id.et_series_num)
        btnJoin?.setOnClickListener { join() }
        // The first tap here builds the picker through the lazy `pvTime`, because `initTimePicker`
        // needs the dialog's context.
        tvPromptTime!!.setOnClickListener {
            pvTime.show()
        }
        llExitPlan!!.setOnClickListener {
            // Exiting makes no request here; it only posts `PLAN_OPEN_EXIT` for a listener
            // elsewhere and closes.
            EventBus.getDefault().post(LibDetailMessageEvent(LibDetailMessageEvent.PLAN_OPEN_EXIT))
            dismissDialog()
        }
        v.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissDialog() }
        // With null data, the views keep their layout defaults and only the listeners are set.
        data?.let {
            // Any non-zero `needSerial` shows the serial-number field, whose text `join` sends as
            // `serialNumber` when it is not empty.
            llSeriesNum?.isVisible = it.needSerial != 0
            // Type values other than 1 and 2 leave the title and button text as set in the layout.
            when (it.type) {
                1 -> {
                    btnJoin?.text = "加入日课"
                    tvTitle?.text = "日课设置"
                }
                2 -> {
                    btnJoin?.text = "加入课程"
                    tvTitle?.text = "课程设置"
                }
            }
            if (TextUtils.isEmpty(it.noticeTime)) {
                tvPromptTime?.text = "请选择日程时间"
            } else {
                // A stored `noticeTime` of "08:30:00" becomes `changeTime` "08:30", the same form
                // the picker writes.
                changeTime = DateUtils.string2string(it.noticeTime, "HH:mm:ss", "HH:mm")
                tvPromptTime?.text = changeTime
            }
            switchNotice?.isChecked = it.isNotice == 1
            // isJoin 0 offers the join button and the check-in window text. isJoin 1 hides the
            // join button, shows the exit row for type 1 (日课) and hides it for type 2 (课程).
            when (it.isJoin) {
                0 -> {
                    llExitPlan?.isGone = true
                    btnJoin?.isVisible = true
                    if (TextUtils.isEmpty(it.timeInterval)) {
                        tvTimeInterval?.isGone = true
                    } else {
                        tvTimeInterval?.isVisible = true
                        tvTimeInterval?.text = "该日课打卡时间为（北京时间）${it.timeInterval}，加入日课将于明日开始打卡"
                    }
                }
                1 -> {
                    tvTimeInterval?.isGone = true
                    when (it.type) {
                        1 -> llExitPlan?.isVisible = true
                        2 -> llExitPlan?.isGone = true
                    }
                    btnJoin?.isGone = true
                }
            }
        }
        switchNotice?.setOnClickListener {
            // `Switch` has already toggled when this runs, so `isChecked` is the new state.
            // Turning the reminder on with no time chosen is reverted with a toast, while turning
            // it off is always allowed.
            if (switchNotice!!.isChecked&&TextUtils.isEmpty(changeTime)){
                ToastUtils.showToastCenter(context,"请选择通知时间")
                switchNotice?.isChecked = false
                return@setOnClickListener
            }
            data?.let {
                // Before joining, the switch is not sent here; `join` reads its state instead.
                if (it.isJoin==1){
                        val params = hashMapOf<String,Any>(
                                "planId" to it.planId,
                                "isNotice" to  if (switchNotice!!.isChecked)1 else 0,
                                "noticeTime" to changeTime
                        )
                        planConfig(params)
                }
            }
        }
    }
    /**
     * `orderNum` is set by the caller and sent as `orderNo` only when `needPay` is 1.
     */
    var orderNum: String = ""
    /**
     * Holds an `HH:mm` time, or is empty when no time has been chosen or stored.
     */
    private var changeTime:String = ""
    /**
     * Built on first use, so opening the dialog without tapping the time costs nothing.
     */
    private val pvTime: TimePickerView by lazy {
        initTimePicker()
    }

    /**
     * Must be called before `bindView` runs, because the view setup reads `data` only once.
     */
    fun setData(data: PlanInfoBean.InfoBean?) {
        this.data = data
    }

    override fun isCancel(): Boolean = true

    /**
     * Throws if `data` is null. `noticeTime`, `orderNo` and `serialNumber` are added only when
     * they apply.
     */
    private fun join() {
        val map = hashMapOf<String, Any>()
        map["planId"] = data!!.planId
        map["isNotice"] = if (switchNotice!!.isChecked)1 else 0
        if (!TextUtils.isEmpty(changeTime)){
            map["noticeTime"] = changeTime
        }
        data?.let {
            // If `needPay` is 1 and `orderNum` was never set, an empty `orderNo` is sent.
            if (data!!.needPay==1) map["orderNo"] = orderNum
        }
        val serialNumber = etSeriesNum?.text.toString()
        if (!TextUtils.isEmpty(serialNumber)){
            map["serialNumber"] = serialNumber
        }
        compositeDisposable.add(ApiManager.getInstance()
                .apiService
                .joinPlan(
                        map
                )
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any?>() {
                    // On success the dialog posts `PLAN_JOIN` and closes. The failure override
                    // below does nothing, so the dialog stays open.
                    override fun onSuccess(result: Any?) {
                        EventBus.getDefault().post(LibDetailMessageEvent(LibDetailMessageEvent.PLAN_JOIN))
                        dismissDialog()
                    }
                    override fun onFailure(
                            e: Throwable?,
                            errorMsg: String?
                    ) {
                    }
                }))
    }

    /**
     * The type array maps to year, month, day, hour, minute and second, so only hours and minutes
     * are shown. The range spans 20 years either side of now. A selection updates `changeTime` and
     * the label, and when already joined it sends the new time whatever the switch state is.
     */
    private fun initTimePicker(): TimePickerView {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -20)
        calendar[Calendar.MONTH] = Calendar.JANUARY
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 20)
        endDate[Calendar.MONTH] = Calendar.DECEMBER
        val pvTime = TimePickerBuilder(
            context
        )
            { date, view ->
                val hm: String =
                    SimpleDateFormat("HH:mm").format(date)
                changeTime = hm
                tvPromptTime?.text = changeTime
                data?.let {
                    if (it.isJoin == 1) {
                        // Sends only `planId` and `noticeTime`; `isNotice` is left out of this
                        // request.
                        planConfig(hashMapOf<String, Any>("planId" to it.planId, "noticeTime" to changeTime))
                    }
                }
                Log.i("pvTime", "onTimeSelect-->$changeTime")
            }
            .setTimeSelectChangeListener { date ->
                Log.i("pvTime", "onTimeSelectChanged")
            } //年月日时分秒 的显示与否
            .setTitleText("设定时间")
            .setType(
                booleanArrayOf(
                    false,
                    false,
                    false,
                    true,
                    true,
                    false
                )
            )
            .setLabel("年", "月", "", "", "", "")
            .setRangDate(calendar, endDate)
            .setDate(Calendar.getInstance())
            .isDialog(true)
            .addOnCancelClickListener {
                Log.i("pvTime", "onCancelClickListener")
            }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3f)
            .setTextColorCenter(
                ResUtils.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            .setTextColorOut(
                ResUtils.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            .isBold(true)
            .isAlphaGradient(true)
            .build()
        // Restyles the picker's own dialog as a full-width panel pinned to the bottom with a light
        // dim.
        val dialog = pvTime.dialog
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params
        // Assumes `isDialog(true)` made the picker create a dialog; a null dialog would throw
        // here.
        val dialogWindow = dialog!!.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
        return pvTime
    }

    /**
     * Receives the confirmed time after every successful `setPlanConfig` call.
     */
    var settingListener:SettingModifyListener? = null

    interface SettingModifyListener{
        fun modifyNoticeSuccess(changeTime: String)
    }

    /**
     * On success, `changeTime` is read at callback time, not request time, and converted back, for
     * example "08:30" to "08:30:00". This is the form `noticeTime` arrives in.
     */
    private fun planConfig(params: HashMap<String, Any>) {
        compositeDisposable.add(
            ApiManager.getInstance()
                .apiService
                .setPlanConfig(
                    params
                )
                .compose(RxUtils.observableIO2Main())
                .subscribeWith(object : BaseObserver<Any?>() {
                    override fun onSuccess(result: Any?) {
                        settingListener?.modifyNoticeSuccess(
                            DateUtils.string2string(changeTime, "HH:mm", "HH:mm:ss"))
                    }
                    override fun onFailure(
                        e: Throwable?,
                        errorMsg: String?
                    ) {
                    }
                })
        )
    }
}
