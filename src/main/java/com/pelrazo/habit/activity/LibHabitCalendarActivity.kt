/*
 * Shows one habit scene as a month calendar, with its header details, a check-in view and a menu
 * to edit, pause or resume the habit. Month records are requested through the presenter once per
 * month label, which timeList tracks. Results come back through the callback methods, which
 * refresh the calendar adapter or the header. The scene info they store in data is needed before
 * the top-right menu opens. A check-in marks today in the adapter and reloads the scene info.
 */
package com.pelrazo.habit.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.dialog.popupWindow.CustomPopupWindow
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.RoundImageView
import com.pelrazo.framework.arouter.path.HabitPath
import com.pelrazo.framework.bean.habit.HabitCalendarBean
import com.pelrazo.framework.bean.habit.HabitSceneInfoBean
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.habit.R
import com.pelrazo.habit.adapter.LibHabitCalendarAdapter
import com.pelrazo.habit.callback.LibHabitCalendarCallBack
import com.pelrazo.habit.dialog.LibHabitPauseDialog
import com.pelrazo.habit.presenter.LibHabitCalendarPresenter
import com.pelrazo.habit.widget.LibHabitClockInView
import com.necer.calendar.MonthCalendar
import com.necer.enumeration.CheckModel

import org.joda.time.LocalDate

@Route(path = HabitPath.LIB_HABIT_CALENDAR_ACTIVITY)
class LibHabitCalendarActivity : AbtMvpActivity<LibHabitCalendarPresenter>(), View.OnClickListener, LibHabitCalendarCallBack {

    @JvmField
    var sceneId: Int = 0

    private var monthCalendar: MonthCalendar? = null

    private var topNavigationView: TopNavigationView? = null
    private var ivIcon: RoundImageView? = null
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var tvTotalClock: TextView? = null
    private var tvLongClock: TextView? = null
    private var tvJoinNum: TextView? = null

    private var tvMonth: TextView? = null
    private var mCalendarAdapter: LibHabitCalendarAdapter? = null
    private var curYear: Int = 0
    private var curMonth: Int = 0
    private var clockView: LibHabitClockInView? = null

