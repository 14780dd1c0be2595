/*
 * Shows the "mine" screen: a user header with counts, a grid of entries that open other screens,
 * an article banner and a middle image banner. Data flows through LibMinePresenter: onResume asks
 * for articles, the banner list and, when logged in, user info, and the answers come back through
 * the LibMineCallBack methods, which fill or hide the matching views. fillUserInfo is the one
 * place that paints the header, called from initView, after user info loads and on EventBus login,
 * logout and profile-change events. Every entry except ID copy and sharing sits behind
 * confirmHasLogin, and the nullable view fields are bound in initView, so earlier writes are
 * skipped by safe calls.
 */
package com.pelrazo.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.base.setLoginSourceButton
import com.pelrazo.base.constant.BannerDTO
import com.pelrazo.base.template.universal.AbtMvpFragment
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.KeyboardUtil
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.AchievementPath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.mine.ArticleBean
import com.pelrazo.framework.bean.mine.ArticleInfoBean
import com.pelrazo.framework.data.GlobalData
import com.pelrazo.framework.dialog.CommonShareDialog
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.util.confirmHasLogin
import com.pelrazo.framework.util.setOnClick
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineArticleBannerAdapter
import com.pelrazo.mine.adapter.LibMineBannerAdapter
import com.pelrazo.mine.callback.LibMineCallBack
import com.pelrazo.mine.presenter.LibMinePresenter
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers the fragment under MinePath.LIB_MINE_FRAGMENT so it can be created by path lookup
 * instead of by a direct class reference.
 */
@Route(path = MinePath.LIB_MINE_FRAGMENT)
class LibMineFragment : AbtMvpFragment<LibMinePresenter>(), LibMineCallBack {

