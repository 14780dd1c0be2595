/*
 * Shows a banner's detail screen: a top picture stitched from several downloaded images and a
 * draggable bottom sheet holding a title and a refreshable list. After route extras are injected,
 * initView builds the sheet content, binds the list and title, wires the navigation bar and starts
 * the load through the presenter. The presenter answers through getDataSuccess or getDataFailed.
 * Success fills the top image, title and list and stores the name that sharing later reads.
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
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.loadmore.AbtUiRefreshActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.BitmapUtils
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.framework.arouter.path.CommonPath
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.bean.home.MiddleBannerBean
import com.pelrazo.framework.util.confirmHasLogin
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.home.R
import com.pelrazo.home.adapter.LibHomeMiddleBannerDetailAdapter
import com.pelrazo.home.presenter.LibHomeMiddleBannerDetailPresenter
import com.pelrazo.home.widget.douban.BOTTOM_SHEET_STATE_EXTENDED
import com.pelrazo.home.widget.douban.DoubanDetailView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

@Route(path = HomePath.LIB_HOME_MIDDLE_BANNER_DETAIL_ACTIVITY)
class LibHomeMiddleBannerDetailActivity : AbtUiRefreshActivity<MiddleBannerBean.ListDTO, LibHomeMiddleBannerDetailPresenter>(), BaseCallBack<MiddleBannerBean> {

    /**
     * Defaults to 1 when the launching intent carries no "bannerId". It is exposed as a plain
     * field so the generated injector can assign it directly.
     */
    @JvmField
    var bannerId: Int = 1

    private var doubanDetailView: DoubanDetailView? = null
    private var tvTitle: TextView? = null
    private var topNavigationView: TopNavigationView? = null

    internal var ivPic: SubsamplingScaleImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, because initView ends in requestData, which sends bannerId to
        // the presenter.
        ARouter.getInstance().inject(this)
        immersive()
        initView()
    }

    override fun initView() {
        doubanDetailView = findViewById(R.id.douban)
        // The bottom content has to be inflated first; otherwise the lookups of rv_list and
        // tv_title inside the bottom layout find nothing.
        initBottomLayout()
        // The list lives inside the bottom sheet, so it is found there and assigned to
        // refreshFrame ahead of the base initView call.
        refreshFrame = doubanDetailView!!.getBottomLayout().findViewById(R.id.rv_list)
        tvTitle = doubanDetailView!!.getBottomLayout().findViewById(R.id.tv_title)
        super.initView()
        refreshFrame?.setCanShowFooter(false)
        topNavigationView = findViewById(R.id.top_navigation)
        // In immersive mode the bar is drawn under the status bar, so its top padding equals the
        // status bar height.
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
        requestData(0)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // The list is put in the refreshing state before the presenter is asked. The page number
        // is not passed on, so every request reloads the same banner.
        refreshFrame.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
        presenter?.getData(bannerId)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_home_activity_introduction_plan
    }

    /**
     * Downloads each URL as a bitmap and stores it under its index, because Glide callbacks may
     * finish in any order. Once every index has arrived, the bitmaps are rebuilt in index order
     * and merged into one image. For example, with three URLs finishing in the order 2, 0, 1, the
     * merge happens on the third callback, using the order 0, 1, 2.
     */
    private fun initTopView(picUrls: List<String>) {
        val topView = doubanDetailView!!.getTopView()
        ivPic = topView!!.findViewById(R.id.iv_pic)
        val bitmapResourceMap = LinkedHashMap<Int, Bitmap?>()
        for (index in picUrls.indices) {
            val url = picUrls[index]
            Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    bitmapResourceMap[index] = resource
                    if (bitmapResourceMap.isNotEmpty() && bitmapResourceMap.size == picUrls.size) {
                        val bitmaps: MutableList<Bitmap> = ArrayList()
                        // Keys are exactly 0 until the URL count at this point, so each lookup
                        // finds a bitmap.
                        for (i in 0 until bitmapResourceMap.size) {
                            bitmaps.add(bitmapResourceMap[i]!!)
                        }
                        ivPic?.setImage(ImageSource.bitmap(BitmapUtils.mergeBitmap(bitmaps, true)))
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }

    /**
     * Fills the sheet's bottom layout. Tapping rl_line toggles the sheet: an extended sheet
     * animates to progress 0, and any other state animates to 1.0.
     */
    private fun initBottomLayout() {
        LayoutInflater.from(this).inflate(R.layout.lib_home_douban_bottom_content, doubanDetailView!!.getBottomLayout())
        val line = doubanDetailView!!.getBottomLayout().findViewById(R.id.rl_line) as RelativeLayout?
        line?.setOnClickListener {
            val bottomSheetLayout = doubanDetailView!!.getBottomSheetLayout()
            if (bottomSheetLayout.getState() == BOTTOM_SHEET_STATE_EXTENDED) {
                bottomSheetLayout.setProcess(0f, true)
            } else {
                bottomSheetLayout.setProcess(1.0f, true)
            }
        }
    }

    override fun createPresenter(): LibHomeMiddleBannerDetailPresenter {
        return LibHomeMiddleBannerDetailPresenter(this)
    }

    override fun getAdapter(): BaseQuickAdapter<MiddleBannerBean.ListDTO, BaseViewHolder> {
        return LibHomeMiddleBannerDetailAdapter()
    }


    /**
     * A null response is ignored. An empty detail list leaves the top image untouched but still
     * sets the title and the list.
     */
    override fun getDataSuccess(data: MiddleBannerBean?) {
        if (data != null) {
            if (data.detail.isNotEmpty()) {
                initTopView(data.detail)
            }
            // Kept for doShare, which passes it on as the current page name.
            curActivity = data.name
            tvTitle?.text = data.name
            refreshFrame.refreshSuccess(data.list)
        }
    }

    /**
     * The error text is dropped; only the list's error state is shown.
     */
    override fun getDataFailed(err: String?) {
        refreshFrame.onErrorData()
    }

    /**
     * 分享
     */
    private fun doShare() {
        // Runs the share only after the login check passes. It forwards the current and previous
        // page names, the banner id, the displayed title and a share type tag.
        confirmHasLogin(this, "分享按钮") {
            CommonPath.openShareBannerActivity(this@LibHomeMiddleBannerDetailActivity, curActivity!!, preActivity!!, bannerId, tvTitle!!.text.toString(), "shareMiddleBanner")
        }
    }

    override fun needImmersive(): Boolean {
        return true
    }

}
