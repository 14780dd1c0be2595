/*
 * Shows a reward center screen that loads one index response and builds the banner, user header,
 * points, expiry reminder, tab pages and sort/filter pop-ups from it. onCreate injects route
 * extras, registers for events and asks the presenter for the index, and getDataSuccess then
 * rebuilds everything. Sort and filter choices are written into the current page fragment's
 * presenter parameter map, which then reloads its product list. On a page switch, the labels and
 * pop-up selections are read back from that map. Pull-to-refresh and a REWARD_DETAIL_BACK event
 * both request the index again.
 */
package com.pelrazo.mine.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.adapter.LibBaseBannerAdapter
import com.pelrazo.base.constant.BannerDTO
import com.pelrazo.base.setLoginSourceButton
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.ActivityViewBindingProperty
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.DeviceUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.findRootView
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.CollapsingToolbarLayoutState
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.reward.RewardCenterBean
import com.pelrazo.framework.bean.reward.RewardProductListBean
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.util.setOnClick
import com.pelrazo.mine.R
import com.pelrazo.mine.callback.LibRewardCenterCallBack
import com.pelrazo.mine.databinding.LibMineActivityRewardCenterBinding
import com.pelrazo.mine.dialog.FilterPopWindow
import com.pelrazo.mine.dialog.SortPopWindow
import com.pelrazo.mine.fragment.LibMineRewardCenterFragment
import com.pelrazo.mine.presenter.LibMineRewardCenterPresenter
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.indicator.RectangleIndicator
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = MinePath.LIB_MINE_REWARD_CENTER_ACTIVITY)
class LibMineRewardCenterActivity : AbtMvpActivity<LibMineRewardCenterPresenter>(), View.OnClickListener, LibRewardCenterCallBack<RewardCenterBean>,
        FilterPopWindow.FilterListener, OnRefreshListener {


    /**
     * Page fragment whose parameters the labels and pop-ups reflect; set when a page is selected
     * or a sort/filter is chosen, null before that.
     */
    private var currentFragment: LibMineRewardCenterFragment? = null
    private var sortPopWindow: SortPopWindow? = null
    /**
     * Last non-null index response; read by the page listener for label names and by the search
     * click for its option lists.
     */
    private var dataInfo: RewardCenterBean? = null
    private var filterPopWindow: FilterPopWindow? = null
    /**
     * Points values copied from the response user; they stay 0 until a response with a user
     * arrives and are passed to the reward list screen.
     */
    private var mIntegral = 0
    private var mExpiredIntegral = 0

    /**
     * Filled from the launch extras by ARouter injection and forwarded to every tab fragment.
     */
    @JvmField
    var sourceModule=""

    /**
     * Filled from the launch extras; when non-empty it becomes preActivity in onCreate.
     */
    @JvmField
    var prevPage=""
    val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        LibMineActivityRewardCenterBinding.bind(findRootView(activity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the prevPage check below, otherwise the field is still its
        // empty default.
        ARouter.getInstance().inject(this)
        // The subscription is sticky, so a matching event posted sticky before registration is
        // delivered right away; onDestroy unregisters.
        EventBus.getDefault().register(this)
        immersive()
        // The page argument only reaches the base class; the index request itself takes no page.
        requestData(0)
        initView()
        if (!TextUtils.isEmpty(prevPage)) {
            preActivity = prevPage//设置上一级页面
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_reward_center
    }

    override fun initView() {
        super.initView()
        initListener()
        // Starts as COLLAPSED so that the first callback at offset 0 counts as a change and
        // applies the immersive look.
        var state = CollapsingToolbarLayoutState.COLLAPSED
        binding.smartRefresh.setOnRefreshListener(this)
        // Offset 0 means fully expanded, and an absolute offset equal to the scroll range means
        // fully collapsed; for example, with a range of 300 an offset of -300 collapses and -120
        // is in between.
        binding.appbarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED
                    immersive()
                    binding.topNavigationTitle.visibility = View.GONE
                }
            } else if (abs(verticalOffset) >= binding.appbarLayout!!.totalScrollRange) {
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    // Only the collapsed branch shows the top bar in white; the other two branches
                    // call immersive() instead.
                    viewTopBar?.visibility = View.VISIBLE;
                    viewTopBar?.setBackgroundColor(Color.WHITE)
                    state = CollapsingToolbarLayoutState.COLLAPSED
                    binding.topNavigationTitle.visibility = View.VISIBLE
                }
            } else {
                //中间状态
                immersive()
                // The in-between state is recorded as EXPANDED, so returning to offset 0
                // afterwards skips that branch, while a full collapse still shows the bar and
                // title again.
                state = CollapsingToolbarLayoutState.EXPANDED
                binding.topNavigationTitle.visibility = View.GONE
            }
        })
    }

    /**
     * Runs on every index response, so each refresh gives the banner a new adapter built from the
     * new list.
     */
    private fun initBanner(banner: List<BannerDTO>) {
        val adapter = LibBaseBannerAdapter(this, banner)
        val bottomBackBanner = binding.bottomBanner
        //设置adapter
        bottomBackBanner.setAdapter(adapter)
        //添加轮播的生命周期监听
        bottomBackBanner.addBannerLifecycleObserver(this)
        bottomBackBanner.setIndicator(RectangleIndicator(bottomBackBanner.context))
        bottomBackBanner.setIndicatorSpace(
                DensityUtils.dp2px(
                        bottomBackBanner.context,
                        2
                )
        )
        bottomBackBanner.setIndicatorNormalColor(
                ResUtils.getColor(
                        bottomBackBanner.context,
                        R.color.color_CCCCCC
                )
        )
        bottomBackBanner.setIndicatorSelectedColor(
                ResUtils.getColor(
                        bottomBackBanner.context,
                        R.color.black
                )
        )
        bottomBackBanner.setIndicatorRadius(DensityUtils.dp2px(bottomBackBanner.context, 2f))
        bottomBackBanner.setIndicatorNormalWidth(
                DensityUtils.dp2px(
                        bottomBackBanner.context,
                        4
                )
        )
        bottomBackBanner.setIndicatorSelectedWidth(
                DensityUtils.dp2px(
                        bottomBackBanner.context,
                        4
                )
        )
        bottomBackBanner.setIndicatorHeight(
                DensityUtils.dp2px(
                        bottomBackBanner.context,
                        4
                )
        )
        bottomBackBanner.setBannerRound(DensityUtils.dp2px(bottomBackBanner.context, 9).toFloat())
        bottomBackBanner.setOnBannerListener { data: Any?, position: Int ->
            val bannerDto = adapter.getData(position)
            if (bannerDto != null) {
                setOnClick(bannerDto.type.toInt(), bannerDto.target, {
                    setLoginSourceButton("banner")
                }, "奖励中心页", "奖励中心banner")
            }
        }
    }

    /**
     * Holds the tabs of the latest response; it is cleared and refilled before each initTab call.
     */
    private val tabNameList by lazy { ArrayList<RewardCenterBean.Tab>() }

    /**
     * Rebuilds every page from tabNameList, so the labels go back to the defaults that new pages
     * start with.
     */
    private fun initTab() {
        binding.filterTv.text = "筛选"
        binding.sortComprehensive.text = "默认排序"
        // Each index in fragments matches the same index in tabNameList; the adapter, the page
        // listener and the pop-up handlers all rely on that.
        fragments.clear()
        for (i in tabNameList.indices) {
            val fragment=ARouter.getInstance()
                    .build("/mine/LibMineRewardFragment")
                    .withParcelable("tabId", tabNameList[i])
                    .withString("prevPage", if (preActivity != null) preActivity else "")
                    .withString("sourceModule", sourceModule)
                    .navigation() as Fragment
            fragments.add(fragment)
        }
        // A limit equal to the tab count keeps every page alive, so each page keeps its own
        // parameter map while the user switches tabs.
        binding!!.viewPager.setOffscreenPageLimit(tabNameList.size)
        val adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return tabNameList.size
            }

            override fun createItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabNameList[position].name
            }
        }
        // Removes the listener added by an earlier response so that repeated loads do not stack
        // listeners.
        pageChangeListener?.let { binding!!.viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(position: Int) {
                // The cast assumes that every routed page is a LibMineRewardCenterFragment.
                currentFragment = fragments[position] as LibMineRewardCenterFragment
                if (currentFragment != null) {
                    // Missing parameters default to sort 0 and screenId 1; for example, a page
                    // never filtered shows the sort whose id is 0 and the screen whose id is 1.
                    val sortNow = if (currentFragment?.presenter?.getParam()?.get("sort") == null) 0 else currentFragment!!.presenter?.getParam()?.get("sort") as Int
                    val screenId = if (currentFragment?.presenter?.getParam()?.get("screenId") == null) 1 else currentFragment!!.presenter?.getParam()?.get("screenId") as Int

                    for (sort in dataInfo?.sorts.orEmpty()) {
                        if (sort.id == sortNow) {
                            binding.sortComprehensive.text = sort.name
                        }
                    }
                    for (screen in dataInfo?.screen.orEmpty()) {
                        if (screen.id == screenId) {
                            binding.filterTv.text =
                                    if ("全部" == screen?.name) "筛选" else screen?.name
                        }
                    }
                    // Keeps each pop-up's highlighted entry in step with the page now shown.
                    sortPopWindow?.updateSelected(sortNow)
                    filterPopWindow?.updateSelected(screenId)
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        }
        binding!!.viewPager.addOnPageChangeListener(pageChangeListener!!)
        binding!!.viewPager.setAdapter(adapter)
        binding!!.viewPager.setCurrentItem(0)
        binding!!.tabLayout.setViewPager(binding!!.viewPager)
        binding!!.tabLayout.setCurrentTab(0)
        binding!!.tabLayout.notifyDataSetChanged()
    }

    /**
     * Pages for the current tabs, shared by the pager adapter, the page listener and the pop-up
     * handlers.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    override fun needImmersive(): Boolean {
        return true
    }

    /**
     * Delegates to the presenter, which answers through getDataSuccess or getDataFailed.
     */
    override fun requestData(page: Int) {
        super.requestData(page)
        presenter?.getShopIndex()
    }

    override fun createPresenter(): LibMineRewardCenterPresenter? {
        return LibMineRewardCenterPresenter(this)
    }

    override fun getDataSuccess(data: RewardCenterBean?) {
        // The refresh is finished before the null check, so the spinner stops even when data is
        // null.
        if (binding.smartRefresh != null) {
            binding.smartRefresh.finishRefresh()
        }
        if (data != null) {
            this.dataInfo = data
            // Points and the expiry date change only when the response has a user; otherwise the
            // earlier values stay.
            if (null != data.user) {
                mIntegral = data.user.integral
                mExpiredIntegral = data.user.expiredIntegral
                mExpiredDate = data.user.expiredDate
            }
            mRule = data!!.rule
            fragments.clear()
            initBanner(data.banner)
            tabNameList.clear()
            tabNameList.addAll(data.tab)
            initTab()
            val sorts = data.sorts
            val screen = data.originScreen
            // The pop-ups are built from originScreen, while the page listener matches labels
            // against dataInfo.screen.
            initPopUp(sorts, screen)
            if (null != data.user) {
                // The response's avatar and nickname are used only when both are non-empty;
                // otherwise the stored logged-in user fills the header, and a logged-out user
                // leaves it unchanged.
                if (null != data.user.avatarUrl && null != data.user.nickname
                        && !TextUtils.isEmpty(data.user.avatarUrl) && !TextUtils.isEmpty(data.user.nickname)) {
                    ImageLoader.getInstance().showImage(
                            this,
                            if (data.user.avatarUrl == null) "" else data.user.avatarUrl,
                            binding.ivHeaderRoundImage
                    )
                    binding.tvNickname.text =
                            if (data.user.nickname == null) "" else data.user.nickname
                } else {
                    if (UserManagerService.getInstance().hasLogin()) {
                        val userBean =
                                UserManagerService.getInstance().userInfo
                        if (userBean != null) {
                            ImageLoader.getInstance()
                                    .showImage(this, userBean.avatarUrl, binding.ivHeaderRoundImage, R.drawable.common_ic_round_default_avatar)
                            binding.tvNickname.text = if (userBean.nickname == null) "" else userBean.nickname
                        }
                    }
                }
                binding.rewardIntegral.text = data.user.integral.toString()
                // The reminder appears only for a positive expiredIntegral with a non-empty date;
                // for example, 50 points and date D give 50行动分将在 D 过期, with only D underlined and
                // bold.
                if (data.user.expiredIntegral > 0 && !TextUtils.isEmpty(data.user.expiredDate)) {
                    binding.expirationReminder.visibility = View.VISIBLE
                    val spannableString1 =
                            SpannableStringBuilder(String.format("%s行动分将在", data.user.expiredIntegral))
                    val spannableString2 = SpannableStringBuilder(data.user.expiredDate)
                    //设置下划线
                    spannableString2.setSpan(
                            UnderlineSpan(),
                            0,
                            spannableString2.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    //设置文字为粗体
                    spannableString2.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            spannableString2.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The spans cover just the date builder, so the count and the trailing text
                    // stay plain.
                    binding.expirationReminder.text =
                            spannableString1.append(" ").append(spannableString2).append(" ")
                                    .append("过期")
                } else {
                    binding.expirationReminder.visibility = View.GONE
                }
            }
            // The search hint is updated on every non-null response.
            binding.tvSearch.hint = data.searchText
        }
    }

    /**
     * Creates a window only for a non-empty list; when a later response has an empty list, the
     * previous window and its listener are kept.
     */
    private fun initPopUp(
            sorts: java.util.ArrayList<RewardCenterBean.Sort>?,
            screen: ArrayList<RewardCenterBean.Screen>?
    ) {
        if (sorts != null && sorts.isNullOrEmpty().not()) {
            sortPopWindow = SortPopWindow(this, sorts)
            if (sortPopWindow != null) {
                sortPopWindow!!.setOnSortClickListener { sort ->
                    binding.sortComprehensive.text = sort?.name
                    // The page is resolved from the pager's current item rather than from
                    // currentFragment, which may not be set yet.
                    currentFragment =
                            fragments[binding!!.viewPager.currentItem] as LibMineRewardCenterFragment
                    if (currentFragment != null) {
                        val map = currentFragment?.presenter?.getParam()
                        if (map != null) {
                            // The sort is stored and page is reset to 1, so the following product
                            // request reloads the list from its first page.
                            map["sort"] = sort?.id!!
                            map["page"] = 1
                        }
                        if (currentFragment != null) {
                            currentFragment!!.presenter?.getShopProductList()
                        }
                    }
                }
            }
        }
        if (screen != null && screen.isNullOrEmpty().not()) {
            filterPopWindow = FilterPopWindow(this, screen)
            if (filterPopWindow != null) {
                filterPopWindow!!.setFilterListener(object : FilterPopWindow.FilterListener {
                    override fun itemClick(screen: RewardCenterBean.Screen?) {
                        // The same handling as for sort, but it stores screenId and uses the 全部
                        // label rule.
                        binding.filterTv.text = if ("全部" == screen?.name) "筛选" else screen?.name
                        currentFragment =
                                fragments[binding!!.viewPager.currentItem] as LibMineRewardCenterFragment
                        if (currentFragment != null) {
                            val map = currentFragment?.presenter?.getParam()
                            if (map != null) {
                                map["screenId"] = screen!!.id
                                map["page"] = 1
                            }
                            if (currentFragment != null) {
                                currentFragment!!.presenter?.getShopProductList()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 请求数据获取失败
     *
     * @param err
     */
    override fun getDataFailed(err: String?) {
        // On failure only the refresh indicator stops, and the previously shown content stays.
        if (binding.smartRefresh != null) {
            binding.smartRefresh.finishRefresh()
        }
    }

    private var mExpiredDate = ""
    private var mRule = ""

    /**
     * Each click stream is throttled to the first click in every 500 ms window, and later clicks
     * in that window are dropped.
     */
    private fun initListener() {
        RxView.clicks(binding.llSearch)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Passes search options from the last index response; a missing list is
                    // passed empty.
                    MinePath.openRewardSearchActivity(
                            this,
                            dataInfo?.searchScreen ?: arrayListOf(),
                            dataInfo?.searchSort ?: arrayListOf()
                    )
                }
        RxView.clicks(binding.sortComprehensive)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Before a non-empty sort list has arrived, the window is null and the click
                    // does nothing.
                    if (sortPopWindow != null) {
                        sortPopWindow!!.showAsDropDown(
                                binding.sortComprehensive,
                                -DensityUtils.dp2px(this, 14),
                                -DensityUtils.dp2px(this, 26)
                        )
                    }
                }

        RxView.clicks(binding.filterTv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Before a non-empty screen list has arrived, the window is null and the click
                    // does nothing.
                    if (filterPopWindow != null) {
                        filterPopWindow!!.showAsDropDown(
                                binding.filterTv,
                                DeviceUtils.getScreenWidth(this),
                                -DensityUtils.dp2px(this, 26)
                        )
                    }
                }

        RxView.clicks(binding.rewardDetail).throttleFirst(
                500,
                TimeUnit.MILLISECONDS
        ).subscribe {
            // Sends the cached values; before the first response with a user these are 0, 0, an
            // empty date and the empty rule.
            MinePath.openRewardListActivity(
                    this,
                    mIntegral,
                    mExpiredIntegral,
                    mExpiredDate,
                    mRule
            )
        }
        // Tapping the points number opens the same list screen with the same values.
        RxView.clicks(binding.rewardIntegral).throttleFirst(
                500,
                TimeUnit.MILLISECONDS
        ).subscribe {
            MinePath.openRewardListActivity(
                    this,
                    mIntegral,
                    mExpiredIntegral,
                    mExpiredDate,
                    mRule
            )
        }
    }

    override fun onClick(p0: View?) {
    }

    override fun itemClick(screen: RewardCenterBean.Screen?) {

    }

    override fun productListFailed() {

    }

    override fun productListSuccess(productListBean: RewardProductListBean) {

    }

    /**
     * Runs on the main thread; only REWARD_DETAIL_BACK is handled, and it reloads the index, which
     * rebuilds the tabs and pages.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun receivePlanMessage(msg: MessageEvent) {
        when (msg.type) {
            MessageEvent.REWARD_DETAIL_BACK -> requestData(0)
        }
    }

    /**
     * Calls the presenter directly; the refresh indicator is finished in getDataSuccess or
     * getDataFailed.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        presenter?.getShopIndex()
    }

}
