/*
 * Shows a user's profile page: a collapsing header with the user's name, counts and avatar, and
 * under it that user's notes for a chosen year and month, grouped under date headers. Intent
 * extras decide whose page it is. The presenter loads the profile and the pages of notes and
 * reports back through the callback methods, which fill the header and hand each page to
 * refreshFrame. Paging is keyed by year, month and the id of the last note received, which is
 * reset to 0 on every first-page request and every picker choice. Changes to the signed-in user's
 * info arrive over EventBus while the activity is registered.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.template.loadmore.AbtUiRefreshActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.CollapsingToolbarLayoutState
import com.pelrazo.base.widget.decoration.PowerfulStickyDecoration
import com.pelrazo.base.widget.decoration.listener.PowerGroupListener
import com.pelrazo.base.widget.pickerview.builder.TimePickerBuilder
import com.pelrazo.base.widget.pickerview.view.TimePickerView
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.detail.NoteListBean
import com.pelrazo.framework.bean.mine.UserInfoBean
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMinePersonalPageAdapter
import com.pelrazo.mine.callback.LibMinePersonalPageCallBack
import com.pelrazo.mine.presenter.LibMinePersonalPagePresenter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人中心页面
 */
@Route(path = MinePath.LIB_MINE_PERSONAL_PAGE_ACTIVITY)
class LibMinePersonalPageActivity : AbtUiRefreshActivity<NoteListBean.ListBean, LibMinePersonalPagePresenter>(), View.OnClickListener, LibMinePersonalPageCallBack {


    private var tvDynamicNum: TextView? = null
    private var tvDynamicType: TextView? = null
    private var tvSelectTime: TextView? = null

    private var builder: PowerfulStickyDecoration.Builder? = null
    private var decoration: PowerfulStickyDecoration? = null

    private var appBarLayout: AppBarLayout? = null
    private var ctlTopView: CollapsingToolbarLayout? = null
    private var ivTopBg: ImageView? = null
    private var toolbar: Toolbar? = null
    private var llUserInfo: LinearLayout? = null
    private var ivAvatar: ImageView? = null
    private var tvName: TextView? = null
    private var tvFocusNum: TextView? = null
    private var tvFansNum: TextView? = null
    private var tvTopTitle: TextView? = null
    private var tvEditInfo: TextView? = null

    /**
     * Filled from intent extras by ARouter injection in onCreate. It decides whether the action
     * button edits the profile or follows the user, and which list label is shown.
     */
    @JvmField
            var isSelf = true

    @JvmField
            var userId = 0L

    private var userInfoBean: UserInfoBean? = null
    /**
     * Tracks the header's last known collapse state, so the title's visibility is only changed on
     * a transition.
     */
    private var state = CollapsingToolbarLayoutState.EXPANDED
    /**
     * The picker is built on the first tap of the time label, not at start-up.
     */
    private val pvTime: TimePickerView by lazy {
        initTimePicker()
    }