    /**
     * Header container whose top margin is set to the status bar height at the end of initView.
     */
    private var rlTop: RelativeLayout? = null
    private var ivAvatar: ImageView? = null
    private var tvName: TextView? = null
    private var tvLabel: TextView? = null
    private var tvId: TextView? = null
    private var tvDynamicNum: TextView? = null
    private var tvFocusNum: TextView? = null
    private var tvFansNum: TextView? = null
    /**
     * Created on the first non-empty article list and reused afterwards, so later lists only swap
     * its data.
     */
    private var articleBannerAdapter: LibMineArticleBannerAdapter? = null
    private var articleBanner: Banner<*, *>? = null
    private var middleBanner: Banner<*, *>? = null
    private var middleBannerAdapter: LibMineBannerAdapter? = null
    private var ivMiddleBanner: ImageView? = null
    /**
     * Held so onActivityResult can forward results to an open share dialog; the dialog's
     * load-finish listener sets it back to null.
     */
    private var shareDialog: CommonShareDialog? = null
    /**
     * Remembers which banner instance already got the lifecycle observer, because initMiddleBanner
     * runs on every banner-list success and must add it only once per instance.
     */
    private var observedBanner: Banner<*, *>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, not only while the view exists, so events
        // can arrive before initView binds the fields; the safe calls in fillUserInfo then do
        // nothing.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers the event on the main thread, which the view updates in fillUserInfo
     * need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMimeMsg(messageEvent: MessageEvent) {
        // All three handled types repaint the header from the current UserManagerService state;
        // any other type is ignored.
        when (messageEvent.type) {
            MessageEvent.LOGOUT -> fillUserInfo()
            MessageEvent.LOGIN -> fillUserInfo()
            MessageEvent.MODIFY_USER_INFO -> fillUserInfo()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results to the share dialog only while one exists; with shareDialog null the safe
        // call does nothing.
        shareDialog?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * If logged in but userInfo is null, neither branch writes anything and the header keeps its
     * previous contents.
     */
    private fun fillUserInfo() {
        if (UserManagerService.getInstance().hasLogin()) {
            UserManagerService.getInstance().userInfo?.let {
                ImageLoader.getInstance().showImage(context, it.avatarUrl, ivAvatar, R.drawable.common_ic_round_default_avatar)
                tvName?.text = it.nickname
                // For example a userId of 1024 gives "ID：1024", with a full-width colon.
                tvId?.text = "ID：%s".format(it.userId)
                val copyDrawable = ResUtils.getDrawable(requireContext(), R.drawable.lib_mine_ic_copy)!!
                // setCompoundDrawables draws with the bounds already on the drawable, so without
                // this line the copy icon would have zero size.
                copyDrawable.setBounds(0, 0, copyDrawable.minimumWidth, copyDrawable.minimumHeight)
                tvId?.setCompoundDrawables(null, null, copyDrawable, null)
                tvId?.compoundDrawablePadding = DensityUtils.dp2px(context, 4)
                tvDynamicNum?.text = it.noteNum.toString()
                tvFocusNum?.text = it.followedNum.toString()
                tvFansNum?.text = it.fansNum.toString()
                ivMiddleBanner?.visibility = View.VISIBLE
                tvLabel?.visibility = View.VISIBLE
            }
        } else {
            // Logged-out state: default avatar, prompt texts and zero counts; the copy icon is
            // removed so it only shows when an ID is shown.
            ImageLoader.getInstance().showImage(context, R.drawable.common_ic_round_default_avatar, ivAvatar)
            tvName?.text = "立即登录"
            tvId?.text = "登录体验更多功能"
            tvId?.setCompoundDrawables(null, null, null, null)
            tvDynamicNum?.text = "0"
            tvFocusNum?.text = "0"
            tvFansNum?.text = "0"
            // ivMiddleBanner and tvLabel are hidden here and shown again in the logged-in branch.
            ivMiddleBanner?.visibility = View.GONE
            tvLabel?.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.lib_mine_fragment


    /**
     * Returns early on a null view, leaving every field null. fillUserInfo must stay last because
     * it writes to the views bound and laid out above it.
     */
    override fun initView(v: View?) {
        v ?: return
        rlTop = v.findViewById(R.id.rl_top_lib_mine_fragment)
        ivAvatar = v.findViewById(R.id.iv_header_lib_mine_fragment)
        tvName = v.findViewById(R.id.tv_name_lib_mine_fragment)
        tvLabel = v.findViewById(R.id.tv_label_lib_mine_fragment)
        tvId = v.findViewById(R.id.tv_id_lib_mine_fragment)
        tvDynamicNum = v.findViewById(R.id.tv_dynamic_lib_mine_fragment)
        tvFocusNum = v.findViewById(R.id.tv_focus_lib_mine_fragment)
        tvFansNum = v.findViewById(R.id.tv_fans_lib_mine_fragment)
        articleBanner = v.findViewById(R.id.article_banner)
        ivMiddleBanner = v.findViewById(R.id.iv_middle_banner)
        middleBanner = v.findViewById(R.id.middle_banner)

        // Clicking the ID copies the userId as text and shows a centered toast.
        ViewUtils.setOnClick(tvId) {
            // This handler has no login check. It copies only when userInfo is present.
            UserManagerService.getInstance().userInfo?.let {
                KeyboardUtil.copyToClipboard(it.userId.toString())
                ToastUtils.showToastCenter(v.context, "复制成功")
            }
        }

        //个人中心
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_user_info)) {
            // Uses the Boolean form of confirmHasLogin, where most entries below pass a lambda
            // form that takes the fragment.
            if (confirmHasLogin("用户头像点击区域")) {
                MinePath.openPersonalPageActivity(requireActivity(), UserManagerService.getInstance().userInfo.userId)
            }
        }
        //设置
        ViewUtils.setOnClick(v.findViewById<View>(R.id.iv_right_lib_mine_fragment)) {
            confirmHasLogin(this, "设置") {
                MinePath.openSettingActivity(requireActivity())
            }
        }
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_dynamic_lib_mine_fragment)) {
            confirmHasLogin(this, "我的动态") {
                MinePath.openPersonalPageActivity(requireActivity(), UserManagerService.getInstance().userInfo.userId)
            }
        }
        //我的关注
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_focus_lib_mine_fragment)) {
            confirmHasLogin(this, "我的关注") {
                // The focus entry passes 1 and the fans entry below passes 0 to the same screen
                // opener.
                MinePath.openFanAndFocusActivity(requireActivity(), 1)
            }
        }
        //我的粉丝
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_fans_lib_mine_fragment)) {
            confirmHasLogin(this, "我的粉丝") {
                MinePath.openFanAndFocusActivity(requireActivity(), 0)
            }
        }
        //我的计划
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_plan_lib_mine_fragment)) {
            confirmHasLogin(this, "我的计划") {
                MinePath.openPlanActivity(requireActivity())
            }
        }
        //我的习惯
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_habit_lib_mine_fragment)) {
            confirmHasLogin(this, "我的习惯") {
                MinePath.openPlanHabitCourseActivity(requireActivity(), "typeHabit")
            }
        }
        //我的证书
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_certificate_lib_mine_fragment)) {
            confirmHasLogin(this, "我的证书") {
                MinePath.openCertificationActivity(requireActivity(), 0)
            }
        }
        //我的道具
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_props_lib_mine_fragment)) {
            confirmHasLogin(this, "我的道具") {
                MinePath.openRegretMedicineActivity(requireActivity())
            }
        }
        //兑换订单
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_order_lib_mine_fragment)) {
            if (confirmHasLogin("兑换订单")) {
                // Opens the order link held in GlobalData.czLinkBean.order.
                WebPath.openYouZanWebActivity(requireActivity(), GlobalData.czLinkBean.order)
            }
        }
        //我的奖励
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_reward_lib_mine_fragment)) {
            confirmHasLogin(this, "奖励中心") {
                MinePath.openRewardCenterActivity(requireActivity(), "我的页", "")
            }
        }
        //学习成就
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_learn_achievement_tool_lib_mine_fragment)) {
            confirmHasLogin(this, "学习成就") {
                AchievementPath.openAchievementActivity(requireActivity())
            }
        }
        //地图
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_map_tool_lib_mine_fragment)) {
            confirmHasLogin(this, "地图") {
                WebPath.openWebActivity(requireActivity(), "https://web.app.example/map/")

            }
        }
        //一生的计划
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_life_plan_tool_lib_mine_fragment)) {
            // bannerType picks the life-plan screen: 1 plan and annual summary, 2 plan list, 3
            // introduction; any other value or a null userInfo does nothing.
            confirmHasLogin(this, "一生的计划") {
                UserManagerService.getInstance().userInfo?.let {
                    when (it.bannerType) {
                        1 -> {
                            MinePath.openLifePlanAndAnnualSummaryActivity(requireActivity())
                        }
                        2 -> {
                            MinePath.openLifePlanListActivity(requireActivity())
                        }
                        3 -> {
                            MinePath.openLifePlanIntroductionActivity(requireContext())
                        }
                    }
                }
            }
        }
        //我的钱包
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_wallet_lib_mine_fragment)) {
            confirmHasLogin(this, "我的钱包") {
                MinePath.openWalletActivity(requireActivity())
            }
        }
        //帮助中心
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_help_center_lib_mine_fragment)) {
            confirmHasLogin(this, "帮助中心") {
                MinePath.openHelpCenterActivity(requireActivity())
            }
        }
        //推荐
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_recommended_lib_mine_fragment)) {
            // A new dialog is built on every click and replaces the held one; this entry has no
            // login check.
            shareDialog = CommonShareDialog()
            shareDialog?.setShareType("shareRecommended")
            shareDialog?.setLoadFinishListener {
                shareDialog = null
            }
            shareDialog?.show(childFragmentManager)
        }
        //兑换
        ViewUtils.setOnClick(v.findViewById<View>(R.id.ll_exchange_lib_mine_fragment)) {
            confirmHasLogin(this, "兑换") {
                MinePath.openOrderExchangeActivity(requireActivity())
            }
        }
        //我的页面中部图片
        ViewUtils.setOnClick(ivMiddleBanner) {
            confirmHasLogin(this, "我的中部banner") {
                UserManagerService.getInstance().userInfo?.let {
                    // Same bannerType mapping as the life-plan entry above, so the two must be
                    // changed together.
                    when (it.bannerType) {
                        1 -> {
                            MinePath.openLifePlanAndAnnualSummaryActivity(requireActivity())

                        }
                        2 -> {
                            MinePath.openLifePlanListActivity(requireActivity())
                        }
                        3 -> {
                            MinePath.openLifePlanIntroductionActivity(requireContext())
                        }
                    }
                }
            }
        }
        // The cast requires rlTop's parent to be a LinearLayout, else it throws; the margin pushes
        // the header below the status bar.
        val layoutParams = rlTop!!.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = ABImmersiveUtils.getStatusBarHeight(v.context)
        rlTop!!.layoutParams = layoutParams
        fillUserInfo()
    }

    /**
     * Builds a new adapter on every call and attaches it, so each banner-list success replaces the
     * previous items.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initMiddleBanner(midBanner: List<BannerDTO>) {
        // An empty list hides the banner; callers here only pass non-empty lists.
        if (midBanner.size == 0) {
            middleBanner?.visibility = View.GONE
        } else {
            middleBanner?.visibility = View.VISIBLE
            middleBannerAdapter = LibMineBannerAdapter(midBanner, requireContext())
            middleBanner?.run {
                (this as Banner<Any, BannerAdapter<Any, *>>).setAdapter(middleBannerAdapter as BannerAdapter<Any, *>)
                // Compares by identity: the same banner instance gets the observer once, while a
                // recreated view's new instance gets its own.
                if (observedBanner !== this) {
                    addBannerLifecycleObserver(viewLifecycleOwner)
                    observedBanner = this
                }
                // Indicator dots are configured only for two or more items, so a single banner
                // shows none.
                if (midBanner.size > 1) {
                    setIndicator(RectangleIndicator(context))
                    setIndicatorSpace(DensityUtils.dp2px(requireContext(), 2))
                    setIndicatorNormalColor(ResUtils.getColor(requireContext(), R.color.color_CCCCCC))
                    setIndicatorSelectedColor(ResUtils.getColor(requireContext(), R.color.black))
                    setIndicatorRadius(DensityUtils.dp2px(requireContext(), 2F))
                    setIndicatorNormalWidth(DensityUtils.dp2px(requireContext(), 4))
                    setIndicatorSelectedWidth(DensityUtils.dp2px(requireContext(), 4))
                    setIndicatorHeight(DensityUtils.dp2px(requireContext(), 4))
                }
                // Corners are rounded by 9dp converted to pixels.
                setBannerRound(DensityUtils.dp2px(context, 9).toFloat())
                // A click reads the item at that position from the current adapter; a null item is
                // ignored, otherwise setOnClick dispatches on its type and target with the page
                // and banner labels.
                setOnBannerListener { _, position ->
                    val data: BannerDTO? = middleBannerAdapter!!.getData(position)
                    data?.let {
                        setOnClick(it.type, it.target, { _ ->
                            setLoginSourceButton("banner")
                        }, "我的页", "我的banner")
                    }
                }
            }
        }
    }


    override fun createPresenter(): LibMinePresenter = LibMinePresenter(this)

    /**
     * The first non-empty list creates the adapter, its click listener and attaches it; later
     * lists reuse it and refresh with notifyDataSetChanged. An empty list hides the banner.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getArticleSuccess(articleBean: ArticleBean) {
        if (articleBean.list.isNotEmpty()) {
            articleBanner?.visibility = View.VISIBLE
            articleBannerAdapter?.let {
                it.setDatas(articleBean.list)
                it.notifyDataSetChanged()
            } ?: run {
                articleBannerAdapter = LibMineArticleBannerAdapter(requireContext(), articleBean.list)
                // A click requests the article's details by articleId; the answer arrives in
                // getArticleInfoSuccess or getArticleInfoFailed.
                articleBannerAdapter?.setOnBannerListener { _, position ->
                    presenter?.getArticleInfo(articleBannerAdapter!!.getData(position).articleId)
                }
                (articleBanner as Banner<Any, BannerAdapter<Any, *>>?)?.setAdapter(articleBannerAdapter as BannerAdapter<Any, *>)
            }
        } else
            articleBanner?.visibility = View.GONE
    }

    /**
     * Show and hide transactions do not call onResume, so returning from hidden refreshes user
     * info here when logged in.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && UserManagerService.getInstance().hasLogin()) {
            presenter?.getUserInfo()
        }
    }

    /**
     * A failed article load hides the banner instead of keeping old items.
     */
    override fun getArticleFailed() {
        articleBanner?.visibility = View.GONE
    }

    /**
     * Opens a web screen with the article's title and content, behind a login check; a null info
     * does nothing.
     */
    override fun getArticleInfoSuccess(articleInfoBean: ArticleInfoBean) {
        articleInfoBean?.info?.let { info ->
            confirmHasLogin(this, "我的页面公告") {
                WebPath.openWebActivity(requireActivity(), info.title, info.content)
            }
        }
    }

    /**
     * A failed detail load is ignored, so the click has no visible effect.
     */
    override fun getArticleInfoFailed() {

    }

    /**
     * Every resume refetches articles and banners; user info is fetched only when logged in, since
     * fillUserInfo paints the logged-out state anyway.
     */
    override fun onResume() {
        super.onResume()
        presenter?.getArticle()
        presenter?.getBannerList()
        if (UserManagerService.getInstance().hasLogin()) {
            presenter?.getUserInfo()
        }
    }

    /**
     * Takes no data; the header is repainted from what UserManagerService holds at this point.
     */
    override fun getUserInfoSuccess() {
        fillUserInfo()
    }

    /**
     * An empty list leaves the middle banner as it was, unlike getBannerListFailed, which hides
     * it.
     */
    override fun getBannerListSuccess(banner: List<BannerDTO>) {
        if (banner.isNotEmpty()) {
            initMiddleBanner(banner)
        }
    }

    override fun getBannerListFailed() {
        // A failed banner-list load hides the middle banner.
        middleBanner?.visibility = View.GONE
    }
}
