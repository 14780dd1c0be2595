/*
 * Calendar schedule screen: a date banner on top, a time axis on the left and a schedule list on
 * the right, which is the base class's refreshFrame. Selecting a banner page stores the page index
 * and the date as yyyy-MM-dd, then refreshes; requestData sends that date to the presenter, and
 * this fragment, as the callback, receives the result. getDataSuccess groups entries by noticeTime
 * into axis rows and passes the raw list to the right list. While either list is being scrolled by
 * the user, its scroll deltas are copied to the other so their rows stay aligned. Each onResume
 * reloads the data and may show the prompt bubble.
 */
package com.pelrazo.calendar

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.store.StoreBox
import com.pelrazo.base.template.loadmore.AbtUiRefreshFragment
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.DeviceUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.calendar.adapter.LibCalendarTimeBannerAdapter
import com.pelrazo.calendar.adapter.LibCalendarTimeLeftListAdapter
import com.pelrazo.calendar.adapter.LibCalendarTimeRightListAdapter
import com.pelrazo.calendar.bean.CalendarBean
import com.pelrazo.calendar.bean.TimeBean
import com.pelrazo.calendar.presenter.LibCalendarPresenter
import com.pelrazo.framework.arouter.path.AchievementPath
import com.pelrazo.framework.arouter.path.CalendarPath
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.bean.schedule.ScheduleTimeShaftBean
import com.pelrazo.framework.data.GlobalData
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import com.google.android.material.shape.TriangleEdgeTreatment
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

@Route(path = CalendarPath.LIB_CALENDAR_FRAGMENT)
class LibCalendarFragment : AbtUiRefreshFragment<ScheduleTimeShaftBean.ListBean, LibCalendarPresenter>(), BaseCallBack<ScheduleTimeShaftBean> {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The fragment is passed in as the BaseCallBack that receives getDataSuccess and
     * getDataFailed.
     */
    override fun createPresenter(): LibCalendarPresenter = LibCalendarPresenter(this)

    /**时间轴部分-start*/
    private var rlTop: RelativeLayout? = null

    private var rlTopTimeBannerParent: RelativeLayout? = null
    private var timeBanner: Banner<*, *>? = null

    private var viewTopBannerItemBg: View? = null
    private var tvTime: TextView? = null
    private var tvPrompt: TextView? = null

    private var rvLeftList: RecyclerView? = null

    /**
     * Stays empty until a banner page is selected; requestData passes it to the presenter
     * unchanged.
     */
    private var selectTime: String = "" // 选中的时间

    // 当前轮播位置
    private var selectionPosition = 0

    override fun getLayoutId() = R.layout.lib_calendar_fragment

    override fun initView(view: View?) {
        view?.run {
            // refreshFrame, inherited from the base class, is the right-hand list; it is bound
            // here before super.initView runs below.
            refreshFrame = findViewById(R.id.rv_right_list)
            rlTop = findViewById(R.id.rl_top)
            rlTopTimeBannerParent = findViewById(R.id.rl_top_time_banner_parent)
            timeBanner = findViewById(R.id.banner_time)

            viewTopBannerItemBg = findViewById(R.id.view_top_banner_item_bg)
            tvTime = findViewById(R.id.tv_time)

            rvLeftList = findViewById(R.id.rv_left_list)
            tvPrompt = findViewById(R.id.tv_prompt)
        }
        view?.findViewById<LinearLayout?>(R.id.ll_achievement)?.setOnClickListener {
            AchievementPath.openAchievementActivity(requireActivity())
        }

        // Passes the fragment's own view rather than the parameter.
        super.initView(this.view)


        // Builds the prompt bubble: all corners rounded at 20f, with a 10f triangle on the right
        // edge whose false flag makes it point outward.
        val builder = ShapeAppearanceModel.builder()
        builder.setAllCorners(RoundedCornerTreatment())
        builder.setAllCornerSizes(20f)
        builder.setRightEdge(object : TriangleEdgeTreatment(10f, false) {
            // Only calls super, so it draws the same as a plain TriangleEdgeTreatment.
            override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
                super.getEdgePath(length, center, interpolation, shapePath)
            }
        })
        val shapeAppearanceModel = builder.build()
        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        materialShapeDrawable.setTint(ResUtils.getColor(requireContext(), R.color.colorAccent))
        materialShapeDrawable.setPaintStyle(Paint.Style.FILL)
        (tvPrompt?.parent as ViewGroup).clipChildren = false
        tvPrompt?.background = materialShapeDrawable

