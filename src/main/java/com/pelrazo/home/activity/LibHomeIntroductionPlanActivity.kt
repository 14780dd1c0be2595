/*
 * Shows one of three plan pages, picked by the routed type value, inside a DoubanDetailView. The
 * top area holds a large image and the bottom sheet holds a title plus a refreshable category
 * list. onCreate injects type through ARouter before initView, so the title, the data request and
 * the share action all see the routed value. requestData asks the presenter for that type's data.
 * The BaseCallBack methods then put the first detail URL into the top image and the list into
 * refreshFrame, or show the error state.
 */
package com.pelrazo.home.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.setLoginSourceButton
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.loadmore.AbtUiRefreshActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.framework.arouter.path.CommonPath
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.bean.home.CategoryBean
import com.pelrazo.framework.bean.home.DefaultCategoryBean
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.home.R
import com.pelrazo.home.adapter.LibHomeClassificationAdapter
import com.pelrazo.home.presenter.LibHomeIntroductionPlanPresenter
import com.pelrazo.home.widget.douban.BOTTOM_SHEET_STATE_EXTENDED
import com.pelrazo.home.widget.douban.DoubanDetailView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

@Route(path = HomePath.LIB_HOME_INTRODUCTION_PLAN_ACTIVITY)
class LibHomeIntroductionPlanActivity : AbtUiRefreshActivity<CategoryBean.ListBean, LibHomeIntroductionPlanPresenter>(), BaseCallBack<DefaultCategoryBean> {

    private var doubanDetailView: DoubanDetailView? = null
    /**
     * Kept as a plain field so the ARouter injector can assign it directly; it stays 1 when the
     * intent has no "type" extra.
     */
    @JvmField
    var type = 1
    private var ivPic: SubsamplingScaleImageView? = null
    private var tvTitle: TextView? = null
    private var topNavigationView: TopNavigationView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, otherwise the titles and requestData(0) would use the default
        // type instead of the routed one.
        ARouter.getInstance().inject(this)
        immersive()
        initView()
    }

    override fun initView() {
        doubanDetailView = findViewById(R.id.douban)
        // The bottom content has to be inflated into bottomLayout first, or the rv_list and
        // tv_title lookups below would return null.
        initBottomLayout()
        refreshFrame = doubanDetailView!!.bottomLayout.findViewById(R.id.rv_list)
        tvTitle = doubanDetailView!!.bottomLayout.findViewById(R.id.tv_title)
        super.initView()
        refreshFrame?.setCanShowFooter(false)

        topNavigationView = findViewById(R.id.top_navigation)
        // The screen is immersive (needImmersive returns true), so the bar is pushed down by the
        // status bar height to stay clear of it.
        topNavigationView!!.setPadding(0, ABImmersiveUtils.getStatusBarHeight(this), 0, 0)
        topNavigationView?.setListener(object : TopNavigationView.OnTopNavigationViewClickListener {
            override fun onLeftIvClick() {
                finish()
            }

            override fun onRightIvClick() {
                doShare()
            }
        })
        doubanDetailView!!.setTopNavigationView(topNavigationView)
        // A type outside 1..3 sets no title here, while onResume and doShare treat any such value
        // like 3.
        when (type) {
            1 -> {
                tvTitle?.text = "入门计划"
                topNavigationView?.setTitle("入门计划")
            }
            2 -> {
                tvTitle?.text = "奖励金计划"
                topNavigationView?.setTitle("奖励金计划")
            }
            3 -> {
                tvTitle?.text = "新同学福利计划"
                topNavigationView?.setTitle("新同学福利计划")
            }
        }
        requestData(0)
    }

    override fun onResume() {
        super.onResume()
        // Page name reported for this screen; doShare uses a shorter label than this for types
        // other than 1 and 2.
        setCurActivity(when (type) {
            1 -> "入门计划"
            2 -> "奖励金计划"
            else -> "新同学福利计划"
        })
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_home_activity_introduction_plan
    }

    private fun initTopView(picUrl: String) {
        val topView = doubanDetailView!!.topView
        ivPic = topView!!.findViewById(R.id.iv_pic)
        // SubsamplingScaleImageView is a plain View rather than an ImageView, so Glide decodes
        // into a Bitmap that is handed over in onResourceReady.
        Glide.with(this).asBitmap().load(picUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                ivPic?.setImage(ImageSource.bitmap(resource))
            }

            // Nothing is cleared here, so the image view keeps the last bitmap it was given.
            override fun onLoadCleared(placeholder: Drawable?) {

            }

        })
    }

    private fun initBottomLayout() {
        LayoutInflater.from(this).inflate(R.layout.lib_home_douban_bottom_content, doubanDetailView!!.bottomLayout)
        val rlLine = doubanDetailView!!.bottomLayout.findViewById<RelativeLayout>(R.id.rl_line)
        // Tapping the handle row toggles the sheet: from the extended state it animates to
        // progress 0, and from any other state to 1.
        rlLine?.setOnClickListener {
            val bottomSheetLayout = doubanDetailView!!.bottomSheetLayout
            bottomSheetLayout.getState()
            // state 3: the sheet is expanded, so collapse it; otherwise expand it
            if (bottomSheetLayout.getState() == BOTTOM_SHEET_STATE_EXTENDED) {
                bottomSheetLayout.setProcess(0f, true)
            } else {
                bottomSheetLayout.setProcess(1f, true)
            }
        }
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // The list shows its refreshing state before the request starts; page is not passed on, so
        // each call reloads the full list for type.
        refreshFrame!!.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
        presenter?.getData(type)
    }

    override fun createPresenter(): LibHomeIntroductionPlanPresenter? {
        return LibHomeIntroductionPlanPresenter(this)
    }

    override fun getAdapter(): BaseQuickAdapter<CategoryBean.ListBean, BaseViewHolder>? {
        return LibHomeClassificationAdapter()
    }

    override fun getDataSuccess(data: DefaultCategoryBean?) {
        if (data != null) {
            // Only the first detail entry is used, as the top image URL; an empty detail list
            // leaves the top image unset.
            if (data.detail.isNotEmpty()) {
                initTopView(data.detail[0])
            }
            refreshFrame!!.refreshSuccess(data.list)
        }
    }

    private fun doShare() {
        val action = when (type) {
            1 -> "shareStarterPlan"
            2 -> "shareBountyPlan"
            else -> "shareNewcomerExperiencePlan"
        }
        setLoginSourceButton(when (type) {
            1 -> "入门计划"
            2 -> "奖励金计划"
            else -> "新手计划"
        })
        // curActivity and preActivity must both be set by now, or the non-null assertions throw.
        CommonPath.openShareActivity(this, curActivity!!, preActivity!!, action)
    }

    override fun getDataFailed(err: String?) {
        // The error text is not shown; the list only switches to its error state.
        refreshFrame!!.onErrorData()
    }

    override fun needImmersive(): Boolean {
        return true
    }
}
