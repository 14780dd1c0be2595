/*
 * Drives a home-screen fragment that loads one home payload and fills banners, a subject list, a
 * hot rank view, an example view and a countdown from it. It then walks the user through a chain
 * of guide dialogs that ends in a daily recommend popup. The presenter reports back through
 * getDataSuccess or getDataFailed, and a load starts on every onResume and on every
 * pull-to-refresh. After each successful load, a one-shot layout listener starts the chain: the
 * five-time guide, then showBeginnerDialog, then getPopData, whose result returns in
 * getDefaultPopSuccess. Flags in StoreBox limit each guide to one showing ever and the popup to
 * one showing per calendar day.
 */
package com.pelrazo.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.core.widget.NestedScrollView.OnScrollChangeListener
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.setLoginSourceButton
import com.pelrazo.base.store.StoreBox
import com.pelrazo.base.template.universal.AbtMvpFragment
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.CalendarPath
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.HabitPath
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.arouter.path.SearchPath
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.home.DefaultPopBean
import com.pelrazo.framework.bean.home.NewHomeBean
import com.pelrazo.framework.util.confirmHasLogin
import com.pelrazo.framework.util.setOnClick
import com.pelrazo.home.R
import com.pelrazo.home.adapter.LibHomeLeftBannerAdapter
import com.pelrazo.home.adapter.LibHomeSubjectAdapter
import com.pelrazo.home.adapter.LibHomeTopBannerAdapter
import com.pelrazo.home.callback.LibHomeCallBack
import com.pelrazo.home.dialog.LibHomeBeginnerGuideDialog
import com.pelrazo.home.dialog.LibHomeFiveTimeGuideDialog
import com.pelrazo.home.dialog.LibHomeRecommendDialog
import com.pelrazo.home.dialog.LibHomeRecommendDialog.RecommendDialogListener
import com.pelrazo.home.presenter.LibHomePresenter
import com.pelrazo.home.widget.countdown.LibHomeCountDownTimeView
import com.pelrazo.home.widget.example.LibHomExampleView
import com.pelrazo.home.widget.hotrank.LibHomHotRankView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's callback, the click listener for the static entry views and the refresh
 * listener, so one instance handles every route out of the screen.
 */
@Route(path = HomePath.LIB_HOME_FRAGMENT)
class LibHomeFragment : AbtMvpFragment<LibHomePresenter>(), LibHomeCallBack, OnClickListener, OnRefreshListener {
    private var rlTitle: RelativeLayout? = null
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var scrollView: NestedScrollView? = null
    private var topBanner: Banner<NewHomeBean.BgBannerDTO, BannerAdapter<NewHomeBean.BgBannerDTO, *>>? = null
    private var topBannerAdapter: LibHomeTopBannerAdapter? = null
    private var exampleView: LibHomExampleView? = null
    private var tvSearch: TextView? = null
    private var tvSubjectTitle: TextView? = null
    private var llSearch: LinearLayout? = null
    private var rvSubjectList: RecyclerView? = null
    private var countDownTimeView: LibHomeCountDownTimeView? = null

    /**
     * Public, unlike the other view fields, and bound in initView.
     */
    var llFiveTime: LinearLayout? = null
    var ivBeginnerGuide: ImageView? = null
    private var hotRankView: LibHomHotRankView? = null

    /**
     * Holds the latest payload, including null. onClick reads subjectId and floatImgLink from it,
     * so those taps always use the last loaded data rather than what was current when the listener
     * was set.
     */
    private var homeBean: NewHomeBean? = null

    private var subjectAdapter: LibHomeSubjectAdapter? = null
    private var middleBanner: Banner<NewHomeBean.MidBannerDTO, BannerAdapter<NewHomeBean.MidBannerDTO, *>>? = null
    private var middleBannerAdapter: LibHomeLeftBannerAdapter? = null
    /**
     * Remembers the view lifecycle owner already given to each banner, so a repeated load does not
     * add a second observer for the same view. After the view is recreated, a new owner gets one
     * observer.
     */
    private var middleBannerOwner: LifecycleOwner? = null
    private var topBannerOwner: LifecycleOwner? = null