        // With no schedules, the empty state shows a message and a button that opens the category
        // screen.
        refreshFrame.stateView.showEmpty("暂无日程安排", "对于时间的自主分配结构，就是这个人质地的组成")
        refreshFrame.stateView.showEmptyButton("创建日程") {
            HomePath.openCategoryActivity(requireActivity())
        }
        // No load-more footer is shown on the right list.
        refreshFrame.setCanShowFooter(false)

        // 沉浸式 top 上移状态栏高度
        val params = rlTop!!.layoutParams as LinearLayout.LayoutParams
        // The cast above requires rl_top's parent to be a LinearLayout, or it throws.
        params.topMargin = ABImmersiveUtils.getStatusBarHeight(context)
        rlTop!!.layoutParams = params
        // 日期轮播背景 item 宽度
        rlTopTimeBannerParent!!.layoutParams.height = (DeviceUtils.getScreenWidth(context) - DensityUtils.dp2px(requireContext(), 17)) / 7
        // The height set above is one banner cell: (screen width − 17dp) / 7 in integer pixels; at
        // 1080px and 3x density that is (1080 − 51) / 7 = 147px, so each day cell is square.
        rlTopTimeBannerParent!!.requestLayout()
        // 日期轮播背景灰色高亮
        viewTopBannerItemBg!!.layoutParams.width = (DeviceUtils.getScreenWidth(context) - DensityUtils.dp2px(requireContext(), 17)) / 7
        // The grey highlight gets the same 147px-style cell width, so it covers exactly one day.
        viewTopBannerItemBg!!.requestLayout()