    /**
     * Month labels already requested, in the same text form that tvMonth shows, so a month shown
     * again is not fetched twice.
     */
    private val timeList by lazy { ArrayList<String>() }
    private val pauseDialog by lazy { LibHabitPauseDialog() }
    /**
     * Latest scene info; it is null until getSceneInfoSuccess runs, and the more menu does nothing
     * while it is null.
     */
    private var data: HabitSceneInfoBean.InfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initView(), which passes sceneId to the clock view and to
        // every presenter request.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun createPresenter(): LibHabitCalendarPresenter {
        return LibHabitCalendarPresenter(this, this)
    }

    override fun initView() {
        super.initView()

        ivIcon = findViewById(R.id.iv_icon)
        clockView = findViewById(R.id.clock_view)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        tvTotalClock = findViewById(R.id.tv_total_clock)
        tvLongClock = findViewById(R.id.tv_long_clock)
        tvMonth = findViewById(R.id.tv_month)
        tvJoinNum = findViewById(R.id.tv_join_num)

        mCalendarAdapter = LibHabitCalendarAdapter()
        monthCalendar = findViewById<MonthCalendar>(com.pelrazo.habit.R.id.monthCalendar).apply {
            // MULTIPLE mode is what routes page changes to the multiple-changed listener below;
            // the single-change listener is left empty.
            setCheckMode(CheckModel.MULTIPLE)
            setCalendarAdapter(mCalendarAdapter)
            setOnCalendarChangedListener { _, _, _, _, _ ->
            }
            setOnCalendarMultipleChangedListener { _, year, month, _, _, _ ->
                tvMonth?.text = "${year}年${month}月"

                // Load each month's data only the first time it is shown
                if (!timeList.contains(tvMonth!!.text.toString())) {
                    timeList.add(tvMonth!!.text.toString())
                    presenter?.getData(sceneId, year, month)
                }
            }
        }

        findViewById<ImageView>(R.id.iv_pre_month).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_next_month).setOnClickListener(this)

        topNavigationView = findViewById(R.id.top_navigation)
        topNavigationView?.run {
            setListener(object : TopNavigationView.OnTopNavigationViewClickListener {
                override fun onLeftIvClick() = finish()

                override fun onRightIvClick() {
                    data?.let {
                        // Declared before the popup is built so the click listeners below can
                        // capture it and dismiss it once it is assigned.
                        var morePopupWindow: CustomPopupWindow? = null
                        val context = this@LibHabitCalendarActivity

                        val view = LayoutInflater.from(context)
                                .inflate(R.layout.lib_habit_popup_window_more, null)
                        val tvContinue = view.findViewById<TextView>(R.id.tv_continue)

                        view.findViewById<TextView>(R.id.tv_edit).setOnClickListener {
                            data?.let { data ->
                                HabitPath.openAddHabitActivity(this@LibHabitCalendarActivity,
                                        data.customName, data.id)
                                morePopupWindow?.dismiss()
                            }
                        }

                        // An isPause value other than 0 or 1 leaves the layout's default label.
                        when (it.isPause) {
                            0 -> tvContinue.text = "暂停"
                            1 -> tvContinue.text = "继续"
                        }
                        // Uses the isPause captured when the menu opened. Pausing goes through a
                        // confirmation dialog first, while resuming calls customPause straight
                        // away.
                        tvContinue.setOnClickListener { v ->
                            when (it.isPause) {
                                0 -> {
                                    pauseDialog.sceneId = sceneId
                                    pauseDialog.listener = object : LibHabitPauseDialog.OnPauseClickListener {
                                        override fun onPauseClick() {
                                            presenter?.customPause(sceneId)
                                        }
                                    }

                                    pauseDialog.show(supportFragmentManager)
                                }

                                1 -> presenter?.customPause(sceneId)
                            }

                            // The popup closes straight after the click even when the pause dialog
                            // is still showing.
                            morePopupWindow?.dismiss()
                        }

                        morePopupWindow = CustomPopupWindow.PopupWindowBuilder(context)
                                .setView(view)
                                .setOutsideTouchable(true)
                                .enableBackgroundDark(true)
                                .setBgDarkAlpha(0.75f) // 控制亮度
                                .create()
                        // Anchored under the right navigation icon and raised by 4dp through the
                        // negative y offset.
                        morePopupWindow?.showAsDropDown(this@LibHabitCalendarActivity.topNavigationView?.ivRight,
                                0, -DensityUtils.dp2px(context, 4))
                    }
                }
            })
        }

        clockView?.setListener {
            (mCalendarAdapter?.data?.find { item -> item.date == LocalDate().toString() })?.status = 1
            monthCalendar?.notifyCalendar()
            presenter?.getSceneInfo(sceneId)
        }
        clockView?.setSceneId(sceneId)

        // The label format gives an unpadded month, because monthOfYear is an Int. Adding the key
        // before the request means that if the month listener reports this same month, it will not
        // request it again.
        LocalDate().run {
            curYear = year
            curMonth = monthOfYear

            tvMonth?.text = "${curYear}年${curMonth}月"
            timeList.add(tvMonth!!.text.toString())
            presenter?.getData(sceneId, curYear, curMonth)
        }

        // Header data and month data are requested separately, so either callback may arrive
        // first.
        presenter?.getSceneInfo(sceneId)
    }

    override fun setCustomContentView() = R.layout.lib_habit_activity_calendar

    override fun onClick(v: View?) {
        when (v?.id) {
            // Paging changes the displayed month. The month listener above then updates the label
            // and loads that month if it is not yet in timeList.
            R.id.iv_pre_month -> monthCalendar?.toLastPager()

            R.id.iv_next_month -> monthCalendar?.toNextPager()
        }
    }

    override fun getCalendarListSuccess(habitCalendarBean: HabitCalendarBean) {
        habitCalendarBean?.run {
            list?.run {
                // Each response is merged into the adapter's list, replacing entries with the same
                // date. A null bean or a null list keeps the previous data.
                mCalendarAdapter?.setDataList(this)
                // The calendar redraws only when told, so the adapter change shows up only after
                // this call.
                monthCalendar?.notifyCalendar()
            }
        }
    }

    override fun getSceneInfoSuccess(sceneInfoBean: HabitSceneInfoBean) {
        // Assigned before the null check, so a response without info clears data and disables the
        // menu again.
        data = sceneInfoBean?.info

        sceneInfoBean?.info?.run {
            ImageLoader.getInstance().showImage(this@LibHabitCalendarActivity, coverUrl, ivIcon)
            tvTitle?.text = name
            tvContent?.text = subName
            tvTotalClock?.text = "$userTaskNum"
            tvLongClock?.text = "$consecutiveNum"

            // The clock view takes its check-in state from the scene status on every refresh,
            // including the refresh after a check-in.
            clockView?.setStatus(status)
            tvJoinNum?.text = "${joinNum}人正在坚持"
        }
    }

    /**
     * Failed requests clear timeList, so months are fetched again when they are next shown.
     */
    override fun getDataFailed(err: String) {
        timeList.clear()

    }

}