    /**
     * year and month (1-based) filter the note list. lastNoteId is the paging cursor: 0 asks for
     * the first page, and after each success it holds the last note's id.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var lastNoteId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before initView, because initView reads userId and isSelf to make the
        // first requests.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        immersive()
        lightMode()
        initView()
    }

    override fun needImmersive(): Boolean {
        return true
    }

    //这里subscribe注解的方法不能为私有
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePersonalPageMsg(messageEvent: MessageEvent) {
        // Only type 3 is handled; on the signed-in user's own page it redraws the header from the
        // stored user, and other types are ignored.
        when (messageEvent.type) {
            MessageEvent.MODIFY_USER_INFO -> {
                if (isSelf) initUserInfo(UserManagerService.getInstance().userInfo)
            }
        }
    }

    /**
     * Notes are grouped by ListBean.group, which getDynamicSuccess sets to a "MM月dd日" label. A
     * position past the adapter's data gets a null name and no header.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        builder = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
            override fun getGroupName(position: Int): String? { //判断是否是同一组，根据返回值的不同
                //获取组名，用于判断是否是同一组
                return if (position < refreshFrame!!.adapter!!.data.size) {
                    refreshFrame!!.adapter!!.data[position].group
                } else null
            }

            override fun getGroupView(position: Int): View? { //获取自定定义的组View
                return if (position < refreshFrame!!.adapter!!.data.size) { // 不开消耗性能的操作
                    val view = LayoutInflater.from(this@LibMinePersonalPageActivity).inflate(R.layout.lib_mine_item_personal_title, refreshFrame!!.recyclerView as ViewGroup?, false)
                    val tvGroupTitle = view.findViewById<TextView>(R.id.tv_group)
                    val group = refreshFrame!!.adapter!!.data[position].group
                    // A leading zero in the month is dropped for display, so "03月05日" is shown as
                    // "3月05日".
                    if (group.startsWith("0")) {
                        tvGroupTitle.text = group.substring(1, group.length)
                    } else {
                        tvGroupTitle.text = refreshFrame!!.adapter!!.data[position].group
                    }
                    view
                } else null
            }

        })
        // Headers are 48dp high on white, with no gap between groups, and do not stick. They are
        // cached, so getDynamicSuccess clears the cache before new data arrives.
        decoration = builder!!.setGroupHeight(DensityUtils.dp2px(this, 48f)) //设置高度
                .setSticky(false)
                .setDivideHeight(0) //组间间距
                .setGroupBackground(ResUtils.getColor(this, R.color.white)).setCacheEnable(true).build() //背景色
        return decoration!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the destroyed activity receives no more
        // events.
        EventBus.getDefault().unregister(this)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_personal_page
    }

    override fun initView() {
        // refreshFrame is set before super.initView() runs, so it is already assigned when the
        // base initialisation executes.
        refreshFrame = findViewById(R.id.rv_list)
        super.initView()
        appBarLayout = findViewById(R.id.app_bar_layout)
        ctlTopView = findViewById(R.id.ctl_top_view)
        ivTopBg = findViewById(R.id.top_view_bg)
        toolbar = findViewById(R.id.toolbar)
        ivAvatar = findViewById(R.id.iv_avatar)
        tvName = findViewById(R.id.tv_name)
        tvFocusNum = findViewById(R.id.tv_focus_num)
        tvFansNum = findViewById(R.id.tv_fans_num)
        tvTopTitle = findViewById(R.id.tv_top_title)
        tvEditInfo = findViewById(R.id.tv_edit_info)
        llUserInfo = findViewById(R.id.ll_user_info)
        tvSelectTime = findViewById(R.id.tv_select_time)
        tvDynamicNum = findViewById(R.id.tv_my_dynamic_num)
        tvDynamicType = findViewById(R.id.tv_my_dynamic)
        refreshFrame?.stateView?.showEmpty("", "暂无动态")

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        tvSelectTime?.setOnClickListener(this)
        tvEditInfo?.setOnClickListener(this)

        // An offset of 0 means fully expanded. A magnitude at or past totalScrollRange means
        // collapsed: with a range of 300, an offset of -300 shows the title. Any partial offset,
        // such as -150, hides the title and counts as expanded.
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            if (i == 0) {
                //完全展开状态
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED //修改当前状态
                    tvTopTitle!!.visibility = View.GONE
                }
            } else if (Math.abs(i) >= appBarLayout!!.totalScrollRange) {
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    //折叠状态
                    tvTopTitle!!.visibility = View.VISIBLE
                    state = CollapsingToolbarLayoutState.COLLAPSED //修改当前状态
                }
            } else {
                tvTopTitle!!.visibility = View.GONE
                state = CollapsingToolbarLayoutState.EXPANDED //修改当前状态
            }
        })

        // Because the page is immersive, the toolbar is pushed down by the status bar height.
        var params = toolbar!!.layoutParams as CollapsingToolbarLayout.LayoutParams
        params.topMargin = ABImmersiveUtils.getStatusBarHeight(this)
        toolbar!!.layoutParams = params

        var relParams = llUserInfo!!.layoutParams as RelativeLayout.LayoutParams
        // The user info block starts 46dp below the status bar.
        relParams.topMargin = ABImmersiveUtils.getStatusBarHeight(this) + DensityUtils.dp2px(this, 46)
        llUserInfo!!.layoutParams = relParams

        val selectDate = Calendar.getInstance()//系统当前时间
        year = selectDate[Calendar.YEAR]
        // Calendar months are 0-based, so March (2) is stored as 3.
        month = selectDate[Calendar.MONTH] + 1
        tvSelectTime?.text = year.toString() + "年"
        // The profile result comes back through getUserInfoSuccess or getUserInfoFailed.
        presenter?.getData(userId.toInt())
        if (isSelf) {
            tvDynamicType?.text = "我的动态"
        } else if (!isSelf) {
            tvDynamicType?.text = "TA的动态"
        }
        // Loads the first page of notes for the current year and month.
        requestData(0)
    }

    /**
     * A null user changes nothing. On another user's page, the button text reflects followStatus,
     * where 1 means already followed.
     */
    private fun initUserInfo(user: UserInfoBean?) {
        user?.apply {
            if (isSelf) {
                tvEditInfo?.text = "编辑资料"
            } else if (!isSelf) {
                tvEditInfo?.text = if (user.followStatus == 1) "已关注" else "+关注"
            }
            tvTopTitle?.text = user.nickname
            tvName?.text = user.nickname
            tvFocusNum?.text = user.followedNum.toString()
            tvFansNum?.text = user.fansNum.toString()
            tvDynamicNum?.text = "(${user.noteNum})"
            ImageLoader.getInstance().showCircleImage(this@LibMinePersonalPageActivity, user.avatarUrl, ivAvatar, R.drawable.user_default_photo)
            ImageLoader.getInstance().showBlurFormation(this@LibMinePersonalPageActivity, user.avatarUrl, ivTopBg)
        }
    }

