/*
 * Shows one plan's statistics and a month calendar of its tasks, and lets the user open a task's
 * details or a leave screen. Each time the screen resumes, it requests the plan statistics to fill
 * the header and the calendar data for the month held in curYear and curMonth. The first
 * successful calendar response attaches the date listener and jumps to today. From then on, the
 * listener tracks the visible month and the selected date, reloading data when the month changes
 * and filling the bottom task panel from the adapter's list. planId must be injected before any
 * request is sent.
 */
package com.pelrazo.detail.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.RoundImageView
import com.pelrazo.detail.R
import com.pelrazo.detail.adapter.LibDetailPlanCalendarAdapter
import com.pelrazo.detail.dialog.LibDetailRecommendDialog
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.CalendarBean
import com.pelrazo.framework.bean.detail.LeaveResultBean
import com.pelrazo.framework.bean.detail.PlanStatisticsBean
import com.pelrazo.framework.constant.CzConstant
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.retrofit.MyObserver
import com.necer.calendar.BaseCalendar
import com.necer.calendar.MonthCalendar
import com.necer.enumeration.CheckModel
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener

import org.joda.time.LocalDate

@Route(path = DetailPath.LIB_DETAIL_PLAN_CALENDAR_ACTIVITY)
class LibDetailPlanCalendarActivity :AbtUniversalActivity(), View.OnClickListener {

    /** 日历控件 */
    private var monthCalendar:MonthCalendar?=null

    /** 日历适配器 */
    private var mCalendarAdapter:LibDetailPlanCalendarAdapter?=null

    /** 选定的日期 */
    private var curLocalDate:LocalDate?=null

    /** 当前显示的日期范围 */
    private var curYear = 0
    /**
     * Both start at today's year and month (month 1 to 12) in initView and are then changed only
     * by the calendar listener. getCalendarData compares against them to drop responses for a
     * month no longer shown.
     */
    private var curMonth = 0

    /** 选定的对象 */
    private var selectedData:CalendarBean.ListBean?=null

    /** 所有的任务计划名称 */
    var tvPlanName: TextView? = null

    /** 本计划所有的任务，进度条的进度 */
    var pbProgress: ProgressBar? = null

    /** 本计划所有的任务，进度条的进度文本 */
    var tvProgress:TextView? = null

    /** 完成任务个数 */
    var tvTotal: TextView? = null

    /** 打卡宫格数 */
    var tvDaKa: TextView? = null

    /** 缺卡个数 */
    var tvQueka: TextView? = null

    /** 补卡个数 */
    var tvBuKa: TextView? = null

    /** 计划封面图片 */
    var ivPic: RoundImageView? = null

    /** 月份文本显示 */
    private var tvMonth:TextView?=null

    /** 选择任务时下面的布局内容 */
    private var llTaskInfo:LinearLayout?=null
    /** 任务名称 */
    private var tvTaskName:TextView?=null

    /** 任务时间时长 */
    private var tvTime:TextView?=null

    /** 是否有消耗大卡 */
    private var ivCalories:ImageView?=null

    /** 消耗的大卡数 */
    private var tvCalories:TextView?=null

    /** 任务状态 */
    private var tvView:TextView?=null

    /** 锁定状态 */
    private var ivLock:ImageView?=null

    /** 请假按钮 */
    var tvLevel: TextView? = null

    /** 计划id */
    @JvmField
    var planId:Int = 0

    /** 计划信息 */
    internal var planInfo: PlanStatisticsBean.InfoBean? = null

