/*
 * Renders the detail page for one plan or course. It asks LibDetailPlanPresenter for a
 * PlanInfoBean.InfoBean by planId, and getDataSuccess then fills the collapsing header, the join
 * or buy bar at the bottom and a ViewPager whose tab fragments are built through ARouter paths.
 * ARouter injection must run before anything reads planId or the show* flags, and the EventBus
 * registration made in onCreate is released in onDestroy. The loaded bean is kept in data, which
 * every click handler, dialog and event handler reads, so they do nothing while it is still null.
 * onResume reloads everything or only the header and bottom bar, and join, exit and payment events
 * trigger reloads or dialogs.
 */
package com.pelrazo.detail.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.setLoginSourceButton
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.dialog.ActionPointRuleDialog
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.ColorManager
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.DeviceUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.widget.CollapsingToolbarLayoutState
import com.pelrazo.base.widget.RoundImageView
import com.pelrazo.base.widget.xtablayout.XTabLayout
import com.pelrazo.detail.R
import com.pelrazo.detail.bean.EquipmentDialogBean
import com.pelrazo.detail.callback.LibDetailPlanCallBack
import com.pelrazo.detail.dialog.LibDetailCheckAwardDialog
import com.pelrazo.detail.dialog.LibDetailEquipDialog
import com.pelrazo.detail.dialog.LibDetailJoinPrepareDialog
import com.pelrazo.detail.dialog.LibDetailOrderListDialog
import com.pelrazo.detail.dialog.LibDetailPlanExitDialog
import com.pelrazo.detail.dialog.LibDetailPlanSettingDialog
import com.pelrazo.detail.dialog.LibDetailRecommendDialog
import com.pelrazo.detail.dialog.LibDetailTeacherDialog
import com.pelrazo.detail.presenter.LibDetailPlanPresenter
import com.pelrazo.framework.arouter.path.CommonPath
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.detail.ClockInBean
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent
import com.pelrazo.framework.bean.detail.OrderListBean
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.detail.PosterBean
import com.pelrazo.framework.bean.detail.TagBean
import com.pelrazo.framework.bean.detail.TimeTypeBean
import com.pelrazo.framework.bean.detail.TryAgainEvent
import com.pelrazo.framework.bean.mine.YouZanBean
import com.pelrazo.framework.data.GlobalData
import com.pelrazo.framework.dialog.CommonRuleDialog
import com.pelrazo.framework.util.confirmHasLogin
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout

import java.text.SimpleDateFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate

/**
 * 计划详情
 */
@Route(path = DetailPath.LIB_DETAIL_PLAN_ACTIVITY)
class LibDetailPlanActivity : AbtMvpActivity<LibDetailPlanPresenter>(), LibDetailPlanCallBack, View.OnClickListener {
    /**
     * Plan id taken from the route extras by ARouter injection. It is the key for every
     * getPlanInfo and getPlanOrderList call and for the pages opened from here. onNewIntent
     * replaces it when a new, different id arrives.
     */
    @JvmField
    @Autowired(name = "planId")
    var planId = 0

    @JvmField
    @Autowired(name = "showRecommend")
    var showRecommend = 0

    /**
     * When true, the header starts collapsed, both in initView and again after every
     * initTopContent layout pass. initTab also selects the tab at index 1 unless a join or a
     * task-list flag takes priority.
     */
    @JvmField
    @Autowired(name = "showStudent")
    var showStudent = false

    /**
     * When true, initTab opens the directory tab through openDirectoryFragment instead of the
     * first tab.
     */
    @JvmField
    @Autowired(name = "showTaskList")
    var showTaskList = false

    /**
     * Has the same tab effect as showTaskList. For type 1 plans it is also passed as an argument
     * to the directory fragment.
     */
    @JvmField
    @Autowired(name = "showLackTaskList")
    var showLackTaskList = false

    /**
     * One-shot flag set by the PLAN_JOIN event. The next initTab reads it, clears it and jumps to
     * the directory tab, so only the reload that follows a join changes the starting tab.
     */
    private var joinPlan = false
    @JvmField
    var searchKeyWord = ""
    /**
     * View references for the header, the progress or completion card and the bottom bar. All are
     * bound once in initView and are null before that. Later code reaches them with ?. or !!, so
     * the layout must contain every id used with !!.
     */
    private var appBarLayout: AppBarLayout? = null
    private var ctlTopView: CollapsingToolbarLayout? = null
    private var ivTopBg: ImageView? = null
    private var viewTopBg: View? = null
    private var toolbar: Toolbar? = null
    private var rlTopNavigation: RelativeLayout? = null
    private var tvTopTitle: TextView? = null
    private var tvFinishDate: TextView? = null
    private var tabLayout: XTabLayout? = null
    private var viewPager: ViewPager? = null
    private var tvPrice: TextView? = null
    private var tvGrouponPrice: TextView? = null
    private var pbProgress: ProgressBar? = null
    private var tvProgress: TextView? = null
    private var tvTotalProgress: TextView? = null
    private var tvLackOfCard: TextView? = null
    private var llComplete: LinearLayout? = null
    private var ivCompletePic: ImageView? = null
    private var tvReceiveCertification: TextView? = null
    private var rlProgress: RelativeLayout? = null
    private var ivTeacher: ImageView? = null
    private var llRule: LinearLayout? = null
    private var llEquipment: LinearLayout? = null
    private var rewardLayout: RelativeLayout? = null
    private var tvReward: TextView? = null
    private var ivFinishStatus: TextView? = null
    private var tvFinishStatusContent: TextView? = null
    private var tvViewBounty: TextView? = null

    /**
     * The second group of views is also bound in initView. rlPlanInfo's measured height drives the
     * header background size in initTopContent, and rlBottom with its children forms the bar that
     * initBottom switches between join and buy styles.
     */
    private var llTopBottomContent: LinearLayout? = null
    private var rlPlanInfo: RelativeLayout? = null
    private var llRuleEquip: LinearLayout? = null
    private var llClockProgress: LinearLayout? = null
    private var llFinishDate: LinearLayout? = null
    private var ivAvatar: RoundImageView? = null
    private var tvTitle: TextView? = null
    private var tvJoinNum: TextView? = null
    private var tvTag: TextView? = null
    private var llTag: RelativeLayout? = null
    private var llProgress: LinearLayout? = null
    private var tvEquipment: TextView? = null
    private var tvRule: TextView? = null
    private var llJoinRightNow: LinearLayout? = null
    private var tvJoin: TextView? = null
    private var btnJoin: Button? = null
    private var rlBottom: RelativeLayout? = null
    private var llBuyContainer: LinearLayout? = null
    private var btnBuy: Button? = null
    private var llGrouponBuy: LinearLayout? = null

    /**
     * Latest bean from getDataSuccess, overwritten on both full and top-only loads (even with
     * null). Click handlers, dialogs and event handlers all read this one instance. initTab and
     * the pager adapter read it too, which is why getDataSuccess assigns it before building
     * anything.
     */
    private var data: PlanInfoBean.InfoBean? = null

    /**
     * 当前是否展开
     */
    private var state = CollapsingToolbarLayoutState.EXPANDED

    /**
     * onResume 时是否重新加载完整数据
     */
    private var onResumeRefreshData = false