    /**
     * On your own page, the button opens the editor with the stored user. On another user's page
     * it toggles follow, and does nothing until getUserInfoSuccess has stored userInfoBean.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_edit_info -> {
                if (isSelf) {
                    val userInfo = UserManagerService.getInstance().userInfo
                    MinePath.openEditInfoActivity(this, userInfo)
                } else {
                    userInfoBean?.let {
                        presenter?.followOrCancel(it.userId.toInt())
                    }
                }
            }
            R.id.tv_select_time -> pvTime.show(v)
            else -> {
            }
        }
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // A first-page request resets the cursor. Later pages pass the last note id from the
        // previous success.
        if (page == 0) {
            refreshFrame!!.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
            lastNoteId = 0
        }
        presenter?.getNoteList(userId.toInt(), year, month, lastNoteId)
    }

    override fun createPresenter(): LibMinePersonalPagePresenter {
        return LibMinePersonalPagePresenter(this, this)
    }

    override fun getAdapter(): BaseQuickAdapter<NoteListBean.ListBean, BaseViewHolder> {
        return LibMinePersonalPageAdapter()
    }

    /**
     * With the current year Y, the range runs from January of Y−20 to today. Only the year and
     * month wheels are shown.
     */
    private fun initTimePicker(): TimePickerView { //Dialog 模式下，在底部弹出
        //系统当前时间
        val selectDate = Calendar.getInstance()
        //系统当前时间 减少20年
        selectDate.add(Calendar.YEAR, -20)
        //月份设为一月
        selectDate.set(Calendar.MONTH, 0)
        //系统当前时间
        val endDate = Calendar.getInstance()
        //系统当前时间 增加0个月
        endDate.add(Calendar.MONTH, 0)
        // A pick updates the year and month filter, resets the cursor and reloads from the top.
        // The label shows only the year, although the month also filters.
        val pvTime = TimePickerBuilder(this) { date, v ->
            tvSelectTime?.text = getTime(date)
            val cal = Calendar.getInstance()
            cal.time = date
            year = cal[Calendar.YEAR]
            month = cal[Calendar.MONTH] + 1
            lastNoteId = 0
            refreshFrame!!.scrollToTop()
            refreshFrame!!.refreshFirstData()
            Log.i("pvTime", "onTimeSelect")
        }
                .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
                .setTitleText("选择时间")
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年", "月", "", "", "", "")
                .setRangDate(selectDate, endDate)
                .setDate(endDate)
                .isDialog(true)
                .addOnCancelClickListener { Log.i("pvTime", "onCancelClickListener") }
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3.0f)
                .setTextColorCenter(ResUtils.getColor(this, R.color.black)) //设置选中项文字颜色
                .setTextColorOut(ResUtils.getColor(this, R.color.black)) //设置没有被选中项文字的颜色
                .isBold(true) //设置字体是否加粗
                .isAlphaGradient(true) //透明度是否参与渐变
                .build()
        val mDialog = pvTime.dialog
        // The picker spans the full width and sits at the bottom, sliding in over a 0.3 dim.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params
        val dialogWindow = mDialog.window
        dialogWindow?.apply {
            setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            setGravity(Gravity.BOTTOM)  //改成Bottom,底部显示
            setDimAmount(0.3f)
        }
        return pvTime
    }

    private fun getTime(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // Formats only the year, followed by 年.
        val format = SimpleDateFormat("yyyy年")
        return format.format(date)
    }

    override fun getUserInfoSuccess(userInfoBean: UserInfoBean?) {
        this.userInfoBean = userInfoBean
        initUserInfo(userInfoBean)
    }

    /**
     * Each note gets a date group label parsed from createdTime, and the cursor moves to the last
     * note's id. An empty or null result leaves the cursor unchanged.
     */
    override fun getDynamicSuccess(noteListBean: NoteListBean?) {
        noteListBean?.apply {
            list.forEach {
                val time = DateUtils.parse(it.createdTime, "yyyy-MM-dd HH:mm:ss")
                it.group = DateUtils.date2String(time, "MM月dd日")
            }
            if (list.isNotEmpty()) {
                lastNoteId = list.last().noteId.toInt()
            }
        }
        // The header cache is cleared so that cached group views are not reused for the new data.
        decoration?.clearCache()
        refreshFrame!!.refreshSuccess(noteListBean?.list)
    }

    override fun getNoteFailed(error: String?) {
        // A failed note request puts the list into its error state. The cursor and filters are
        // left as they were.
        refreshFrame!!.onErrorData()
    }

    /**
     * A failed profile request leaves the header unfilled and userInfoBean unchanged.
     */
    override fun getUserInfoFailed(error: String?) {

    }
}