    private var topicTitle: RelativeLayout? = null
    private var topicTitleTv: TextView? = null

    /**
     * Registers in onCreate and unregisters in onDestroy, so events can still arrive while the
     * fragment exists but its view has been torn down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because it touches the scroll view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveHomeData(message: MessageEvent) {
        // Event types 0 and 1 return the page to the top. Every other type is ignored.
        if (message.type == 0 || message.type == 1) {
            scrollView?.smoothScrollTo(0, 0)
        }
    }

    override fun createPresenter(): LibHomePresenter {
        return LibHomePresenter(requireContext(), this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_home_fragment
    }

    /**
     * If v is null, none of the views are bound and every later call that uses one of them goes
     * through a null reference.
     */
    override fun initView(v: View?) {
        v?.let {
            hotRankView = it.findViewById(R.id.rank_hot_view_lib_home_fragment)
            // build() is called right after the lookup, before any data is set through setData.
            hotRankView!!.build()
            rlTitle = it.findViewById(R.id.rl_top_title)
            smartRefreshLayout = it.findViewById(R.id.smart_refresh)
            scrollView = it.findViewById(R.id.nsv_root)
            topBanner = it.findViewById(R.id.top_banner_lib_home_fragment)
            exampleView = it.findViewById(R.id.example_view_lib_home_fragment)
            tvSearch = it.findViewById(R.id.tv_search)
            tvSubjectTitle = it.findViewById(R.id.tv_subject_title)
            llFiveTime = it.findViewById(R.id.ll_five_time)
            ivBeginnerGuide = it.findViewById(R.id.iv_beginner_guide)
            middleBanner = it.findViewById(R.id.middle_banner)
            topicTitle = v.findViewById(R.id.topic_title)
            topicTitleTv = v.findViewById(R.id.topic_title_tv)
            ivBeginnerGuide?.setOnClickListener(this)
            it.findViewById<LinearLayout>(R.id.ll_heart_flow_time).setOnClickListener(this)
            it.findViewById<TextView>(R.id.tv_subject_to_view).setOnClickListener(this)
            it.findViewById<LinearLayout>(R.id.ll_beautify_time).setOnClickListener(this)
            it.findViewById<LinearLayout>(R.id.ll_have_fun_time).setOnClickListener(this)
            it.findViewById<LinearLayout>(R.id.ll_make_money_time).setOnClickListener(this)
            it.findViewById<LinearLayout>(R.id.ll_live_time).setOnClickListener(this)
            it.findViewById<ImageView>(R.id.iv_category).setOnClickListener(this)
            llSearch = it.findViewById(R.id.ll_search_lib_home_fragment)
            llSearch?.setOnClickListener(this)
            rvSubjectList = it.findViewById(R.id.rv_subject_list)
            countDownTimeView = it.findViewById(R.id.count_down_time_view)
        }
        smartRefreshLayout?.setOnRefreshListener(this)
        // The title bar height is the status bar height plus 44dp. For example, a 72px status bar
        // plus 132px for 44dp at density 3 gives 204px. requestLayout makes the new height take
        // effect.
        rlTitle!!.layoutParams.height =
            ABImmersiveUtils.getStatusBarHeight(requireContext()) + DensityUtils.dp2px(context, 44)
        rlTitle!!.requestLayout()
        // The title bar is hidden only at offset 0 and shown at every other scroll position, so it
        // appears as soon as the content leaves the top.
        scrollView?.setOnScrollChangeListener(OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) {
                rlTitle?.visibility = View.GONE
            } else {
                rlTitle?.visibility = View.VISIBLE
            }
        })
        // A horizontal list. The adapter is created once here and refilled by setList on each
        // load.
        rvSubjectList?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        subjectAdapter = LibHomeSubjectAdapter()
        rvSubjectList?.adapter = subjectAdapter
    }

    /**
     * Data is requested on every resume, so returning to this screen reloads everything and runs
     * the guide chain check again.
     */
    override fun onResume() {
        super.onResume()
        presenter?.getHomeData()
    }

    override fun getDataSuccess(data: NewHomeBean?) {
        // The refresh indicator is finished first, so the spinner stops even when data is null.
        smartRefreshLayout?.finishRefresh()
        homeBean = data
        data?.let {
            // When countdown is absent, the countdown view keeps whatever state the previous load
            // left it in.
            it.countdown?.let { countDownBean ->
                if (countDownBean.show == 1) {
                    // show == 1 starts the countdown from the payload's time value. Any other
                    // value cancels a running timer and hides the view.
                    countDownTimeView?.initView(countDownBean, it.time)
                } else {
                    countDownTimeView?.cancelCountDownTime()
                    countDownTimeView?.visibility = View.GONE
                }
            }

            //topBanner
            initBgBanner(it.bgBanner)

            // middleBanner
            initMiddleBanner(it.midBanner)

            //subject
            it.subject?.let { subjectBean ->
                tvSubjectTitle?.text = subjectBean.title
                // Replaces the horizontal list with this load's subjects.
                subjectAdapter?.setList(subjectBean.list)
            }

            //hot rank
            hotRankView?.setData(it.rank)

            //exampleView
            exampleView?.setData(it.example)

            //searchText
            tvSearch?.text = it.searchText

            // A new listener is added on every successful load. It removes itself on the first
            // layout pass, so it runs once, after the freshly bound content has been measured.
            scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    scrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // The flag is saved before the dialog is shown, so the five-time guide appears
                    // at most once even if the dialog is dismissed early. Later loads go straight
                    // to showBeginnerDialog.
                    if (!StoreBox.getInstance().getBooleanWithDefault(SHOW_FIVE_TIME_GUIDE, false)) {
                        StoreBox.getInstance().save(SHOW_FIVE_TIME_GUIDE, true)
                        val dialog = LibHomeFiveTimeGuideDialog(this@LibHomeFragment, it.guide1)
                        // The beginner step runs only after the five-time guide reports back
                        // through mListener, which keeps the dialogs sequential.
                        dialog.mListener = Runnable { showBeginnerDialog(it.floatImg, it.guide2) }
                        dialog.show(childFragmentManager)
                    } else {
                        showBeginnerDialog(it.floatImg, it.guide2)
                    }
                }

            })

            // The title, its text and each list item all open the same subjectId from this load's
            // payload after the login check. Reassigning the listeners on each load keeps them
            // pointed at the newest payload.
            topicTitle?.setOnClickListener { _ ->
                confirmHasLogin(this, "专题") {
                    DetailPath.openSpecialTopic(requireActivity(), it.subject.subjectId)
                }
            }

            topicTitleTv?.setOnClickListener { _ ->
                confirmHasLogin(this, "专题") {
                    DetailPath.openSpecialTopic(requireActivity(), it.subject.subjectId)
                }
            }

            subjectAdapter?.setOnItemClickListener { _, _, _ ->
                confirmHasLogin(this, "专题") {
                    DetailPath.openSpecialTopic(requireActivity(), it.subject.subjectId)
                }
            }
        }
    }

    /**
     * With an empty image, the floating entry is hidden and the chain moves straight to the popup
     * request. Otherwise the image is shown and the beginner dialog may appear first.
     */
    private fun showBeginnerDialog(img: String, guide2: NewHomeBean.GuideBean) {
        if (TextUtils.isEmpty(img)) {
            ivBeginnerGuide?.visibility = View.GONE
            getPopData()
        } else {
            ivBeginnerGuide?.visibility = View.VISIBLE
            ImageLoader.getInstance().showImage(requireContext(), img, ivBeginnerGuide)
            // The flag is set only when the dialog is actually scheduled. If the fragment is
            // hidden or not resumed, neither the dialog nor getPopData runs, and a later load
            // tries again.
            if (!StoreBox.getInstance().getBooleanWithDefault("showBeginner", false)) {
                if (!isHidden && isResumed) {
                    // The dialog opens 500 ms after scheduling, but the flag below is saved
                    // immediately, so a second load within that delay will not schedule a second
                    // dialog.
                    ivBeginnerGuide?.postDelayed({
                        val beginnerDialog = LibHomeBeginnerGuideDialog(
                            this@LibHomeFragment, img, guide2
                        )
                        // When the beginner dialog finishes, the chain continues to the popup
                        // request.
                        beginnerDialog.mListener = Runnable { getPopData() }
                        beginnerDialog.show(childFragmentManager)
                    }, 500)
                    StoreBox.getInstance().save("showBeginner", true)
                }
            } else {
                getPopData()
            }
        }
    }

    /**
     * The presenter answers through getDefaultPopSuccess.
     */
    private fun getPopData() {
        presenter?.getDefaultPop()
    }

    /**
     * An empty list hides the middle banner. A non-empty list rebuilds its adapter and restyles
     * the indicator on every load.
     */
    private fun initMiddleBanner(midBanner: ArrayList<NewHomeBean.MidBannerDTO>) {
        if (midBanner.size == 0) {
            middleBanner?.visibility = View.GONE
        } else {
            middleBanner?.visibility = View.VISIBLE
            middleBannerAdapter = LibHomeLeftBannerAdapter(midBanner, requireContext())
            middleBanner?.setAdapter(middleBannerAdapter)
            // The observer is attached only when the view lifecycle owner exists and differs from
            // the one stored before.
            viewLifecycleOwnerLiveData.value?.let { owner ->
                if (middleBannerOwner !== owner) {
                    middleBannerOwner = owner
                    middleBanner?.addBannerLifecycleObserver(owner)
                }
            }
            // The indicator uses 4dp by 4dp marks, 2dp apart, with a 2dp radius. Selected and
            // normal marks differ only in color. The banner itself gets 9dp rounded corners.
            middleBanner?.indicator = RectangleIndicator(middleBanner!!.context)
            middleBanner?.setIndicatorSpace(DensityUtils.dp2px(requireContext(), 2))
            middleBanner?.setIndicatorNormalColor(ResUtils.getColor(requireContext(), R.color.color_CCCCCC))
            middleBanner?.setIndicatorSelectedColor(ResUtils.getColor(requireContext(), R.color.black))
            middleBanner?.setIndicatorRadius(DensityUtils.dp2px(requireContext(), 2f))
            middleBanner?.setIndicatorNormalWidth(DensityUtils.dp2px(requireContext(), 4))
            middleBanner?.setIndicatorSelectedWidth(DensityUtils.dp2px(requireContext(), 4))
            middleBanner?.setIndicatorHeight(DensityUtils.dp2px(requireContext(), 4))
            middleBanner?.setBannerRound(DensityUtils.dp2px(middleBanner!!.context, 9).toFloat())
            // The tapped item is looked up through the adapter by position, not taken from the
            // listener's first argument. It is routed through the five-argument setOnClick, not
            // the two-argument method defined below.
            middleBanner?.setOnBannerListener { _: NewHomeBean.MidBannerDTO?, position: Int ->
                middleBannerAdapter!!.getData(position)?.let { item ->
                    setOnClick(item.type, item.target, { setLoginSourceButton("banner") }, "发现页", "发现banner")
                }
            }
        }
    }

    /**
     * Unlike the middle banner, the top banner is never hidden, and it gets a new adapter even
     * when bgBanner is empty.
     */
    private fun initBgBanner(bgBanner: ArrayList<NewHomeBean.BgBannerDTO>) {
        topBannerAdapter = LibHomeTopBannerAdapter(bgBanner, requireContext())
        topBanner?.setAdapter(topBannerAdapter)
        // Taps resolve the item by position through the current adapter, the same way as the
        // middle banner.
        topBanner?.setOnBannerListener { _: NewHomeBean.BgBannerDTO?, position: Int ->
            topBannerAdapter!!.getData(position)?.let { item ->
                setOnClick(item.type, item.target, { setLoginSourceButton("banner") }, "发现页", "头图")
            }
        }
        // This ties the banner's autoplay to the view lifecycle, once per view.
        viewLifecycleOwnerLiveData.value?.let { owner ->
            if (topBannerOwner !== owner) {
                topBannerOwner = owner
                topBanner?.addBannerLifecycleObserver(owner)
            }
        }
    }

    /**
     * The error text is ignored. Only the refresh spinner is stopped, and the views keep the
     * previous payload.
     */
    override fun getDataFailed(err: String?) {
        smartRefreshLayout?.finishRefresh()
    }

    /**
     * The popup appears only when show == 1, and then at most once per calendar day on this
     * device.
     */
    override fun getDefaultPopSuccess(defaultPopBean: DefaultPopBean) {
        if (defaultPopBean.show == 1) {
            // A stored value of 0 means the popup has never been shown.
            val lastShowTime = StoreBox.getInstance().getLongWithDefault("homeRecommendDialogShowTime", 0)
            val currentTime = System.currentTimeMillis()
            // For example, a popup last shown on day A at 23:00 still appears at 01:00 on day B,
            // because the formatted dates differ. A second request on day B does not show it
            // again.
            if (lastShowTime == 0L) {
                LibHomeRecommendDialog(
                    defaultPopBean,
                    object : RecommendDialogListener {
                        override fun iconClick() {
                            setOnClick(defaultPopBean.type, defaultPopBean.target)
                        }
                    }).show(childFragmentManager)

                StoreBox.getInstance().save("homeRecommendDialogShowTime", currentTime)
            } else {
                // Only the yyyy-MM-dd strings are compared, so the 24-hour gap between showings
                // does not matter. Only a change of date does.
                if (DateUtils.long2String(lastShowTime, "yyyy-MM-dd") != DateUtils.long2String(currentTime, "yyyy-MM-dd")) {
                    LibHomeRecommendDialog(
                        defaultPopBean,
                        object : RecommendDialogListener {
                            override fun iconClick() {
                                setOnClick(defaultPopBean.type, defaultPopBean.target)
                            }
                        }).show(childFragmentManager)

                    StoreBox.getInstance().save("homeRecommendDialogShowTime", currentTime)
                }
            }
        }
    }

    /**
     * Routes a popup tap by type. Types without a branch, such as 7, 9 and 10, do nothing. Types
     * 4, 5, 11, 13, 14 and 15 go through the login check first.
     */
    fun setOnClick(type: Int, target: String) {
        when (type) {
            1 -> {
                if (TextUtils.isEmpty(target)) {
                    ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
                } else {
                    // Several branches take the host from the application's current-activity
                    // reference and cast it to AbtUniversalActivity, rather than using this
                    // fragment's activity.
                    WebPath.openWebActivity(
                        BaseApplication.apploication!!.sCurrentActivityWeakRef
                            .get() as AbtUniversalActivity, target
                    )
                }
            }
            2 -> {
                // Unlike types 3, 4, 5, 8, 12 and 16, this branch does not check for an empty
                // target before calling toInt.
                DetailPath.openPlanDetail(requireActivity(), target.toInt(), false, false)
            }
            3 -> if (TextUtils.isEmpty(target)) {
                ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
            } else {
                DetailPath.openPlanDetail(requireActivity(), target.toInt())
            }
            4 -> if (TextUtils.isEmpty(target)) {
                ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
            } else {
                confirmHasLogin(this, "首页弹窗") {
                    HabitPath.openSceneDetailActivity(
                        requireActivity(),
                        target.toInt()
                    )
                }
            }
            5 -> if (TextUtils.isEmpty(target)) {
                ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
            } else {
                confirmHasLogin(this, "首页弹窗") {
                    HabitPath.openHabitCalendarActivity(
                        requireActivity(),
                        target.toInt()
                    )
                }
            }
            // The target is passed on as is, with no empty check.
            6 -> WebPath.openYouZanWebActivity(requireActivity(), target)
            8 -> {
                if (TextUtils.isEmpty(target)) {
                    ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
                } else {
                    DetailPath.openPlanDetail(
                        BaseApplication.apploication!!.sCurrentActivityWeakRef
                            .get() as AbtUniversalActivity, target.toInt(), false, false, true
                    )
                }
            }
            11 -> confirmHasLogin(this, "首页弹窗") {
                MinePath.openLifePlanAndAnnualSummaryActivity(
                    BaseApplication
                        .apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity
                )
            }
            12 -> if (TextUtils.isEmpty(target)) {
                ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
            } else {
                HomePath.openMiddleBannerDetailActivity(
                    BaseApplication.apploication!!.sCurrentActivityWeakRef
                        .get() as AbtUniversalActivity, target.toInt()
                )
            }
            13 -> confirmHasLogin(this, "首页弹窗") {
                MinePath.openLifePlanIntroductionActivity(
                    BaseApplication
                        .apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity
                )
            }
            14 -> confirmHasLogin(this, "首页弹窗") {
                MinePath.openLifePlanListActivity(
                    BaseApplication
                        .apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity
                )
            }
            15 -> confirmHasLogin(this, "首页弹窗") {
                MinePath.openRewardCenterActivity(
                    BaseApplication
                        .apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, "发现页", "发现弹窗"
                )
            }
            16 -> if (TextUtils.isEmpty(target)) {
                ToastUtils.showToastCenter(BaseApplication.appContext, "target为空")
            } else {
                MinePath.openRewardPdpActivity(
                    BaseApplication.apploication!!.sCurrentActivityWeakRef
                        .get() as AbtUniversalActivity, target.toInt(), "发现页", "发现弹窗"
                )
            }
            // Opens its destination with an empty string and ignores target.
            17 -> CalendarPath.openRitualActivity(BaseApplication.apploication!!.sCurrentActivityWeakRef.get() as AbtUniversalActivity, "")
        }
    }

    /**
     * Each of the five time entries opens the category screen with its own fixed index. The
     * category icon opens it with no index, and ids without a branch are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_subject_to_view -> confirmHasLogin(
                this, "查看更多"
            ) { homeBean?.subject?.subjectId?.let { DetailPath.openSpecialTopic(requireActivity(), it) } }
            R.id.ll_beautify_time -> HomePath.openCategoryActivity(requireActivity(), 2)
            R.id.ll_have_fun_time -> HomePath.openCategoryActivity(requireActivity(), 4)
            R.id.ll_make_money_time -> HomePath.openCategoryActivity(requireActivity(), 1)
            R.id.ll_live_time -> HomePath.openCategoryActivity(requireActivity(), 5)
            R.id.ll_heart_flow_time -> HomePath.openCategoryActivity(requireActivity(), 3)
            R.id.ll_search_lib_home_fragment -> SearchPath.openSearchActivity(requireActivity())
            // Uses the no-index overload of openCategoryActivity.
            R.id.iv_category -> HomePath.openCategoryActivity(requireActivity())
            R.id.iv_beginner_guide -> confirmHasLogin(
                this, "发现"
            ) { WebPath.openWebActivity(requireContext(), homeBean?.floatImgLink) }
            else -> {}
        }
    }

    /**
     * Reloads the same way as onResume. Success or failure stops the spinner.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.getHomeData()
    }

    companion object {
        /**
         * StoreBox key that marks the five-time guide as already shown.
         */
        const val SHOW_FIVE_TIME_GUIDE = "showFiveTimeGuide"
    }
}
