/*
 * Drives the Today screen. It shows a header with avatar, name, day count and unread badge, a
 * ritual card, a Monday-first week strip, the selected day's schedule list and a bottom banner.
 * Each onResume asks the presenter for today data and the week's completion percentages, and, when
 * logged in, for the unread count, the task counts and the selected day's schedule. The week strip
 * keeps its days in timeList and the chosen day in calendarAdapter.selectTime. getCalendarData
 * caches the day's schedule in originalCalendarPlanData, and fillCalendarPlanList shows all of it
 * or only its first two entries, depending on isExpand.
 */
package com.pelrazo.calendar.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.setLoginSourceButton
import com.pelrazo.base.store.StoreBox
import com.pelrazo.base.template.universal.AbtMvpFragment
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.viewBindingFragment
import com.pelrazo.calendar.R
import com.pelrazo.calendar.adapter.LibCalendarTimeRightListAdapter
import com.pelrazo.calendar.adapter.LibCalendarTodayBottomBannerAdapter
import com.pelrazo.calendar.adapter.LibCalendarTodayCalendarAdapter
import com.pelrazo.calendar.bean.CalendarBean
import com.pelrazo.calendar.databinding.LibCalendarFragmentTodayBinding
import com.pelrazo.calendar.dialog.LibCalendarRitualDialog
import com.pelrazo.calendar.presenter.LibCalendarTodayPresenter
import com.pelrazo.framework.arouter.path.AchievementPath
import com.pelrazo.framework.arouter.path.CalendarPath
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.arouter.path.MessagePath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.message.UnReadMessageBean
import com.pelrazo.framework.bean.schedule.ScheduleTimeShaftBean
import com.pelrazo.framework.bean.today.TodayDataBean
import com.pelrazo.framework.bean.today.TodayStateBean
import com.pelrazo.framework.bean.today.TodayWeekScheduleBean
import com.pelrazo.framework.data.GlobalData
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.util.confirmHasLogin
import com.pelrazo.framework.util.hasLogin
import com.pelrazo.framework.util.setOnClick
import com.necer.utils.CalendarUtil
import com.youth.banner.indicator.RectangleIndicator
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate

@Route(path = CalendarPath.LIB_CALENDAR_TODAY_FRAGMENT)
class LibCalendarTodayFragment : AbtMvpFragment<LibCalendarTodayPresenter>() {

    val binding: LibCalendarFragmentTodayBinding by viewBindingFragment(LibCalendarFragmentTodayBinding::bind)

    /**
     * Starts collapsed, so the schedule list first shows at most two entries; toggled by ivExpand.
     */
    private var isExpand: Boolean = false

    private var testList: ArrayList<String> = arrayListOf("one", "two", "three", "four")

    /**
     * Recreated each time initCalendar runs. Its selectTime is the day whose schedule is loaded
     * and the reference point for getTimeType.
     */
    var calendarAdapter: LibCalendarTodayCalendarAdapter? = null