    /**
     * inject copies the "planId" intent extra into planId. It must run before onResume, whose
     * requests use that id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        initView()
    }

    override fun initView() {
        super.initView()
        tvPlanName = findViewById<TextView>(R.id.tv_plan_name)
        pbProgress = findViewById<ProgressBar>(R.id.pb_progress)
        tvProgress = findViewById<TextView>(R.id.tv_progress)
        tvTotal = findViewById<TextView>(R.id.tv_total_clock)
        tvDaKa = findViewById<TextView>(R.id.tv_da_ka)
        tvQueka = findViewById<TextView>(R.id.tv_que_ka)
        tvBuKa = findViewById<TextView>(R.id.tv_bu_ka)
        ivPic = findViewById<RoundImageView>(R.id.iv_pic)
        tvMonth = findViewById<TextView>(R.id.tv_month)
        llTaskInfo = findViewById<LinearLayout>(R.id.ll_task_info)
        tvTaskName = findViewById<TextView>(R.id.tv_task_name)
        tvTime = findViewById<TextView>(R.id.tv_time)
        ivCalories = findViewById<ImageView>(R.id.iv_calories)
        tvCalories = findViewById<TextView>(R.id.tv_calories)
        tvView = findViewById<TextView>(R.id.tv_view)
        ivLock = findViewById<ImageView>(R.id.iv_lock)
        mCalendarAdapter = LibDetailPlanCalendarAdapter()
        monthCalendar = findViewById<MonthCalendar>(R.id.monthCalendar)
        monthCalendar?.checkMode=CheckModel.SINGLE_DEFAULT_UNCHECKED
        // The adapter starts without data; getCalendarData fills it later and redraws with
        // notifyCalendar.
        monthCalendar?.setCalendarAdapter(mCalendarAdapter!!)
        tvView?.setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_pre_month).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_next_month).setOnClickListener(this)

        tvLevel = findViewById<TextView>(R.id.tv_leave)
        tvLevel?.setOnClickListener(this)

        // Joda's LocalDate() is today in the default time zone, and monthOfYear is 1-based, so a
        // device date in March gives curMonth 3.
        val itemData=LocalDate()
        curYear = itemData.year
        curMonth = itemData.monthOfYear
    }

    /**
     * 填充任务相关属性
     *
     * @param itemData 选定的任务对象
     */
    private fun fillBottomTaskInfo(itemData: CalendarBean.ListBean) {
        // Kept so that a tap on tv_view opens this task.
        this.selectedData = itemData
        // For example, taskIndex 3 and taskName "Run" give "Day3 | Run".
        tvTaskName?.text = String.format("Day%d | %s", itemData.taskIndex, itemData.taskName)
        tvTime?.text = DateUtils.secToTime(itemData.taskDuration)
        // A calorie value of 0 hides both the icon and the text; any other value shows, for
        // example, 120 as "120大卡".
        if (itemData.taskCalorie  == 0) {
            tvCalories?.visibility = View.GONE
            ivCalories?.visibility = View.GONE
        } else {
            tvCalories?.visibility = View.VISIBLE
            ivCalories?.visibility = View.VISIBLE
            tvCalories?.text = itemData.taskCalorie.toString()+"大卡"
        }
        // The label comes from CzConstant.statusMap by showStatus, while the when below sets only
        // visibility and style. A status not listed there, such as 3, keeps whatever visibility
        // and style the previous selection left.
        tvView?.text = CzConstant.statusMap.get(itemData.showStatus)
        when (itemData.showStatus) {
            // For status 0 the lock shows and the button hides; onClick also ignores tv_view for
            // this status.
            0 -> {
                ivLock?.visibility = View.VISIBLE
                tvView?.visibility = View.GONE
            }
            2, 5, 6, 7, 8, 9 -> {
                ivLock?.visibility = View.GONE
                tvView?.visibility = View.VISIBLE
                tvView?.background = null
                tvView?.setTextColor(ResUtils.getColor(this,R.color.black25))
            }
            1, 4 -> {
                ivLock?.visibility = View.GONE
                tvView?.visibility = View.VISIBLE
                tvView?.background =
                    ResUtils.getDrawable(this,R.drawable.common_red_12_corner_shape)
                tvView?.setTextColor(ResUtils.getColor(this,R.color.white))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both requests run again on every resume, so returning from the leave or task screen
        // refreshes the data. The calendar reloads the month last viewed rather than today's
        // month.
        getStatisticsData()
        getCalendarData(curYear, curMonth)
    }

    /**
     * 获取日历数据
     *
     * @param year  当前查询的年
     * @param month 当前查询月
     */
    private fun getCalendarData(year: Int, month: Int) {
        ApiManager.getInstance().apiService.getPlanCalendar(planId, year, month)
            .compose(RxUtils.observableIO2Main())
            .subscribe(object :BaseObserver<CalendarBean>(){
                override fun onSuccess(t: CalendarBean?) {
                    // This drops a response for a month the user has paged away from. For example,
                    // a slow reply for month 4 that arrives after the user moved to month 5 is
                    // ignored, so it cannot overwrite month 5's data.
                    if (year != curYear || month != curMonth) return
                    mCalendarAdapter?.data = t?.list
                    monthCalendar?.notifyCalendar()

                    // This refills the bottom panel for the already selected date from the fresh
                    // list. Items are matched by comparing their date string with
                    // LocalDate.toString(), which is ISO yyyy-MM-dd. No match, or a taskId of 0,
                    // hides the panel.
                    if (curLocalDate != null) {
                        val data = mCalendarAdapter?.data?.firstOrNull { it.date == curLocalDate.toString() }
                        if (data == null || data.taskId == 0) {
                            llTaskInfo?.visibility = View.GONE
                        } else {
                            llTaskInfo?.visibility = View.VISIBLE
                            fillBottomTaskInfo(data)
                        }
                    }
                    // The listener is attached only on the first successful response, so month
                    // tracking and the jump to today start once data exists; later responses skip
                    // this block.
                    if (monthCalendar?.onCalendarChangedListener == null) {
                        monthCalendar?.onCalendarChangedListener = object : OnCalendarChangedListener {
                            override fun onCalendarChanged(
                                baseCalendar: BaseCalendar?,
                                year: Int,
                                month: Int,
                                localDate: LocalDate?,
                                dateChangeBehavior: DateChangeBehavior?
                            ) {
                                // A change in either year or month triggers one reload. For
                                // example, paging from December to January changes both but still
                                // loads only once.
                                var needLoadData = false
                                if (curYear != year) {
                                    curYear = year
                                    needLoadData = true
                                }
                                if (curMonth != month) {
                                    curMonth = month
                                    needLoadData = true
                                }
                                if (needLoadData) {
                                    // curYear and curMonth are already updated at this point, so
                                    // the guard in onSuccess accepts this response.
                                    getCalendarData(year, month)
                                }

                                // This runs on every callback, including plain date selection, so
                                // the title always matches the displayed page.
                                tvMonth?.text = String.format("%d年%d月", year, month)
                                if (localDate != null) {
                                    // The lookup uses the adapter's current list, which may still
                                    // hold the previous month until the new response arrives. When
                                    // it does arrive, the block in onSuccess fills the panel again
                                    // for curLocalDate.
                                    if (curLocalDate != localDate) {
                                        val data = mCalendarAdapter?.data?.firstOrNull { it.date == localDate.toString() }
                                        if (data == null || data.taskId == 0) {
                                            llTaskInfo?.visibility = View.GONE
                                        } else {
                                            llTaskInfo?.visibility = View.VISIBLE
                                            fillBottomTaskInfo(data)
                                        }
                                    }
                                    // A null localDate, meaning no date is checked, leaves the
                                    // previous selection in place.
                                    curLocalDate = localDate
                                }
                            }
                        }
                        // This is posted so that it runs after the current layout pass. Jumping to
                        // today fires the listener just attached, which selects today and may fill
                        // the panel.
                        monthCalendar?.post {
                            monthCalendar?.jumpDate(LocalDate().toString());
                        }
                    }
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {

                }
            })
    }

    /**
     * 获取本计划的统计信息
     */
    private fun getStatisticsData() {
        ApiManager.getInstance().apiService.getPlanStatistics(planId)
            .compose(RxUtils.observableIO2Main())
            .subscribe(object : MyObserver<PlanStatisticsBean?>(this@LibDetailPlanCalendarActivity, true){
                override fun onSuccess(t: PlanStatisticsBean?) {
                    // A null response or a null info leaves the header and planInfo unchanged.
                    // Until a response with info arrives, the leave button does nothing.
                    t ?: return
                    val info = t.info
                    info ?: return
                    planInfo = info
                    ImageLoader.getInstance()
                        .showImage(this@LibDetailPlanCalendarActivity,info.planCoverUrl, ivPic)
                    tvPlanName?.text = info.planName
                    // For example, finishNum 3 and taskNum 10 show "3/10" and fill the bar to 30%.
                    tvProgress?.text = String.format("%d/%d", info.finishNum, info.taskNum)
                    pbProgress?.max=info.taskNum
                    pbProgress?.progress=info.finishNum
                    //设置进度条颜色
                    val pg = pbProgress?.progressDrawable as LayerDrawable
                    // Only the progress layer of the bar's LayerDrawable is tinted, and the
                    // background layer keeps its color. info.color is read by Color.parseColor,
                    // which accepts forms such as "#RRGGBB".
                    val clip = pg.findDrawableByLayerId(android.R.id.progress)
                    if (clip is ClipDrawable) {
                        clip.setTint(Color.parseColor(info.color))
                    }

                    tvTotal?.text = info.totalFinishNum.toString()
                    // tvDaKa shows finishNum, the same count as the progress numerator, while
                    // tvTotal shows totalFinishNum.
                    tvDaKa?.text = info.finishNum.toString()
                    tvQueka?.text = info.lackNum.toString()
                    tvBuKa?.text = info.repairNum.toString()

                    // Any needLeave value other than 0 or 1 leaves the button's visibility as it
                    // was.
                    when (info.needLeave) {
                        0 -> tvLevel?.visibility = View.GONE
                        1 -> tvLevel?.visibility = View.VISIBLE
                    }

                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {

                }
            })
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_detail_activity_plan_calendar;
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Paging changes the displayed month; the calendar listener then updates curYear and
            // curMonth and loads that month.
            R.id.iv_pre_month -> monthCalendar?.toLastPager()
            R.id.iv_next_month -> monthCalendar?.toNextPager()
            R.id.tv_leave -> {
                planInfo?.let {
                    // Request code 1001 is the one onActivityResult checks to show the
                    // recommendation dialog.
                    DetailPath.openLeaveActivity(this,1001,it.planId,it.vacationNum)
                }

            }
            R.id.tv_view -> selectedData?.let {
                // A locked task (status 0) ignores the tap by returning from onClick.
                if (it.showStatus == 0) {
                    return
                } else {
                    DetailPath
                        .openTaskInfoActivityActivity(this@LibDetailPlanCalendarActivity,it.taskId,it.taskName)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The dialog opens only for request 1001 with RESULT_OK and a LeaveResultBean under
        // "recommendData". Any other result is ignored, and the following onResume refreshes the
        // screen either way.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            data?.let {
                val recommendData = it.getParcelableExtra<LeaveResultBean>("recommendData")
                recommendData?.let {
                    LibDetailRecommendDialog(planId,recommendData.recommendData).show(supportFragmentManager)
                }
            }
        }
    }

}