        // 日期轮播
        val topTimeData = presenter!!.getTime()
        // This list object is shared with the adapter, and onPageSelected mutates its flags in
        // place.
        val topTimeAdapter = LibCalendarTimeBannerAdapter(requireContext(), topTimeData)
        timeBanner?.run {
            // Needed because the field is typed Banner<*, *>.
            @Suppress("UNCHECKED_CAST")
            (this as Banner<CalendarBean, LibCalendarTimeBannerAdapter>).setAdapter(topTimeAdapter)

            // Left width 0, right width six cells converted to dp, margin 0, scale 1: the current
            // page stays at the left edge and six neighbouring pages show to its right unscaled,
            // so seven days are visible; with 147px cells at 3x that is 882px, or 294dp.
            setBannerGalleryEffect(
                0,
                DensityUtils.px2dp(
                    requireContext(),
                    (DeviceUtils.getScreenWidth(this@LibCalendarFragment.context) - DensityUtils.dp2px(requireContext(), 17)) / 7 * 6
                ).toInt(),
                0,
                1f
            )
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Clears every flag before setting the selected one, so exactly one day is
                // highlighted. selectionPosition and selectTime are updated before refreshData
                // because getTimeType and requestData read them.
                override fun onPageSelected(position: Int) {
                    selectionPosition = position
                    topTimeData.forEach {
                        it.isSelected = false
                    }
                    topTimeData[position].isSelected = true
                    topTimeAdapter.notifyDataSetChanged()
                    tvTime?.text = topTimeData[position].timeLine
                    // 数据加载
                    selectTime = DateUtils.long2date(topTimeData[position].time, "yyyy-MM-dd")
                    refreshFrame.refreshData()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // Index 14 is the position that getTimeType maps to 1; lower indexes map to 0 and
            // higher ones to 2.
            setCurrentItem(14)
        }

        // 侧边时间轴
        rvLeftList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // First access creates the lazy adapter, which getDataSuccess later fills.
        rvLeftList?.adapter = leftAdapter
        // 左右滑动绑定
        rvLeftList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The delta is forwarded only while this list is dragged or flinging. scrollBy
                // leaves the other list's state idle, so its own listener doesn't echo the scroll
                // back and loop.
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    refreshFrame.recyclerView?.scrollBy(dx, dy)
                }
            }
        })
        refreshFrame.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Mirror of the left listener, using the same idle check to avoid ping-pong.
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    rvLeftList?.scrollBy(dx, dy)
                }
            }
        })
    }

    private val leftAdapter: LibCalendarTimeLeftListAdapter by lazy {
        LibCalendarTimeLeftListAdapter()
    }

    override fun onResume() {
        super.onResume()

        // Every resume marks the list as refreshing and reloads page 0.
        refreshFrame.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
        requestData(0)

        // 内存级别
        if (!GlobalData.showCalendar) {
            GlobalData.showCalendar = true
            val showCalendarNum = StoreBox.getInstance().getIntegerWithDefault("showCalendarNum", 0)
            if (showCalendarNum < 3) {
                StoreBox.getInstance().save("showCalendarNum", showCalendarNum + 1)
                tvPrompt?.visibility = View.VISIBLE
            } else {
                tvPrompt?.visibility = View.GONE
            }
        }

    }

    /**
     * Maps the banner index to the row type: for example 10 gives 0, 14 gives 1 and 20 gives 2.
     */
    private fun getTimeType(): Int {
        return when {
            selectionPosition < 14 -> 0
            selectionPosition == 14 -> 1
            else -> 2
        }
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // Always queries with the current selectTime; the page number only reaches super.
        presenter?.getData(selectTime)
    }

    override fun getDataSuccess(data: ScheduleTimeShaftBean?) {
        // 左侧时间轴
        data?.run {
            // groupBy keeps keys in the order they first appear, so the axis rows follow the order
            // of the response rather than sorted times.
            list.groupBy {
                it.noticeTime
            }.let {
                // 0 为已过去的时间，1 为第一个未到的时间，2 为其余未到的时间
                val iterator = it.iterator()
                val list = ArrayList<TimeBean>()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    list.add(TimeBean().apply {
                        time = next.key
                        lists = next.value
                        // Each group key is compared with the current time formatted as HH:mm;
                        // earlier times get 0 and the rest get 2.
                        type = if (DateUtils.isBefore(
                                next.key, DateUtils.long2date(
                                    System.currentTimeMillis(),
                                    "HH:mm"
                                )
                            )
                        ) 0 else 2
                    })
                }
                // Promotes the first non-past row to 1; for example, at 10:30 the keys 09:00,
                // 11:00 and 14:00 become 0, 1 and 2. If every row is past, none becomes 1.
                list.firstOrNull {
                    it.type == 2
                }?.run {
                    type = 1
                }
                list.forEach {
                    // Every row gets the same banner-derived value, independent of its own type.
                    it.timeType = getTimeType()
                }
                leftAdapter.setList(list)
            }
        }
        // Receives the raw list, or null when data is null.
        refreshFrame.refreshSuccess(data?.list)
        data?.list?.let { list ->
            list.forEach {
                // Right-hand entries get the same banner-derived timeType as the axis rows.
                it.timeType = getTimeType()
            }
            // An empty list hides the axis and switches to the error background; null data leaves
            // both unchanged.
            if (list.size == 0) {
                rvLeftList?.visibility = View.GONE
                refreshFrame.recyclerView?.background = ResUtils.getDrawable(requireContext(), R.drawable.lib_calendar_right_list_error_shape)
            } else {
                rvLeftList?.visibility = View.VISIBLE
                refreshFrame.recyclerView?.background = ResUtils.getDrawable(requireContext(), R.drawable.lib_calendar_right_list_shape)
            }
        }
    }

    override fun getDataFailed(err: String?) {
        // Failure uses the same hidden axis and error background as an empty result.
        refreshFrame.onErrorData()
        rvLeftList?.visibility = View.GONE
        refreshFrame.recyclerView?.background = ResUtils.getDrawable(requireContext(), R.drawable.lib_calendar_right_list_error_shape)
    }

    override fun getAdapter(): BaseQuickAdapter<ScheduleTimeShaftBean.ListBean, BaseViewHolder> {
        // Right-hand rows are ListBean entries bound by LibCalendarTimeRightListAdapter.
        return LibCalendarTimeRightListAdapter()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