    /**
     * tab 列表
     */
    private val tabNameList by lazy {
        // Cleared and refilled by initTab on every full load. The pager adapter's getCount and
        // getPageTitle read this same list, and so does the tab selection listener, so they always
        // see the titles of the latest load.
        arrayListOf<String>()
    }
    /**
     * Holds the title of the tab most recently selected, written by the selection listener in
     * initTab.
     */
    private var curTabName = ""
    /**
     * initTab runs on every full load, but the selection listener must be added only once. Each
     * extra registration would restyle tabs again and post another SCROLL_TOP whenever the first
     * tab is selected.
     */
    private var tabSelectedListenerAdded = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and initView. That way planId, showStudent and the
        // other route flags already hold the caller's values when initView collapses the header
        // and requestData asks for the plan.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // If a sticky TryAgainEvent is pending, it is delivered on the main thread as soon as this
        // registration happens. At that point data is still null, so receiveTryAgain matches none
        // of its branches for it.
        EventBus.getDefault().register(this)
        immersive()
        lightMode()
        initView()
        // The page argument is ignored; requestData always does a full getPlanInfo for planId.
        requestData(0)
    }

    /**
     * Handles re-delivery of this activity with new extras. It reads "planId" directly with -1 as
     * the missing marker. A missing id, or one equal to the current planId, leaves the page as it
     * is. A different id replaces planId and starts a full load whose result goes through
     * getDataSuccess.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val newId = it.getIntExtra("planId", -1)
            if (newId != -1 && planId != newId) {
                planId = newId
                presenter?.getPlanInfo(newId)
            }
        }
    }

    /**
     * Runs after onCreate and on every return to the page. Normally it asks for a top-only refresh
     * (second argument true), which reaches getDataSuccess with onlyChangeTop and leaves tabs and
     * fragments alone. When a type 7 message has armed onResumeRefreshData, the flag is cleared
     * first and a full reload rebuilds tabs too.
     */
    override fun onResume() {
        super.onResume()
        if (onResumeRefreshData) {
            onResumeRefreshData = false
            presenter?.getPlanInfo(planId)
        } else {
            //回到计划详情页的时候悄悄刷新一下页面注意区别tabLayout的刷新,改变了外围View,所以只刷新外围
            presenter?.getPlanInfo(planId, true)
        }
    }

    /**
     * Sticky event handled on the main thread. needPay 0 opens the settings dialog with no order
     * number. For needPay 1, today and joinDate are both parsed as "yyyy-MM-dd" into longs. Before
     * the opening day, a paid order (orderStatus 1) gets a toast and an unpaid one opens
     * data.link. On or after it, a paid order fetches the order list and an unpaid one opens the
     * link. Any other needPay, or no data yet, does nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receiveTryAgain(msg: TryAgainEvent) {
        when (data?.needPay) {
            0 -> {
                showPlanSettingDialog("")
            }
            1 -> {
                // Joda LocalDate().toString() gives the ISO date text, so both sides use the same
                // pattern and compare as whole days. For example, joinDate three days ahead gives
                // curTime < serverTime and takes the before-opening branch.
                val curTime = DateUtils.string2Long(LocalDate().toString(), "yyyy-MM-dd")
                val serverTime = DateUtils.string2Long(data?.joinDate, "yyyy-MM-dd")
                if (curTime < serverTime) {
                    when (data!!.orderStatus) {
                        1 -> {
                            ToastUtils.showToastCenter(this@LibDetailPlanActivity, "请到开营日加入日课")
                        }
                        0 -> WebPath.openYouZanWebActivity(this@LibDetailPlanActivity, data!!.link)
                    }
                } else {
                    when (data!!.orderStatus) {
                        1 -> {
                            //已购买，展示计划设置弹框（开始时间，订单选择）
                            presenter?.getPlanOrderList(planId)
                        }
                        0 -> WebPath.openYouZanWebActivity(this@LibDetailPlanActivity, data!!.link)
                    }
                }
            }
        }
    }

    /**
     * Reacts to page-level messages on the main thread. PLAN_JOIN and PLAN_EXIT trigger a full
     * reload. PLAN_OPEN_EXIT and PAY_SUCCESS only show dialogs once data is loaded, and each
     * dialog is shown only if that instance is not already visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePlanMessage(msg: LibDetailMessageEvent) {
        when (msg.type) {
            LibDetailMessageEvent.PLAN_JOIN -> {
                // Set before the reload so the initTab call inside the coming getDataSuccess moves
                // to the directory tab.
                joinPlan = true
                requestData(0)
            }
            LibDetailMessageEvent.PLAN_EXIT -> {
                requestData(0)
            }
            LibDetailMessageEvent.PLAN_OPEN_EXIT -> {
                data?.let {
                    if (!exitDialog.isVisible) {
                        exitDialog.planId = it.planId
                        exitDialog.show(supportFragmentManager)
                    }
                }
            }
            // Type value 7 only arms the flag. The reload happens at the next onResume, which then
            // does a full getPlanInfo instead of the top-only refresh.
            7 -> {
                onResumeRefreshData = true
            }
            LibDetailMessageEvent.PAY_SUCCESS -> {
                data?.let {
                    // Only type 1 beans open the join-preparation dialog after payment; other
                    // types ignore PAY_SUCCESS.
                    if (it.type == 1 && !joinPrepareDialog.isVisible) {
                        joinPrepareDialog.setData(data)
                        joinPrepareDialog.show(supportFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Passes every key event straight to the base class unchanged.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each dialog below is built on first use and then reused for the life of the activity. The
     * show helpers check isVisible before setting data and showing, so a repeated tap does not
     * show the same instance twice.
     */
    private val teacherDialog by lazy {
        LibDetailTeacherDialog()
    }
    private val ruleDialog by lazy {
        CommonRuleDialog()
    }
    private val equipDialog by lazy {
        LibDetailEquipDialog()
    }
    private val planSettingDialog by lazy {
        LibDetailPlanSettingDialog()
    }
    private val joinPrepareDialog by lazy {
        LibDetailJoinPrepareDialog()
    }
    private val exitDialog by lazy {
        LibDetailPlanExitDialog()
    }
    private val orderListDialog by lazy {
        LibDetailOrderListDialog()
    }
    private val checkAwardDialog by lazy {
        LibDetailCheckAwardDialog()
    }

    /**
     * Pairs with the registration in onCreate so EventBus stops delivering events to this instance
     * once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Binds every view field and routes clicks on the interactive ones to onClick, which switches
     * on the view id. The ids given to findViewById here must match the ids tested in onClick, or
     * taps are silently ignored.
     */
    override fun initView() {
        super.initView()
        appBarLayout = findViewById(R.id.app_bar_layout)
        ctlTopView = findViewById(R.id.ctl_top_view)
        ivTopBg = findViewById(R.id.top_view_bg)
        viewTopBg = findViewById(R.id.top_view_alpha_bg)
        toolbar = findViewById(R.id.toolbar)
        rlTopNavigation = findViewById(R.id.rl_top_navigation)
        tvTopTitle = findViewById(R.id.tv_top_title)
        tvFinishDate = findViewById(R.id.tv_finish_date)
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.view_pager)
        tvGrouponPrice = findViewById(R.id.tv_groupon_price)
        tvPrice = findViewById(R.id.tv_price)
        pbProgress = findViewById(R.id.pb_progress)
        tvProgress = findViewById(R.id.tv_progress)
        tvTotalProgress = findViewById(R.id.tv_total_progress)
        tvLackOfCard = findViewById(R.id.tv_lack_of_card)
        rlProgress = findViewById(R.id.rl_progress)
        llComplete = findViewById(R.id.ll_complete)
        llComplete?.setOnClickListener(this)
        ivCompletePic = findViewById(R.id.iv_complete_pic)
        tvReceiveCertification = findViewById(R.id.tv_receive_certification)
        tvReceiveCertification?.setOnClickListener(this)
        ivTeacher = findViewById(R.id.iv_teacher)
        ivTeacher?.setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_setting).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        llRule = findViewById(R.id.ll_rule)
        llRule?.setOnClickListener(this)
        llEquipment = findViewById(R.id.ll_equip)
        llEquipment?.setOnClickListener(this)
        rewardLayout = findViewById(R.id.reward_layout)
        rewardLayout?.setOnClickListener(this)
        tvReward = findViewById(R.id.tv_reward)
        tvReward?.setOnClickListener(this)
        findViewById<Button>(R.id.tv_plan_calendar).setOnClickListener(this)
        ivFinishStatus = findViewById(R.id.iv_finish_status)
        tvFinishStatusContent = findViewById(R.id.tv_finish_status_content)
        tvViewBounty = findViewById(R.id.tv_view_bounty)
        tvViewBounty?.setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share).setOnClickListener(this)

        llTopBottomContent = findViewById(R.id.ll_top_bottom_content)
        rlPlanInfo = findViewById(R.id.rl_plan_info)
        llRuleEquip = findViewById(R.id.ll_rule_equip)
        llClockProgress = findViewById(R.id.ll_clock_progress)
        llFinishDate = findViewById(R.id.ll_finish_date)
        ivAvatar = findViewById(R.id.iv_avatar)
        tvTitle = findViewById(R.id.tv_title)
        tvJoinNum = findViewById(R.id.tv_join_num)
        tvTag = findViewById(R.id.tv_tag)
        llTag = findViewById(R.id.ll_tag)
        llProgress = findViewById(R.id.ll_progress)
        tvEquipment = findViewById(R.id.tv_equipment)
        tvRule = findViewById(R.id.tv_rule)
        llTag?.setOnClickListener(this)
        llJoinRightNow = findViewById(R.id.ll_join_right_now)
        tvJoin = findViewById(R.id.tv_join)
        btnJoin = findViewById(R.id.btn_join)
        tvJoin?.setOnClickListener(this)
        btnJoin?.setOnClickListener(this)
        rlBottom = findViewById(R.id.rl_bottom)
        llBuyContainer = findViewById(R.id.ll_buy_container)
        findViewById<TextView>(R.id.tv_free_classes).setOnClickListener(this)
        btnBuy = findViewById(R.id.btn_buy)
        // btnBuy and llGrouponBuy are dereferenced with !!, so the layout must provide both ids or
        // initView throws here.
        btnBuy!!.setOnClickListener(this)
        llGrouponBuy = findViewById(R.id.ll_groupon_buy)
        llGrouponBuy!!.setOnClickListener(this)

        // Starts collapsed for the student view before any data arrives. initTopContent repeats
        // this after layout because later content changes can leave the app bar in another state.
        if (showStudent) {
            state = CollapsingToolbarLayoutState.COLLAPSED
            appBarLayout?.setExpanded(false)
        }
        // verticalOffset is 0 when fully expanded and -totalScrollRange when fully collapsed. For
        // example, with a range of 300 px, -300 shows the toolbar title and marks COLLAPSED, while
        // -150 hides it and marks EXPANDED. The state checks keep visibility writes to actual
        // changes at the two ends, but the in-between branch writes on every callback.
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            //垂直方向偏移量verticalOffset是负数
            if (verticalOffset == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED //展开
                    tvTopTitle!!.visibility = View.GONE
                }
            } else {
                if (Math.abs(verticalOffset) >= appBarLayout!!.totalScrollRange) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        tvTopTitle!!.visibility = View.VISIBLE
                        state = CollapsingToolbarLayoutState.COLLAPSED //折叠
                    }
                } else {
                    tvTopTitle!!.visibility = View.GONE
                    state = CollapsingToolbarLayoutState.EXPANDED
                }
            }
        })
        // Adds the status bar height to the toolbar's top margin so it sits below that bar on this
        // immersive page. The cast requires the toolbar to be a direct child of the
        // CollapsingToolbarLayout.
        val toolbarParams = toolbar!!.layoutParams as CollapsingToolbarLayout.LayoutParams
        toolbarParams.topMargin = ABImmersiveUtils.getStatusBarHeight(this)
        toolbar!!.layoutParams = toolbarParams
        // Plan info block is placed a fixed 91 dp from the top. initTopContent later measures this
        // block to size the header background.
        val params = rlPlanInfo!!.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = DensityUtils.dp2px(this, 91)
        rlPlanInfo!!.layoutParams = params
    }

    override fun requestData(page: Int) {
        presenter?.getPlanInfo(planId)
    }

    /**
     * The presenter is given this activity for both constructor arguments. Results come back
     * through the LibDetailPlanCallBack overrides below.
     */
    override fun createPresenter(): LibDetailPlanPresenter {
        return LibDetailPlanPresenter(this, this)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_detail_activity_plan
    }

    /**
     * Entry point for every plan load. A top-only refresh redraws just the header and bottom bar,
     * keeping rules, equipment, tabs and their fragments as they are. A full load first shows
     * dialogs: the award dialog when showAlert is 1 (which chains into the recommendation),
     * otherwise the recommendation directly. It then redraws header, rules, equipment, bottom bar
     * and tabs in that order.
     */
    override fun getDataSuccess(data: PlanInfoBean.InfoBean?, onlyChangeTop: Boolean) {
        this.data = data
        data?.let {
            if (onlyChangeTop) {
                initTopContent(data)
                initBottom(data)
            } else {
                if (data.showAlert == 1) {
                    initDialog(data)
                } else {
                    showRecommendDialog()
                }
                initTopContent(data)
                initRule(data.rule)
                initEquipment(data.equip)
                initBottom(data)
                // initTab reads this.data.type as well as its argument, so it depends on the
                // assignment at the top of this method.
                initTab(data.excellentHidden)
            }
        }
    }

    /**
     * data.isJoin：1：已加入，0：未加入
     * data.needPay：1：收费，0：不收费
     */
    private fun initBottom(data: PlanInfoBean.InfoBean) {
        // isJoin 1 hides the bottom bar and sets the pager's bottom margin to 0 so the pages use
        // the space. The cast assumes the pager sits in a CoordinatorLayout. For isJoin 0, free
        // plans and paid ones with an order get the join style and unpaid ones get the buy style.
        // Values outside these cases leave the bar untouched.
        when (data.isJoin) {
            1 -> {
                rlBottom?.visibility = View.GONE
                val viewPagerParams = viewPager?.layoutParams as CoordinatorLayout.LayoutParams
                viewPagerParams.bottomMargin = 0
                viewPager?.layoutParams = viewPagerParams
            }
            0 -> {
                rlBottom?.visibility = View.VISIBLE
                when (data.needPay) {
                    0 -> setBuySuccessStyle()
                    1 -> {
                        when (data.orderStatus) {
                            1 -> {
                                //已下单
                                setBuySuccessStyle()
                            }
                            0 -> {//未下单
                                setNotBuyStyle(data.needPay)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 已购买或不需付费bottom style
     */
    private fun setBuySuccessStyle() {
        // Shows the join row instead of the buy row. Before the opening day, the join button is
        // disabled and dimmed with a label built from joinDate in the "MM月dd日" pattern plus the
        // opening suffix. From that day on, it is enabled with the join-now label. This reads the
        // data field, which getDataSuccess has already set to the same bean that initBottom
        // received.
        llJoinRightNow?.visibility = View.VISIBLE
        llBuyContainer?.visibility = View.GONE
        data?.let {
            val curTime = DateUtils.string2Long(LocalDate().toString(), "yyyy-MM-dd")
            val serverTime = DateUtils.string2Long(it.joinDate, "yyyy-MM-dd")
            if (curTime < serverTime) {
                val current = SimpleDateFormat("MM月dd日")
                // SimpleDateFormat.format accepts the Long as epoch milliseconds, so the date
                // parsed from joinDate is printed back as two-digit month and day.
                val desc = current.format(serverTime)
                btnJoin?.text = "${desc}开营"
                btnJoin?.setTextColor(ResUtils.getColor(this, R.color.white45))
                btnJoin?.isEnabled = false
            } else {
                btnJoin?.text = "立即加入"
                btnJoin?.setTextColor(ResUtils.getColor(this, R.color.white))
                btnJoin?.isEnabled = true
            }
            // The secondary button's label depends on whether the plan lists equipment. onClick
            // for tv_join makes the same isEmpty test to decide between posting FREE_CLASSES and
            // opening the preparation dialog, so the label and the action stay in step.
            if (it.equip.isEmpty()) {
                tvJoin?.text = "免费试听"
            } else {
                tvJoin?.text = "入营准备"
            }
        }
    }

    /**
     * 未购买bottom style
     */
    private fun setNotBuyStyle(needPay: Int) {
        // Shows the buy row instead of the join row. Without a groupon price, only the single buy
        // button shows; with one, only the groupon row shows both prices. needPay 0 hides both buy
        // controls.
        llJoinRightNow?.visibility = View.GONE
        llBuyContainer?.visibility = View.VISIBLE
        when (needPay) {
            0 -> {
                llGrouponBuy?.visibility = View.GONE
                btnBuy?.visibility = View.GONE
            }
            1 -> {
                data?.let {
                    if (TextUtils.isEmpty(it.grouponPrice)) {
                        llGrouponBuy?.visibility = View.GONE
                        btnBuy?.visibility = View.VISIBLE
                        val spannableStringBuilder = SpannableStringBuilder()
                        // Text is the buy label, a space and the price after "￥". For price "99",
                        // the text is "购买 ￥99". The size span below runs from the index of "￥" (3)
                        // to the length (6), so only "￥99" is drawn at 14 dip.
                        spannableStringBuilder.append("购买 ￥${it.price}")
                        val foregroundColorSpan = AbsoluteSizeSpan(14, true)//第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素
                        spannableStringBuilder.setSpan(
                            foregroundColorSpan,
                            spannableStringBuilder.indexOf("￥"),
                            spannableStringBuilder.length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        btnBuy?.text = spannableStringBuilder
                    } else {
                        llGrouponBuy?.visibility = View.VISIBLE
                        btnBuy?.visibility = View.GONE
                        tvGrouponPrice?.text = "￥${it.grouponPrice}"
                        tvPrice?.text = "￥${it.price}"
                    }
                }
            }
        }
    }

    /**
     * Redraws the header for the given bean. It first sets curActivity, which the share and
     * equipment handlers later read with !!, so those handlers need a loaded page. Type 1 shows
     * rule and equipment rows, a finish or opening date, and either a live progress bar or a
     * completion card with the reward button. Type 2 hides the date and shows a completion card
     * only when joined and finished or failed.
     */
    private fun initTopContent(data: PlanInfoBean.InfoBean) {
        when (data.type) {
            1 -> curActivity = "日课详情页"
            else -> curActivity = "课程详情页"
        }
        // The teacher icon appears only when a teacher image is set; showTeacherDialog passes that
        // same image to its dialog.
        if (TextUtils.isEmpty(data.teacherImage)) {
            ivTeacher?.visibility = View.GONE
        } else {
            ivTeacher?.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(data.integralRuleTitle)) {
            rewardLayout?.visibility = View.GONE
        } else {
            rewardLayout?.visibility = View.VISIBLE
            tvReward?.text = data.integralRuleTitle
        }
        when (data.type) {
            1 -> {
                //计划
                llRuleEquip?.visibility = View.VISIBLE
                if (data.isJoin == 1) {
                    //已加入
                    tvFinishDate?.text = "${DateUtils.string2string(
                        data.finishDate,
                        "yyyy-MM-dd",
                        "MM月dd日"
                    )}结营"
                    llFinishDate?.visibility = View.VISIBLE
                    llProgress!!.visibility = View.VISIBLE
                    // The bar's max is taskNum and its progress is userTaskNum. For example, 21
                    // tasks with 7 done fills a third. When timeType is present, the clip layer
                    // with the platform progress id is tinted with its color. Color.parseColor
                    // throws IllegalArgumentException for text it cannot parse.
                    pbProgress?.let {
                        it.max = data.taskNum
                        it.progress = data.userTaskNum
                        data.timeType?.let { timeType ->
                            val progressDrawable: LayerDrawable = it.progressDrawable as LayerDrawable
                            val clipDrawable = progressDrawable.findDrawableByLayerId(android.R.id.progress)
                            if (clipDrawable is ClipDrawable) {
                                clipDrawable.setTint(Color.parseColor(timeType.color))
                            }
                        }
                    }
                    when (data.finishStatus) {
                        0 -> {
                            //正在进行
                            if (data.lackNum == 0) {
                                tvLackOfCard?.visibility = View.INVISIBLE
                            } else {
                                tvLackOfCard?.visibility = View.VISIBLE
                                val spannableStringBuilder = SpannableStringBuilder()
                                // The color span runs from index 3 to the index of "天". For
                                // lackNum 12, the text "(缺卡12天)" has "天" at 5, so only "12" is
                                // colored.
                                spannableStringBuilder.append("(缺卡${data.lackNum}天)")
                                val foregroundColorSpan =
                                    ForegroundColorSpan(ResUtils.getColor(this, R.color.color_D70050))//属性CharacterStyle的子实现类，主要是改变字体颜色
                                spannableStringBuilder.setSpan(
                                    foregroundColorSpan,
                                    3,
                                    spannableStringBuilder.indexOf("天"),
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                )//setSpan(Object what, int start, int end, int flags)
                                tvLackOfCard?.text = spannableStringBuilder
                            }
                            rlProgress?.visibility = View.VISIBLE
                            llComplete?.visibility = View.GONE
                            tvProgress?.text = data.userTaskNum.toString()
                            tvTotalProgress?.text = "/${data.taskNum}"
                        }
                        // Finished state: the progress row gives way to the completion card, whose
                        // background is tinted with timeType.backgroundColor. This branch and the
                        // next read data.timeType without a null check.
                        1 -> {
                            //完成
                            ivFinishStatus?.text = "恭喜你"
                            tvFinishStatusContent?.text = "完成${data.taskNum}天计划"
                            rlProgress?.visibility = View.GONE
                            llComplete?.apply {
                                visibility = View.VISIBLE
                                ColorManager.tintDrawable(
                                    background,
                                    Color.parseColor(data.timeType.backgroundColor)
                                )
                            }
                            ImageLoader.getInstance().showImage(this, data.finishImg, ivCompletePic)

                            val spannableStringBuilder = SpannableStringBuilder()
                            // Fraction text "done/total" where the part before "/" gets both the
                            // timeType color and an 18 dip size. For 18/21, "/" is at index 2, so
                            // both spans cover "18". The lack label view is reused to show this
                            // fraction.
                            spannableStringBuilder.append("${data.userTaskNum}/${data.taskNum}")
                            val foregroundColorSpan =
                                ForegroundColorSpan(Color.parseColor(data.timeType.color))//属性CharacterStyle的子实现类，主要是改变字体颜色
                            spannableStringBuilder.setSpan(
                                foregroundColorSpan,
                                0,
                                spannableStringBuilder.indexOf("/"),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )//setSpan(Object what, int start, int end, int flags)
                            val foregroundTextSize = AbsoluteSizeSpan(18, true)//第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素
                            spannableStringBuilder.setSpan(
                                foregroundTextSize,
                                0,
                                spannableStringBuilder.indexOf("/"),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )//setSpan(Object what, int start, int end, int flags)
                            tvLackOfCard?.text = spannableStringBuilder

                            // The button label also acts as state. onClick compares
                            // tv_receive_certification's text with "再试一次" to choose between the
                            // retry flow and opening the certificate, so any label other than that
                            // exact string leads to the certificate.
                            tvReceiveCertification?.apply {
                                text = "查看证书"
                                background = ResUtils.getDrawable(
                                    this@LibDetailPlanActivity,
                                    R.drawable.common_black6_half_12_corner_stroke
                                )
                                setTextColor(ResUtils.getColor(this@LibDetailPlanActivity, R.color.black65))
                            }
                        }
                        // Unfinished state mirrors the finished one, but the button reads "再试一次"
                        // with a shape background tinted by timeType.color. A tap then runs the
                        // retry flow in onClick.
                        2 -> {
                            //未完成
                            ivFinishStatus?.text = "继续加油"
                            tvFinishStatusContent?.text = "下次你一定可以"
                            rlProgress?.visibility = View.GONE
                            llComplete?.apply {
                                visibility = View.VISIBLE
                                ColorManager.tintDrawable(
                                    background,
                                    Color.parseColor(data.timeType.backgroundColor)
                                )
                            }
                            ImageLoader.getInstance().showImage(this, data.finishImg, ivCompletePic)

                            val spannableStringBuilder = SpannableStringBuilder()
                            spannableStringBuilder.append("${data.userTaskNum}/${data.taskNum}")
                            val foregroundColorSpan =
                                ForegroundColorSpan(Color.parseColor(data.timeType.color))//属性CharacterStyle的子实现类，主要是改变字体颜色
                            spannableStringBuilder.setSpan(
                                foregroundColorSpan,
                                0,
                                spannableStringBuilder.indexOf("/"),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )//setSpan(Object what, int start, int end, int flags)
                            val foregroundTextSize = AbsoluteSizeSpan(18, true)//第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素
                            spannableStringBuilder.setSpan(
                                foregroundTextSize,
                                0,
                                spannableStringBuilder.indexOf("/"),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )//setSpan(Object what, int start, int end, int flags)
                            tvLackOfCard?.text = spannableStringBuilder
                            tvReceiveCertification?.apply {
                                text = "再试一次"
                                background = ResUtils.getDrawable(
                                    this@LibDetailPlanActivity,
                                    R.drawable.lib_detail_plan_complete_btn_shape
                                )
                                ColorManager.tintDrawable(
                                    background,
                                    Color.parseColor(data.timeType.color)
                                )
                                setTextColor(ResUtils.getColor(this@LibDetailPlanActivity, R.color.white))
                            }
                        }
                    }
                } else {
                    //未加入
                    if (TextUtils.isEmpty(data.joinDate)) {
                        llFinishDate?.visibility = View.INVISIBLE
                    } else {
                        tvFinishDate?.text = "${DateUtils.string2string(
                            data.joinDate,
                            "yyyy-MM-dd",
                            "MM月dd日"
                        )}开营"
                        llFinishDate?.visibility = View.VISIBLE
                    }
                    // Only finished (1) or unfinished (2) histories show the completion card for a
                    // user who has not joined. Any other status hides the whole progress area.
                    when (data.finishStatus) {
                        1 -> {
                            //完成
                            llProgress!!.visibility = View.VISIBLE
                            ivFinishStatus?.text = "恭喜你"
                            tvFinishStatusContent?.text = "完成${data.taskNum}天计划"
                            rlProgress?.visibility = View.GONE
                            llComplete?.apply {
                                visibility = View.VISIBLE
                                ColorManager.tintDrawable(
                                    background,
                                    Color.parseColor(data.timeType.backgroundColor)
                                )
                            }
                            ImageLoader.getInstance().showImage(this, data.finishImg, ivCompletePic)

                            val spannableStringBuilder = SpannableStringBuilder()
                            spannableStringBuilder.append("${data.userTaskNum}/${data.taskNum}")
                            val foregroundColorSpan =
                                ForegroundColorSpan(Color.parseColor(data.timeType.color))//属性CharacterStyle的子实现类，主要是改变字体颜色
                            spannableStringBuilder.setSpan(
                                foregroundColorSpan,
                                0,
                                spannableStringBuilder.indexOf("/"),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )//setSpan(Object what, int start, int end, int flags)
                            val foregroundTextSize = AbsoluteSizeSpan(18, true)//第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素
                            spannableStringBuilder.setSpan(
                                foregroundTextSize,
                                0,
                                spannableStringBuilder.indexOf("/"),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )//setSpan(Object what, int start, int end, int flags)
                            tvLackOfCard?.text = spannableStringBuilder

                            tvReceiveCertification?.apply {
                                text = "查看证书"
                                background = ResUtils.getDrawable(
                                    this@LibDetailPlanActivity,
                                    R.drawable.common_black6_half_12_corner_stroke
                                )
                                setTextColor(ResUtils.getColor(this@LibDetailPlanActivity, R.color.black65))
                            }
                        }
                        2 -> {
                            //未完成
                            llProgress!!.visibility = View.VISIBLE
                            ivFinishStatus?.text = "继续加油"
                            tvFinishStatusContent?.text = "下次你一定可以"
                            rlProgress?.visibility = View.GONE
                            llComplete?.apply {
                                visibility = View.VISIBLE
                                ColorManager.tintDrawable(
                                    background,
                                    Color.parseColor(data.timeType.backgroundColor)
                                )
                            }
                            ImageLoader.getInstance().showImage(this, data.finishImg, ivCompletePic)

                            val spannableStringBuilder = SpannableStringBuilder()
                            spannableStringBuilder.append("${data.userTaskNum}/${data.taskNum}")
                            val foregroundColorSpan =
                                ForegroundColorSpan(Color.parseColor(data.timeType.color))//属性CharacterStyle的子实现类，主要是改变字体颜色
                            spannableStringBuilder.setSpan(
                                foregroundColorSpan,
                                0,
                                spannableStringBuilder.indexOf("/"),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )//setSpan(Object what, int start, int end, int flags)
                            val foregroundTextSize = AbsoluteSizeSpan(18, true)//第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素
                            spannableStringBuilder.setSpan(
                                foregroundTextSize,
                                0,
                                spannableStringBuilder.indexOf("/"),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            )//setSpan(Object what, int start, int end, int flags)
                            tvLackOfCard?.text = spannableStringBuilder
                            tvReceiveCertification?.apply {
                                text = "再试一次"
                                background = ResUtils.getDrawable(
                                    this@LibDetailPlanActivity,
                                    R.drawable.lib_detail_plan_complete_btn_shape
                                )
                                ColorManager.tintDrawable(
                                    background,
                                    Color.parseColor(data.timeType.color)
                                )
                                setTextColor(ResUtils.getColor(this@LibDetailPlanActivity, R.color.white))
                            }
                        }
                        else -> {
                            llProgress!!.visibility = View.GONE
                        }
                    }
                }
                // The reward button is hidden when bounty, exchange and shop are all 0. Its label
                // follows the same order onClick uses for tv_view_bounty: bounty first, then
                // exchange (exchangeType 1 gives one label, any other value the alternative), then
                // shop. For example, bounty 0, exchange 1 and exchangeType 2 give "兑换详情".
                tvViewBounty?.apply {
                    ColorManager.tintDrawable(
                        background,
                        Color.parseColor(data.timeType.color)
                    )
                    visibility =
                        if (data.bounty == 0 && data.exchange == 0 && data.shop == 0) View.GONE else View.VISIBLE
                    text = when {
                        data.bounty == 1 -> "查看奖励金"
                        data.exchange == 1 -> {
                            if (data.exchangeType == 1) {
                                "兑换奖励"
                            } else {
                                "兑换详情"
                            }
                        }
                        data.shop == 1 -> "前往奖励中心"
                        else -> ""
                    }
                }
            }
            2 -> {
                //课程
                llFinishDate?.visibility = View.GONE
                if (data.isJoin == 1) {
                    //已加入
                    when (data.finishStatus) {
                        // A course in progress hides the whole lower header block, so no progress
                        // or card is shown.
                        0 -> {
                            //正在进行
                            llTopBottomContent?.visibility = View.GONE
                        }
                        1 -> {
                            //完成
                            llProgress!!.visibility = View.VISIBLE
                            llTopBottomContent?.visibility = View.VISIBLE
                            llRuleEquip?.visibility = View.GONE
                            llClockProgress?.visibility = View.GONE
                            rlProgress?.visibility = View.GONE
                            llComplete?.apply {
                                visibility = View.VISIBLE
                                ColorManager.tintDrawable(
                                    background,
                                    Color.parseColor(data.timeType.backgroundColor)
                                )
                            }
                            // The completion card's top margin is removed because the rule and
                            // progress rows above it are hidden for courses. The cast requires the
                            // card's parent to be a LinearLayout.
                            val param = llComplete?.layoutParams as LinearLayout.LayoutParams
                            param.topMargin = 0
                            llComplete?.layoutParams = param
                            ivFinishStatus?.text = "恭喜你"
                            tvFinishStatusContent?.text = "完成该日课！"
                            ImageLoader.getInstance().showImage(this, data.finishImg, ivCompletePic)
                            tvReceiveCertification?.apply {
                                // Courses use the "领取证书" label. It is not the retry string, so a
                                // tap opens the certificate with certId.
                                text = "领取证书"
                                background = ResUtils.getDrawable(
                                    this@LibDetailPlanActivity,
                                    R.drawable.common_black6_half_12_corner_stroke
                                )
                                setTextColor(ResUtils.getColor(this@LibDetailPlanActivity, R.color.black65))
                            }
                        }
                        2 -> {
                            //未完成
                            llProgress!!.visibility = View.VISIBLE
                            llTopBottomContent?.visibility = View.VISIBLE
                            llRuleEquip?.visibility = View.GONE
                            llClockProgress?.visibility = View.GONE
                            rlProgress?.visibility = View.GONE
                            llComplete?.apply {
                                visibility = View.VISIBLE
                                ColorManager.tintDrawable(
                                    background,
                                    Color.parseColor(data.timeType.backgroundColor)
                                )
                            }
                            ivFinishStatus?.text = "继续加油"
                            tvFinishStatusContent?.text = "下次你一定可以"
                            ImageLoader.getInstance().showImage(this, data.finishImg, ivCompletePic)
                            tvReceiveCertification?.apply {
                                text = "再试一次"
                                background = ResUtils.getDrawable(
                                    this@LibDetailPlanActivity,
                                    R.drawable.lib_detail_plan_complete_btn_shape
                                )
                                ColorManager.tintDrawable(
                                    background,
                                    Color.parseColor(data.timeType.color)
                                )
                                setTextColor(ResUtils.getColor(this@LibDetailPlanActivity, R.color.white))
                            }
                        }
                    }
                    tvViewBounty?.apply {
                        ColorManager.tintDrawable(
                            background,
                            Color.parseColor(data.timeType.color)
                        )
                        visibility =
                            if (data.bounty == 0 && data.exchange == 0 && data.shop == 0) View.GONE else View.VISIBLE
                        text = when {
                            data.bounty == 1 -> "查看奖励金"
                            data.exchange == 1 -> {
                                if (data.exchangeType == 1) {
                                    "兑换奖励"
                                } else {
                                    "兑换详情"
                                }
                            }
                            data.shop == 1 -> "前往奖励中心"
                            else -> ""
                        }
                    }
                } else {
                    //未加入
                    llTopBottomContent?.visibility = View.GONE
                }
            }
        }
        // The header background height depends on rlPlanInfo's measured height, which is known
        // only after layout. This listener removes itself on its first call, then sets both
        // background views to 161 dp plus that height. For example, a 200 px block at density 3
        // gives 483 + 200 = 683 px. A new listener is added on every initTopContent call,
        // including top-only refreshes.
        rlPlanInfo!!.viewTreeObserver!!.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = rlPlanInfo!!.height
                rlPlanInfo!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                ivTopBg!!.layoutParams.height = DensityUtils.dp2px(
                    this@LibDetailPlanActivity,
                    161
                ) + height
                ivTopBg!!.requestLayout()
                viewTopBg!!.layoutParams.height = height + DensityUtils.dp2px(
                    this@LibDetailPlanActivity,
                    161
                )
                viewTopBg!!.requestLayout()
            }
        })

        // The cover image is loaded twice: blurred into the header background and as-is into the
        // avatar.
        ImageLoader.getInstance().showBlurFormation(this, data.coverUrl, ivTopBg)
        ImageLoader.getInstance().showImage(this, data.coverUrl, ivAvatar)
        tvTopTitle!!.text = data.planName
        tvTitle!!.text = data.planName
        tvJoinNum!!.text = "${data.joinNum}人已加入"
        // Tag titles are joined with " · ". Up to three tags are all shown. With more than three,
        // only the first four are kept (indexes 0 to 3), and the fourth ends the string. For
        // example, tags A to E give "A · B · C · D". An empty list hides the row with INVISIBLE.
        if (data.tag.isEmpty()) {
            llTag?.visibility = View.INVISIBLE
        } else {
            llTag?.visibility = View.VISIBLE
            val size = data.tag.size
            var tag = ""
            if (size > 0) {
                for (i in 0 until size) {
                    if (data.tag.size <= 3) {
                        tag = if (i == data.tag.size - 1) {
                            tag + data.tag[i].title
                        } else {
                            tag + data.tag[i].title + " · "
                        }
                    } else {
                        if (i <= 3) {
                            tag = if (i == 3) {
                                tag + data.tag[i].title
                            } else {
                                tag + data.tag[i].title + " · "
                            }
                        }
                    }
                }
            }
            tvTag?.text = tag
        }
        // Posted so the collapse runs after the current layout pass. Because it is queued on every
        // initTopContent call, a student-view page collapses again after each refresh, including
        // the quiet one in onResume.
        rlPlanInfo?.post {
            if (showStudent) {
                state = CollapsingToolbarLayoutState.COLLAPSED
                appBarLayout?.setExpanded(false)
            }
        }
    }

    /**
     * Fills the award dialog's own PlanInfoBean with only id, name, type and the time type name,
     * plus the alert image and record id, then shows it centered. When the dialog reports it has
     * finished loading, the recommendation check runs, so the two dialogs appear one after the
     * other rather than together.
     */
    private fun initDialog(data: PlanInfoBean.InfoBean) {
        checkAwardDialog.apply {
            getPlanInfoBean().planId = data.planId
            getPlanInfoBean().planName = data.planName
            getPlanInfoBean().type = data.type
            getPlanInfoBean().timeType = TimeTypeBean().apply {
                name = data.timeType.name
            }
            setAwardImgUrl(data.alertImg)
            setRecordId(data.recordId)
            local = BaseDialogFragment.Local.CENTER
            setLoadFinishListener {
                showRecommendDialog()
            }
        }.show(supportFragmentManager)
    }

    /**
     * Shows a recommendation only when the app-wide GlobalData.recommendDataBean has type 2 and
     * targets this very planId. Once the dialog reports it has loaded, the global is cleared, so
     * later reloads of this page do not show it again.
     */
    private fun showRecommendDialog() {
        if (GlobalData.recommendDataBean != null && GlobalData.recommendDataBean.type == 2) {
            if (GlobalData.recommendDataBean.planId == planId) {
                LibDetailRecommendDialog(planId, GlobalData.recommendDataBean).apply {
                    setLoadFinishListener {
                        GlobalData.recommendDataBean = null
                    }
                }.show(supportFragmentManager)
            }
        }
    }

    override fun getDataFailed(err: String?) {
    }

    /**
     * Called after getPlanOrderList. A null or empty result does nothing. Exactly one order skips
     * the picker and opens the settings dialog with that orderNo. Several orders open the picker,
     * each item showing the plan cover, and the chosen order number is then passed to the settings
     * dialog. The cover lookup uses data!!, so a loaded bean is required.
     */
    override fun getPlanOrderListSuccess(result: OrderListBean?) {
        result?.let {
            if (it.list.isNotEmpty()) {
                if (result.list.size == 1) {
                    showPlanSettingDialog(result.list[0].orderNo)
                } else {
                    if (!orderListDialog.isVisible) {
                        orderListDialog.planId = planId
                        it.list.forEach { data ->
                            data.iconUrl = this.data!!.coverUrl
                        }
                        orderListDialog.data = it
                        orderListDialog.listener = object :
                            LibDetailOrderListDialog.OnOrderSelectListener {
                            override fun onOrderSelected(orderNum: String) {
                                showPlanSettingDialog(orderNum)
                            }
                        }
                        orderListDialog.show(supportFragmentManager)
                    }
                }
            }
        }
    }

    override fun getPosterInfoSuccess(posterBean: PosterBean?) {
    }

    override fun loginYouZanSuccess(youZanBean: YouZanBean?) {
    }

    /**
     * Shows at most the first two rule titles, each followed by a space. For example, rules A, B
     * and C give "A B ". An empty list sets the text "无" without touching visibility. The full
     * list is shown only in the dialog opened from ll_rule.
     */
    private fun initRule(rule: MutableList<TagBean>) {
        if (rule.isNotEmpty()) {
            var data = ""
            val size = rule.size
            if (rule.size > 2) {
                for (i in 0 until 2) {
                    data += "${rule[i].title} "
                }
            } else {
                if (size > 0) {
                    for (i in 0 until size) {
                        data += "${rule[i].title} "
                    }
                }
            }
            tvRule!!.text = data
            tvRule!!.visibility = View.VISIBLE
        } else {
            tvRule!!.text = "无"
        }
    }

    /**
     * Works the same way as initRule but keeps up to three equipment names. Five items a to e give
     * "a b c ". The full data goes to showEquipDialog.
     */
    private fun initEquipment(equipment: MutableList<String>) {
        if (equipment.isNotEmpty()) {
            var data = ""
            val size = equipment.size
            if (equipment.size > 3) {
                for (i in 0 until 3) {
                    data += "${equipment[i]} "
                }
            } else {
                if (size > 0) {
                    for (i in 0 until size) {
                        data += "${equipment[i]} "
                    }
                }
            }
            tvEquipment!!.text = data
            tvEquipment!!.visibility = View.VISIBLE
        } else {
            tvEquipment!!.text = "无"
        }
    }

    /**
     * Rebuilds the tab titles, pager adapter and custom tab views on every full load. Type 1 gets
     * four tabs when excellentHidden is 0 and three when it is 1, and type 2 gets two. Any other
     * combination leaves the list empty, which gives a pager with no pages and no tabs.
     */
    private fun initTab(excellentHidden: Int) {
        tabNameList.clear()
        when (data?.type) {
            1 -> {
                when (excellentHidden) {
                    0 -> {
                        tabNameList.addAll(arrayListOf("详情", "学员成果", "目录", "动态"))
                    }
                    1 -> {
                        tabNameList.addAll(arrayListOf("详情", "目录", "动态"))
                    }
                }
            }
            2 -> {
                tabNameList.addAll(arrayListOf("详情", "目录"))
            }
        }
        // The offscreen limit equals the tab count, so every page fragment is kept alive once
        // built instead of being recreated on swipe.
        viewPager!!.offscreenPageLimit = tabNameList.size
        viewPager!!.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            // Maps each position to an ARouter fragment route for the same type and
            // excellentHidden combinations that filled tabNameList. The position order here must
            // match that title order. Positions outside the known cases fall back to the detail
            // fragment. Only the four-tab layout asks the detail fragment to show tips.
            override fun createItem(position: Int): Fragment {
                return when (data?.type) {
                    1 -> {
                        when (excellentHidden) {
                            0 -> {
                                when (position) {
                                    0 -> {
                                        ARouter.getInstance()
                                            .build("/detail/ibDetailPlanDetailFragment")
                                            .withString("source", "sourcePlan")
                                            .withString("describe", data?.describe)
                                            .withBoolean("showTips", true)
                                            .navigation() as Fragment
                                    }
                                    // The extra tab present when excellentHidden is 0 sits at
                                    // index 1 and shows the tips fragment for this planId. It is
                                    // also the only tab that gets the hot icon below.
                                    1 -> {
                                        ARouter.getInstance()
                                            .build("/detail/libDetailPlanTipsFragment")
                                            .withInt("planId", planId)
                                            .navigation() as Fragment
                                    }
                                    2 -> {
                                        ARouter.getInstance()
                                            .build("/detail/libDetailPlanDirectoryFragment")
                                            .withObject("planInfo", data)
                                            .withBoolean("showLackTaskList", showLackTaskList)
                                            .navigation() as Fragment
                                    }
                                    3 -> {
                                        ARouter.getInstance()
                                            .build("/detail/libDetailPlanDynamicFragment")
                                            .withInt("planId", planId)
                                            .withString("source", "sourcePlan")
                                            .navigation() as Fragment
                                    }
                                    else -> {
                                        ARouter.getInstance()
                                            .build("/detail/ibDetailPlanDetailFragment")
                                            .withString("source", "sourcePlan")
                                            .withString("describe", data?.describe)
                                            .navigation() as Fragment
                                    }
                                }
                            }
                            1 -> {
                                when (position) {
                                    0 -> {
                                        ARouter.getInstance()
                                            .build("/detail/ibDetailPlanDetailFragment")
                                            .withString("source", "sourcePlan")
                                            .withString("describe", data?.describe)
                                            .withBoolean("showTips", false)
                                            .navigation() as Fragment
                                    }
                                    1 -> {
                                        ARouter.getInstance()
                                            .build("/detail/libDetailPlanDirectoryFragment")
                                            .withObject("planInfo", data)
                                            .withBoolean(
                                                "showLackTaskList",
                                                showLackTaskList
                                            )
                                            .navigation() as Fragment
                                    }
                                    2 -> {
                                        ARouter.getInstance()
                                            .build("/detail/libDetailPlanDynamicFragment")
                                            .withInt("planId", planId)
                                            .withString("source", "sourcePlan")
                                            .navigation() as Fragment
                                    }
                                    else -> {
                                        ARouter.getInstance()
                                            .build("/detail/ibDetailPlanDetailFragment")
                                            .withString("source", "sourcePlan")
                                            .withString("describe", data?.describe)
                                            .navigation() as Fragment
                                    }
                                }
                            }
                            else -> {
                                ARouter.getInstance()
                                    .build("/detail/ibDetailPlanDetailFragment")
                                    .withString("source", "sourcePlan")
                                    .withString("describe", data?.describe)
                                    .navigation() as Fragment
                            }
                        }
                    }
                    2 -> {
                        when (position) {
                            0 -> {
                                ARouter.getInstance()
                                    .build("/detail/ibDetailPlanDetailFragment")
                                    .withString("source", "sourcePlan")
                                    .withString("describe", data?.describe)
                                    .withBoolean("showTips", false)
                                    .navigation() as Fragment
                            }
                            // Course directories get the bean but not showLackTaskList, unlike the
                            // plan directory routes above.
                            1 -> {
                                ARouter.getInstance()
                                    .build("/detail/libDetailPlanDirectoryFragment")
                                    .withObject("planInfo", data)
                                    .navigation() as Fragment
                            }
                            else -> {
                                ARouter.getInstance()
                                    .build("/detail/ibDetailPlanDetailFragment")
                                    .withString("source", "sourcePlan")
                                    .withString("describe", data?.describe)
                                    .navigation() as Fragment
                            }
                        }
                    }
                    else -> {
                        ARouter.getInstance()
                            .build("/detail/ibDetailPlanDetailFragment")
                            .withString("source", "sourcePlan")
                            .withString("describe", data?.describe)
                            .navigation() as Fragment
                    }
                }
            }

            override fun getCount(): Int {
                return tabNameList.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabNameList[position]
            }
        }
        // Plans use fixed tabs with the display count set to the number of titles. Courses use
        // scrollable tabs with 40 dp start and 10 dp end padding.
        when (data?.type) {
            1 -> {
                tabLayout?.setTabMode(TabLayout.MODE_FIXED)
                tabLayout?.setxTabDisplayNum(tabNameList.size)
            }
            2 -> {
                tabLayout?.setTabMode(TabLayout.MODE_SCROLLABLE)
                tabLayout?.setmTabPaddingStart(DensityUtils.dp2px(this, 40))
                tabLayout?.setmTabPaddingEnd(DensityUtils.dp2px(this, 10))
            }
        }
        // setupWithViewPager creates tabs from the adapter's titles. removeAllTabs then drops
        // them, so only the custom-view tabs added in the loop below remain.
        tabLayout!!.setupWithViewPager(viewPager)
        tabLayout!!.removeAllTabs()
        if (!tabSelectedListenerAdded) {
        tabSelectedListenerAdded = true
        // Registered once per activity. It restyles tabs on selection changes and records the
        // selected title. Selecting the first tab posts SCROLL_TOP. Since it reads the shared
        // tabNameList, it stays correct after reloads change the titles.
        tabLayout!!.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                setTabStyle(tab, false)
            }

            override fun onTabSelected(tab: XTabLayout.Tab?) {
                setTabStyle(tab, true)
                val position = tab!!.position
                curTabName = tabNameList[position]
                if (position == 0) {
                    EventBus.getDefault().post(LibDetailMessageEvent(LibDetailMessageEvent.SCROLL_TOP))
                }
            }
        })
        }
        // Each tab gets an inflated custom view so setTabStyle can restyle its title and
        // underline. Tabs are added unselected, and the selection made right after the loop fires
        // the listener that styles the chosen one.
        for (index in tabNameList.indices) {
            val tab: XTabLayout.Tab = tabLayout!!.newTab()
            val contentView = LayoutInflater.from(this)
                .inflate(R.layout.lib_detail_item_plan_tab, null)
            val tvTabTitle = contentView.findViewById<TextView>(R.id.tv_title)
            val ivHot = contentView.findViewById<ImageView>(R.id.iv_hot)
            val viewBottom = contentView.findViewById<View>(R.id.view_line)
            when (excellentHidden) {
                0 -> {
                    if (index == 1) {
                        ivHot.visibility = View.VISIBLE
                    } else {
                        ivHot.visibility = View.GONE
                    }
                }
                1 -> {
                    ivHot.visibility = View.GONE
                }
            }
            tvTabTitle.text = tabNameList[index]
            tab.customView = contentView
            tabLayout!!.addTab(tab, false)
        }
        when {
            joinPlan -> {
                joinPlan = false
                openDirectoryFragment()
            }
            showTaskList || showLackTaskList -> {
                openDirectoryFragment()
            }
            showStudent -> {
                tabLayout!!.getTabAt(1)!!.select()
            }
            else -> {
                tabLayout!!.getTabAt(0)!!.select()
            }
        }
    }

    /**
     * For type 1, the directory is always the second-to-last tab: index 2 of four tabs, or index 1
     * of three. For type 2, it is index 1 of two. Other types do nothing.
     */
    private fun openDirectoryFragment() {
        when (data?.type) {
            1 -> {
                //跳转到目录
                tabLayout!!.getTabAt(tabLayout!!.tabCount - 2)!!.select()
            }
            2 -> {
                //跳转到目录
                tabLayout!!.getTabAt(1)!!.select()
            }
        }
    }

    /**
     * Selected tabs get a bold 18 sp dark title and a visible red underline. Unselected tabs get a
     * normal 16 sp lighter title and an underline made INVISIBLE rather than GONE, so tab height
     * does not jump. Tabs without a custom view are ignored.
     */
    private fun setTabStyle(tab: XTabLayout.Tab?, select: Boolean) {
        if (tab != null && tab.customView != null) {
            val tabContentView = tab.customView
            val title = tabContentView!!.findViewById<TextView>(R.id.tv_title)
            val bottomLine = tabContentView.findViewById<View>(R.id.view_line)
            if (select) {
                bottomLine.background = ResUtils.getDrawable(this, R.drawable.common_red_2_corner_shape)
                bottomLine.visibility = View.VISIBLE
                title.setTextColor(ResUtils.getColor(this, R.color.black85))
                title.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            } else if (!select) {
                bottomLine.background = null
                bottomLine.visibility = View.INVISIBLE
                title.setTextColor(ResUtils.getColor(this, R.color.black45))
                title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_teacher -> {
                showTeacherDialog()
            }
            // Shows the reward rule title and content in a dialog built fresh on every tap, with
            // the title left-aligned.
            R.id.reward_layout -> {
                val dialog = ActionPointRuleDialog(
                    data?.integralRuleContent.toString(),
                    data?.integralRuleTitle.toString(),
                    true
                )
                if (!dialog.isAdded) {
                    dialog.setTitleLeft(true)
                    dialog.show(supportFragmentManager)
                }
            }
            R.id.iv_back -> {
                finish()
            }
            // Before joining, both plan types only show the same toast. After joining, settings
            // open with no order number.
            R.id.iv_setting -> {
                when (data?.isJoin) {
                    0 -> {
                        when (data?.type) {
                            1 -> ToastUtils.showToastCenter(this, "请先加入日课")
                            2 -> ToastUtils.showToastCenter(this, "请先加入日课")
                        }
                    }
                    1 -> {
                        showPlanSettingDialog("")
                    }
                }
            }
            // Needs a loaded bean. An empty rule list gives a toast, otherwise the full list opens
            // in the rule dialog. Rule and tag taps share ruleDialog, so its title and data are
            // replaced on each show.
            R.id.ll_rule -> {
                if (data != null) {
                    if (data?.rule!!.isEmpty()) {
                        ToastUtils.showToastCenter(this, "暂无数据")
                    } else {
                        data?.let {
                            showRuleDialog("日课规则", it.rule)
                        }
                    }
                }
            }
            // For type 1 or 2, the full tag list opens in the rule dialog under the attributes
            // title. Other types ignore the tap.
            R.id.ll_tag -> {
                when (data?.type) {
                    1 -> showRuleDialog("日课属性", data?.tag!!)
                    2 -> showRuleDialog("日课属性", data?.tag!!)
                }
            }
            // An empty list gives a toast. Otherwise the equipment dialog opens only when
            // confirmHasLogin returns true.
            R.id.ll_equip -> {
                if (data != null) {
                    if (data?.equip!!.isEmpty()) {
                        ToastUtils.showToastCenter(this, "暂无数据")
                    } else {
                        data?.let {
                            if (it.equip != null) {
                                if (confirmHasLogin("日课装备按钮")) {
                                    showEquipDialog()
                                }
                            }
                        }
                    }
                }
            }
            R.id.ll_groupon_buy -> {
                WebPath.openYouZanWebActivity(this, data?.link)
            }
            // Records the button source with setLoginSourceButton, then opens the plan's purchase
            // link in the web page from WebPath, the same link as the groupon row.
            R.id.btn_buy -> {
                setLoginSourceButton("购买")
                WebPath.openYouZanWebActivity(this, data?.link)
            }
            // Only posts FREE_CLASSES on the bus when confirmHasLogin allows it. This activity
            // does not act on that event type itself.
            R.id.tv_free_classes -> {
                if (confirmHasLogin("免费试听按钮")) {
                    EventBus.getDefault().post(LibDetailMessageEvent(LibDetailMessageEvent.FREE_CLASSES))
                }
            }
            R.id.tv_plan_calendar -> {
                //计划日历
                DetailPath.openPlanCalendarActivity(this, planId)
            }
            // Follows the same priority as the label set in initTopContent. Bounty opens the
            // bounty page. Exchange branches on exchangeType: 1 builds a slim PlanInfoBean for the
            // home award page, 2 opens the detail award page, and 3 opens the new bounty page. Any
            // other exchangeType does nothing. Shop opens the reward center.
            R.id.tv_view_bounty -> {
                when {
                    data?.bounty == 1 -> {
                        //查看奖励金
                        DetailPath.openPlanBountyActivity(this, planId)
                    }
                    data?.exchange == 1 -> {
                        if (data?.exchangeType == 1) {
                            data?.let {
                                val planInfo = PlanInfoBean.InfoBean()
                                planInfo.planId = it.planId
                                planInfo.planName = it.planName
                                planInfo.type = it.type
                                planInfo.timeType = TimeTypeBean().apply {
                                    this.name = it.timeType?.name
                                }
                                HomePath.openLibHomeAwardActivity(this, data!!.recordId, planInfo)
                            }
                        } else if (data?.exchangeType == 2) {
                            DetailPath.openLibDetailAwardActivity(this, data!!.recordId)
                        } else if (data?.exchangeType == 3) {
                            DetailPath.openNewPlanBountyActivity(this, data!!.recordId, true)
                        }
                    }
                    data?.shop == 1 -> {
                        //前往奖励中心
                        MinePath.openRewardCenterActivity(this)
                    }
                }
            }
            R.id.tv_receive_certification -> {
                // The retry label set for unfinished plans and courses selects the retry flow,
                // which repeats the decision made in receiveTryAgain. Every other label opens the
                // certificate page with certId.
                if (tvReceiveCertification?.text == "再试一次") {
                    when (data?.needPay) {
                        0 -> {
                            showPlanSettingDialog("")
                        }
                        1 -> {
                            val curTime = DateUtils.string2Long(LocalDate().toString(), "yyyy-MM-dd")
                            val serverTime = DateUtils.string2Long(data?.joinDate, "yyyy-MM-dd")
                            if (curTime < serverTime) {
                                when (data!!.orderStatus) {
                                    1 -> {
                                        ToastUtils.showToastCenter(
                                            this@LibDetailPlanActivity,
                                            "请到开营日加入日课"
                                        )
                                    }
                                    0 -> WebPath.openYouZanWebActivity(
                                        this@LibDetailPlanActivity,
                                        data?.link
                                    )
                                }
                            } else {
                                when (data!!.orderStatus) {
                                    1 -> {
                                        //已购买，展示计划设置弹框（开始时间，订单选择）
                                        presenter?.getPlanOrderList(planId)
                                    }
                                    0 -> WebPath.openYouZanWebActivity(
                                        this@LibDetailPlanActivity,
                                        data?.link
                                    )
                                }
                            }
                        }
                    }
                } else {
                    data?.let {
                        MinePath.openCertificationActivity(this, it.certId)
                    }
                }
            }
            // After login, free plans open settings directly. Paid plans fetch orders first, and
            // getPlanOrderListSuccess then picks or asks for the order before the settings dialog
            // opens.
            R.id.btn_join -> {
                if (confirmHasLogin("立即加入")) {
                    if (data?.needPay == 0) {
                        showPlanSettingDialog("")
                    } else if (data?.needPay == 1) {
                        presenter?.getPlanOrderList(planId)
                    }
                }
            }
            // Mirrors the label chosen in setBuySuccessStyle. With no equipment, it posts
            // FREE_CLASSES after login. Otherwise it opens the join-preparation dialog with the
            // current bean.
            R.id.tv_join -> {
                data?.let {
                    if (it.equip.isEmpty()) {
                        if (confirmHasLogin("免费试听按钮")) {
                            EventBus.getDefault().post(LibDetailMessageEvent(LibDetailMessageEvent.FREE_CLASSES))
                        }
                    } else {
                        if (!joinPrepareDialog.isVisible) {
                            joinPrepareDialog.setData(data)
                            joinPrepareDialog.show(supportFragmentManager)
                        }
                    }
                }
            }
            // Only type 1 plans that are finished or unfinished open the check-in result page.
            // Fields are copied one by one into a ClockInBean.InfoBean, with hasLack and
            // showRecommend forced to 0. Taps in any other state do nothing.
            R.id.ll_complete -> {
                data?.let {
                    if (it.finishStatus == 1 || it.finishStatus == 2) {
                        if (it.type == 1) {
                            val infoBean = ClockInBean.InfoBean()
                            infoBean.color = it.timeType.color
                            infoBean.backgroundColor = it.timeType.backgroundColor
                            infoBean.alertImg = it.alertImg
                            infoBean.exchange = it.exchange
                            infoBean.exchangeType = it.exchangeType
                            infoBean.recordId = it.recordId
                            infoBean.showAlert = it.showAlert
                            infoBean.alertImg = it.alertImg
                            infoBean.exchangeMessage = it.exchangeMessage
                            infoBean.bounty = it.bounty
                            infoBean.certId = it.certId
                            infoBean.taskNum = it.taskNum
                            infoBean.finishImg = it.finishImg
                            infoBean.hasLack = 0
                            infoBean.showRecommend = 0
                            infoBean.finishStatus = it.finishStatus
                            infoBean.userTaskNum = it.userTaskNum
                            DetailPath.openCampClockSuccessActivity(this, it.planId, infoBean)
                        }
                    }
                }
            }
            // Share kind depends on type. curActivity is set by initTopContent and preActivity
            // comes from the base class, and both are read with !!.
            R.id.iv_share -> {
                setLoginSourceButton("计划详情分享按钮")
                when (data?.type) {
                    1 -> {
                        CommonPath.openShareActivity(
                            this,
                            curActivity!!,
                            preActivity!!,
                            planId,
                            "sharePlan"
                        )
                    }
                    2 -> {
                        CommonPath.openShareActivity(
                            this,
                            curActivity!!,
                            preActivity!!,
                            planId,
                            "shareCourse"
                        )
                    }
                }
            }
        }
    }

    /**
     * Passes the teacher image to the dialog. initTopContent shows the icon only when that image
     * is set.
     */
    private fun showTeacherDialog() {
        data?.let {
            if (!teacherDialog.isVisible) {
                teacherDialog.setData(it.teacherImage)
                teacherDialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * The parameter named data is the list to show, not the activity's bean.
     */
    private fun showRuleDialog(title: String, data: List<TagBean>) {
        if (!ruleDialog.isVisible) {
            ruleDialog.setData(data)
            ruleDialog.setTitle(title)
            ruleDialog.show(supportFragmentManager)
        }
    }

    /**
     * The dialog height is the screen height minus the status bar and the top navigation bar. For
     * example, 2400 - 80 - 160 gives 2240 px. Equipment, relevant and recommend lists are passed
     * as they are, even when null. The extra plan details are set only when data is loaded, and
     * they need curActivity to be set.
     */
    private fun showEquipDialog() {
        if (!equipDialog.isVisible) {
            equipDialog.setDialogHeight(
                DeviceUtils.getScreenHeight(this) - ABImmersiveUtils.getStatusBarHeight(this)
                        - rlTopNavigation!!.height
            )
            equipDialog.setData(
                EquipmentDialogBean(
                    data?.equip,
                    data?.relevant,
                    data?.recommend
                )
            )
            data?.let {
                equipDialog.setEquipmentSensorsData(
                    it.planId,
                    it.planName,
                    it.type,
                    curActivity!!
                )
            }
            equipDialog.show(supportFragmentManager)
        }
    }

    /**
     * @param orderNum 订单编号
     */
    private fun showPlanSettingDialog(orderNum: String) {
        // An empty orderNum is used for free plans and for settings opened after joining. The
        // listener copies a changed notice time into the in-memory bean, so later dialogs see it
        // without a reload. The dialog is shown under the tag "join".
        if (!planSettingDialog.isVisible) {
            planSettingDialog.setData(data)
            planSettingDialog.orderNum = orderNum
            planSettingDialog.settingListener = object : LibDetailPlanSettingDialog.SettingModifyListener {
                override fun modifyNoticeSuccess(changeTime: String) {
                    data?.let {
                        it.noticeTime = changeTime
                    }
                }
            }
            planSettingDialog.show(supportFragmentManager, "join")
        }
    }

    /**
     * Tells the base class this page uses immersive layout. initView offsets the toolbar by the
     * status bar height to match.
     */
    override fun needImmersive(): Boolean {
        return true
    }

    /**
     * 切换到第二页
     */
    fun webChildScrollBottom() {
        // Public entry that moves the pager to index 1, whichever tab that is for the current
        // title list: tips, directory or the course directory.
        viewPager?.setCurrentItem(1)
    }
}