    /**
     * Last schedule returned by getCalendarData, or null after a failed request. It is kept so
     * that toggling expand can re-filter the list without another request.
     */
    private var originalCalendarPlanData: ScheduleTimeShaftBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so receiveTodayData gets events for the
        // fragment's whole lifetime, not only while its view is visible.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Monday maps to 0 and Sunday to 6. Example: Calendar.DAY_OF_WEEK gives Sunday as 1, so 1 - 2
     * = -1, which the check below turns into 6.
     */
    private var curTimeIndex: Int = 0
    /**
     * The seven days of the displayed week, Monday first. Week navigation overwrites their times
     * in place rather than replacing the beans, so the weekday labels set in initCalendar stay
     * valid.
     */
    val timeList = ArrayList<CalendarBean>()
    /**
     * The stored count is incremented before the dialog is shown, so the guide appears at most
     * three times in total. GlobalData.hasShowRitualGuide also stops it from reappearing while
     * that flag stays true. Example: a stored count of 2 passes the check, becomes 3, and blocks
     * every later call.
     */
    private fun initGuide(track: TodayDataBean.TrackDTO) {
        var showGuide =
            StoreBox.getInstance().getIntegerWithDefault(SHOW_RITUAL_GUIDE_NUM, 0)
        if (showGuide < 3 && !GlobalData.hasShowRitualGuide) {
            GlobalData.hasShowRitualGuide = true
            StoreBox.getInstance().save(SHOW_RITUAL_GUIDE_NUM, showGuide + 1)
            var dialog = LibCalendarRitualDialog(this, track)
            dialog.onItemClick = (object : LibCalendarRitualDialog.OnItemClickListener {
                override fun onItemClick() {
                    dialog.dismissDialog()
                    CalendarPath.openRitualActivity(requireActivity(), track.date)
                }

            })
            dialog.show(childFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_calendar_fragment_today
    }

    override fun initView(v: View?) {
        val params = binding.nsv.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the scroll view below the status bar by exactly its height.
        params.topMargin = ABImmersiveUtils.getStatusBarHeight(context!!)
        binding.nsv.layoutParams = params
        // Sets up the header for the logged-in or logged-out state. receiveTodayData calls this
        // method again, which re-runs initCalendar and resets the week strip to the current week.
        if (UserManagerService.getInstance().hasLogin()) {
            ImageLoader.getInstance().showImage(
                requireContext(),
                UserManagerService.getInstance().userInfo.avatarUrl,
                binding.ivAvatar
            )
            binding.tvName.text = UserManagerService.getInstance().userInfo.nickname
            binding.llTodayClockNum.visibility = View.VISIBLE
            binding.tvDayClassEmpty.visibility = View.VISIBLE
            binding.tvJoinClass.text = "加入日课"
        } else {
            ImageLoader.getInstance().showImage(
                requireContext(),
                R.drawable.common_ic_round_default_avatar,
                binding.ivAvatar
            )
            binding.tvName.text = "登录/注册"
            binding.tvStayTime.text = "今天是你在趁早行动的第0天"
            binding.llTodayClockNum.visibility = View.GONE
            binding.tvDayClassEmpty.visibility = View.INVISIBLE
            binding.tvJoinClass.text = "登录查看日课"
        }
        initCalendar()
        // Logged-in users go straight to the category screen; anyone else first goes through
        // confirmHasLogin.
        ViewUtils.setOnClick(binding.tvJoinClass) {
            if (UserManagerService.getInstance().hasLogin()) {
                HomePath.openCategoryActivity(requireActivity())
            } else {
                confirmHasLogin(this, "今日登录查看日课按钮") {

                }
            }
        }
        ViewUtils.setOnClick(binding.ivAchievement) {
            confirmHasLogin(this, "今日成就") {
                AchievementPath.openAchievementActivity(requireActivity())
            }
        }
        ViewUtils.setOnClick(binding.llUserInfo) {
            confirmHasLogin(this, "今日用户信息") {

            }
        }
        ViewUtils.setOnClick(binding.rlMessage) {
            confirmHasLogin(this, "消息") {
                MessagePath.openMessageList(requireActivity())
                // The badge is hidden locally when the list opens; getLoginData shows it again on
                // the next resume if unread messages remain.
                binding.tvMessageNum.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        /**
         * StoreBox key for the number of times the ritual guide has been shown.
         */
        const val SHOW_RITUAL_GUIDE_NUM = "showRitualGuideNum"
    }

    /**
     * On success, fills the registration-day text, then the ritual card and the banner, passing
     * the track's date. A failed or null response leaves the previous content unchanged.
     */
    private fun getTodayData() {
        presenter?.getTodayData(object : BaseCallBack<TodayDataBean> {
            override fun getDataSuccess(t: TodayDataBean?) {
                t?.let { data ->
                    binding.tvStayTime.text = "今天是你在趁早行动的第${data.user.registerDay}天"
                    val track = data.track
                    initRitual(track)
                    initBottomBanner(data.banner, data.track.date)
                }
            }

            override fun getDataFailed(err: String?) {
            }
        })
    }

    /**
     * Does nothing when logged out, so the badge and counters keep whatever initView set.
     */
    private fun getLoginData() {
        if (hasLogin()) {
            presenter?.getUnReadMessage(object : BaseCallBack<UnReadMessageBean> {
                override fun getDataSuccess(t: UnReadMessageBean?) {
                    t?.let {
                        // Zero unread messages hide the badge instead of showing "0".
                        if (it.num > 0) {
                            binding.tvMessageNum.text = it.num.toString()
                            binding.tvMessageNum.visibility = View.VISIBLE
                        } else {
                            binding.tvMessageNum.visibility = View.INVISIBLE
                        }
                    }
                }

                override fun getDataFailed(err: String?) {
                    binding.tvMessageNum.visibility = View.INVISIBLE
                }

            })
            presenter?.getTodayState(object : BaseCallBack<TodayStateBean> {
                override fun getDataSuccess(t: TodayStateBean?) {
                    t?.let {
                        binding.tvWeekFinishNum.text = it.weekFinish.toString()
                        binding.tvTodayTotalNum.text = it.todayFinish.toString()
                        binding.tvTodayFinishNum.text = it.todayTotal.toString()
                    }
                }

                // On failure, all three counters fall back to "0" rather than keeping stale
                // values.
                override fun getDataFailed(err: String?) {
                    binding.tvWeekFinishNum.text = "0"
                    binding.tvTodayTotalNum.text = "0"
                    binding.tvTodayFinishNum.text = "0"
                }

            })
        }
    }


    /**
     * Builds the horizontal week strip and the schedule list, selects today and loads today's
     * schedule.
     */
    private fun initCalendar() {
        binding.ivExpand.setOnClickListener {
            isExpand = !isExpand
            if (isExpand) {
                // Expanded shows the arrow at 0°, collapsed at 180°. Each toggle re-filters the
                // cached schedule immediately.
                binding.ivExpand.rotation = 0f
            } else {
                binding.ivExpand.rotation = 180f
            }
            fillCalendarPlanList()
        }
        binding.rvDayClassList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDayClassList.adapter = rightAdapter

        calendarAdapter = LibCalendarTodayCalendarAdapter()
        calendarAdapter?.mListener = (object :
            LibCalendarTodayCalendarAdapter.OnCalendarItemClickListener {
            override fun onItemClick(time: Long) {
                confirmHasLogin(this@LibCalendarTodayFragment, "今日日历") {
                    // The selected time is changed only after confirmHasLogin runs its block. The
                    // whole strip is then redrawn so the highlight moves, and that day's schedule
                    // is requested.
                    calendarAdapter!!.selectTime = time
                    calendarAdapter!!.notifyDataSetChanged()
                    binding.tvCurTime.text = DateUtils.long2String(time, "yyyy.MM.dd")
                    getCalendarData(time)
                }
            }
        })
        binding.rvCalendar.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvCalendar.adapter = calendarAdapter

        val calendar = Calendar.getInstance()
        curTimeIndex = calendar.get(Calendar.DAY_OF_WEEK) - 2
        if (curTimeIndex < 0) {
            curTimeIndex = 6
        }
        calendarAdapter?.selectTime = calendar.time.time
        binding.tvCurTime.text = DateUtils.long2String(calendar.time.time, "yyyy.MM.dd")
        // 301: weeks start on Monday
        val workCalendarList = CalendarUtil.getWeekCalendar(LocalDate.now(), 301)
        timeList.clear()
        // Labels follow list position, not the actual date. This is correct only because
        // getWeekCalendar returns seven days starting on Monday; any position from 6 upward is
        // labelled Sunday.
        workCalendarList.forEachIndexed { index, localDate ->
            val timeBean = CalendarBean()
            timeBean.time = localDate.toDate().time
            val dayOfWeek = when (index) {
                0 -> "一"
                1 -> "二"
                2 -> "三"
                3 -> "四"
                4 -> "五"
                5 -> "六"
                else -> "日"
            }
            timeBean.dayOfWeek = dayOfWeek
            timeList.add(timeBean)
        }
        // Logged-out users see the bare week with no percentages; logged-in users get percentages
        // from refreshCalendar, which also fills the adapter.
        if (UserManagerService.getInstance().hasLogin()) {
            refreshCalendar()
        } else {
            calendarAdapter?.setList(timeList)
        }
        // Today's schedule is requested whether or not the user is logged in.
        getCalendarData(calendar.time.time)
        binding.ivPreWeek.setOnClickListener {
            confirmHasLogin(this, "今日日历上一周") {
                val workCalendarList =
                    CalendarUtil.getWeekCalendar(LocalDate(timeList[0].time).minusWeeks(1), 301)
                workCalendarList.forEachIndexed { index, localDate ->
                    timeList[index].time = localDate.toDate().time
                }
                refreshCalendar()
            }
        }
        binding.ivNextWeek.setOnClickListener {
            confirmHasLogin(this, "今日日历下一周") {
                val workCalendarList =
                    CalendarUtil.getWeekCalendar(LocalDate(timeList[0].time).plusDays(7), 301)
                workCalendarList.forEachIndexed { index, localDate ->
                    timeList[index].time = localDate.toDate().time
                }
                refreshCalendar()
            }
        }
    }

    /**
     * Lazy, so initCalendar can attach it to rvDayClassList before any data exists;
     * getCalendarData and fillCalendarPlanList later replace its list.
     */
    private val rightAdapter: LibCalendarTimeRightListAdapter by lazy { LibCalendarTimeRightListAdapter() }

    override fun onResume() {
        super.onResume()
        getTodayData()
        getLoginData()
        // The week is refreshed on every resume. The selected day's schedule is reloaded only for
        // logged-in users.
        refreshCalendar()
        if (UserManagerService.getInstance().hasLogin()) {
            getCalendarData(calendarAdapter!!.selectTime)
        }
    }

    /**
     * Sends the week's first day as yyyy-MM-dd. Each returned entry whose date string equals a
     * timeList day's formatted date copies its percent onto that day; entries with no match are
     * ignored. A null percent on a matching entry throws, because of the !! operator.
     */
    fun refreshCalendar() {
        presenter?.getTodayWeekSchedule(
            DateUtils.long2String(
                timeList[0].time, "yyyy-MM-dd"
            ), object : BaseCallBack<TodayWeekScheduleBean> {
                override fun getDataSuccess(t: TodayWeekScheduleBean?) {
                    t?.let {
                        val list = it.list
                        list.forEach { bean ->
                            timeList.find { time ->
                                DateUtils.long2String(
                                    time.time,
                                    "yyyy-MM-dd"
                                ) == bean.date
                            }?.let { time ->
                                time.percent = bean.percent!!
                            }
                        }
                        // Runs only on a non-null response; a failed request leaves the strip as
                        // it was.
                        calendarAdapter?.setList(timeList)
                    }
                }

                override fun getDataFailed(err: String?) {
                }

            })
    }

    override fun createPresenter(): LibCalendarTodayPresenter {
        return LibCalendarTodayPresenter()
    }

    /**
     * Delivered on the main thread, so the view can be touched directly. Types other than 0 and 1
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveTodayData(message: MessageEvent) {
        when (message.type) {
            // Scrolls to the top, reloads the counts, rebuilds the header and week, then asks for
            // the week's percentages.
            1 -> {
                binding.nsv.smoothScrollTo(0, 0)
                getLoginData()
                initView(null)
                refreshCalendar()
            }
            0 -> {
                binding.nsv.smoothScrollTo(0, 0)
                // Hides the unread badge before rebuilding the header.
                binding.tvMessageNum.visibility = View.INVISIBLE
                initView(null)
            }
        }
    }

    private fun initRitual(track: TodayDataBean.TrackDTO) {
        binding.tvRitualContent.text = track.text
        ViewUtils.setOnClick(binding.llRitual) {
            // The ritual screen opens for the track's date before the type is examined.
            CalendarPath.openRitualActivity(requireActivity(), track.date)
            when (track.type) {
                0 -> {
                    if (track.backgroundImg != null && !TextUtils.isEmpty(track.backgroundImg) &&
                        track.text != null && !TextUtils.isEmpty(track.text)
                    ) {
                    } else if (track.backgroundImg != null && !TextUtils.isEmpty(track.backgroundImg)) {
                    } else if (track.text != null && !TextUtils.isEmpty(track.text)) {
                    }
                }
                1 -> {

                }
                2 -> {

                }
                else -> {

                }
            }
        }
        // The guide is offered only when the fragment is visible and resumed, so a response that
        // arrives in the background shows no dialog.
        if (!isHidden && isResumed) {
            initGuide(track)
        }
    }

    private fun initBottomBanner(banner: List<TodayDataBean.BannerDTO>, date: String) {
        val adapter = LibCalendarTodayBottomBannerAdapter(requireContext(), banner)
        // Checked before setAdapter replaces the adapter. This way the lifecycle observer is added
        // only on the first call, even though every call builds a new adapter.
        val firstAdapter = binding.bottomBanner.adapter == null
        binding.bottomBanner.setAdapter(adapter)
        if (firstAdapter) binding.bottomBanner.addBannerLifecycleObserver(viewLifecycleOwner)
        binding.bottomBanner.setIndicator(RectangleIndicator(binding.bottomBanner.context))
        binding.bottomBanner.setIndicatorSpace(DensityUtils.dp2px(requireContext(), 2))
        binding.bottomBanner.setIndicatorNormalColor(
            ResUtils.getColor(
                requireContext(),
                R.color.color_CCCCCC
            )
        )
        binding.bottomBanner.setIndicatorSelectedColor(
            ResUtils.getColor(
                requireContext(),
                R.color.black
            )
        )
        binding.bottomBanner.setIndicatorRadius(DensityUtils.dp2px(requireContext(), 2f))
        binding.bottomBanner.setIndicatorNormalWidth(DensityUtils.dp2px(requireContext(), 4))
        binding.bottomBanner.setIndicatorSelectedWidth(DensityUtils.dp2px(requireContext(), 4))
        binding.bottomBanner.setIndicatorHeight(DensityUtils.dp2px(requireContext(), 4))
        binding.bottomBanner.setBannerRound(DensityUtils.dp2px(binding.bottomBanner.context, 9).toFloat())
        // The click reads the tapped item from the adapter built in this call. Its type must be
        // non-null.
        binding.bottomBanner.setOnBannerListener { _, pos ->
            adapter.getData(pos)?.apply {
                setOnClick(this.type!!, this.target, {
                    setLoginSourceButton("banner")
                }, "今天页", "今天banner")
            }
        }
    }

    /**
     * Requests the day's schedule as yyyy-MM-dd and caches it for fillCalendarPlanList. On
     * success, the empty-state view or the list view is chosen by whether the returned list is
     * empty.
     */
    fun getCalendarData(time: Long) {
        presenter?.getData(DateUtils.long2String(time, "yyyy-MM-dd"),
            object : BaseCallBack<ScheduleTimeShaftBean> {
                override fun getDataSuccess(t: ScheduleTimeShaftBean?) {
                    originalCalendarPlanData = t
                    t?.let {
                        fillCalendarPlanList()
                        val list = it.list
                        list.forEach {
                            // Every entry is tagged with the same value: whether the selected day
                            // is today (1), later (2) or earlier (0).
                            it.timeType = getTimeType()
                        }
                        if (list.size == 0) {
                            binding.llDayClassEmpty.visibility = View.VISIBLE
                            binding.llDayClass.visibility = View.GONE
                        } else {
                            binding.llDayClassEmpty.visibility = View.GONE
                            binding.llDayClass.visibility = View.VISIBLE
                        }
                    }
                }

                override fun getDataFailed(err: String?) {
                    // A failure clears both the cache and the list, but leaves the empty-state
                    // visibility as it was.
                    originalCalendarPlanData = null
                    rightAdapter.setList(ArrayList<ScheduleTimeShaftBean.ListBean>())
                }
            })
    }

    /**
     * When collapsed, at most the first two entries are shown, and the arrow is visible only if
     * there are at least two. Example: 5 entries show 2 with the arrow, and 1 entry shows 1
     * without it. A null list shows nothing and leaves the arrow unchanged. The expanded branch
     * does not touch the arrow.
     */
    private fun fillCalendarPlanList() {
        originalCalendarPlanData?.let {
            if (isExpand) {
                rightAdapter.setList(it.list)
            } else {
                var list = ArrayList<ScheduleTimeShaftBean.ListBean>()
                if (it.list != null) {
                    if (it.list.size >= 2) {
                        list.add(it.list[0])
                        list.add(it.list[1])
                        binding.ivExpand.visibility = View.VISIBLE
                    } else {
                        list.addAll(it.list)
                        binding.ivExpand.visibility = View.GONE
                    }
                }
                rightAdapter.setList(list)
            }
        }
    }

    /**
     * Compares the selected time with midnight of the current day. Example: tomorrow's time is
     * later than midnight today, so the result is 2, and yesterday gives 0. Today is caught first
     * by isToday, because any moment of today is also later than midnight and would otherwise give
     * 2.
     */
    private fun getTimeType(): Int {
        val now = LocalDate.now()
        val date = now.toDate().time
        val selectDiff = calendarAdapter!!.selectTime - date
        return if (CalendarUtil.isToday(LocalDate(calendarAdapter!!.selectTime))) {
            1
        } else if (selectDiff > 0) {
            2
        } else {
            0
        }
    }

}
