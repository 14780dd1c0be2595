/*
 * Shows the user's certificates as a carousel of scaled cards, loaded from the certification list
 * endpoint, with the selected card's date and plan name shown below it and a button to share the
 * visible card. onCreate injects the "certId" extra, and initView then binds the views and starts
 * requestData. A successful load builds the adapter, attaches the indicator and opens on the
 * certificate whose certId matches cerId. The page listener keeps selectionPosition current, and
 * the share button reads it together with certificationLists to pick what it shares.
 */
package com.pelrazo.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.BitmapUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.NetworkUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.widget.indicator.IndefinitePagerIndicator
import com.pelrazo.base.widget.state.GSUIStateView
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.CertificationListBean
import com.pelrazo.framework.dialog.CommonShareDialog
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineCertificationAdapter
import com.youth.banner.Banner
import com.youth.banner.itemdecoration.MarginDecoration
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.ScaleInTransformer

/**
 * 证书
 * */
@Route(path = MinePath.LIB_MINE_CERTIFICATION_ACTIVITY)
class LibMineCertificationActivity : AbtUniversalActivity() {
    /**
     * Filled from the "certId" extra during ARouter injection. When the extra is absent it stays
     * 0, and the carousel then opens on the first card unless some certificate has certId 0.
     */
    @Autowired(name = "certId")
    @JvmField
    var cerId: Long = 0
    private var banner: Banner<CertificationListBean.ListBean, LibMineCertificationAdapter>? = null
    private var indicator: IndefinitePagerIndicator? = null
    internal var tvTime: TextView? = null
    internal var tvTitle: TextView? = null
    private var stateView: GSUIStateView? = null
    private var topNavigationView: TopNavigationView? = null
    /**
     * Null until the first successful non-empty response, and the share button does nothing while
     * it is null.
     */
    private var certificationLists: List<CertificationListBean.ListBean>? = null
    /**
     * Index of the page last reported by onPageSelected. It starts at 0, which matches the first
     * card shown after loading.
     */
    internal var selectionPosition: Int = 0
    private var btnShare: Button? = null
    /**
     * Made visible 300 ms after the share dialog opens. The dialog's load-finish listener hides it
     * again.
     */
    private var flShare: FrameLayout? = null
    private var ivShare: ImageView? = null
    /**
     * Held only while a share is in progress. Its load-finish listener clears it, so later
     * activity results are not forwarded.
     */
    private var shareDialog: CommonShareDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, because initView starts the request whose success handler
        // compares each certificate against cerId.
        ARouter.getInstance().inject(this)
        immersive()
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_certification
    }

    override fun needImmersive(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        topNavigationView = findViewById(R.id.top_navigation)
        // Moves the navigation bar below the status bar, since the screen draws immersive. The
        // cast requires the bar's parent to be a LinearLayout.
        val layoutParams = topNavigationView?.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = ABImmersiveUtils.getStatusBarHeight(this)
        topNavigationView?.layoutParams = layoutParams

        banner = findViewById(R.id.banner)
        indicator =findViewById(R.id.indicator)
        tvTime = findViewById(R.id.tv_time)
        tvTitle = findViewById(R.id.tv_title)
        stateView = findViewById(R.id.state_view)
        btnShare = findViewById(R.id.btn_share)
        flShare = findViewById(R.id.fl_share)
        ivShare = findViewById(R.id.iv_share)
        btnShare?.setOnClickListener {
            if (certificationLists != null && certificationLists!!.size >= selectionPosition) {
                // Uses the first child of the banner's ViewPager2 as the view to snapshot and to
                // hand to the share dialog.
                var view: View? = banner?.viewPager2?.getChildAt(0)

                shareDialog = CommonShareDialog()
                shareDialog!!.setShareType("shareCertification")
                shareDialog!!.setLoadFinishListener {
                    flShare?.visibility = View.GONE
                    shareDialog = null
                }
                // The snapshot goes into ivShare inside flShare, which is shown after the delay
                // below.
                val bit = BitmapUtils.getBitmap(view)
                ivShare!!.setImageBitmap(bit)
                shareDialog?.shareView(view!!)
                // The share id is the selected certificate's planId converted to Int, not its
                // certId.
                shareDialog?.setShareId(certificationLists!![selectionPosition].planId.toInt())
                shareDialog?.show(supportFragmentManager)
                flShare?.postDelayed({ flShare?.visibility = View.VISIBLE }, 300)

            }
        }
        // The certification list call takes no page, so this argument reaches only
        // super.requestData.
        requestData(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the share dialog while one exists.
        shareDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        stateView?.showLoading()
        ApiManager.getInstance().apiService.certificationList.compose(RxUtils.observableIO2Main()).subscribe(object : BaseObserver<CertificationListBean>() {
            override fun onSuccess(listBean: CertificationListBean) {
                // An empty list shows the empty state and leaves the banner without an adapter.
                if (!listBean.list.isEmpty()){
                    stateView?.showContent()
                    certificationLists=listBean.list
                    val adapter = LibMineCertificationAdapter(this@LibMineCertificationActivity, listBean.list)
                    banner!!.setAdapter(adapter)
                            .addPageTransformer(ScaleInTransformer())
                            .addItemDecoration(MarginDecoration(DensityUtils.dp2px(this@LibMineCertificationActivity, 53)))
                            .addBannerLifecycleObserver(this@LibMineCertificationActivity)
                            .addOnPageChangeListener(object : OnPageChangeListener {
                                override fun onPageScrolled(i: Int, v: Float, i1: Int) {

                                }

                                // Keeps selectionPosition in step with the visible card, so the
                                // share button picks that card's planId.
                                override fun onPageSelected(i: Int) {
                                    selectionPosition = i
                                    tvTime?.text = listBean.list[i].createdAt
                                    listBean.list[i].planType
                                    tvTitle?.text = "完成「" + listBean.list[i].planName + "」"
                                }

                                override fun onPageScrollStateChanged(i: Int) {

                                }
                            })
                    //设置指示器
                    indicator?.attachToViewPager2(banner!!.viewPager2)
                    if (listBean.list.size>0){
                        // Fills the labels for the first card directly, so they show before any
                        // page change.
                        tvTime?.text = listBean.list[0].createdAt
                        listBean.list[0].planType
                        tvTitle?.text = "完成「" + listBean.list[0].planName + "」"
                    }
                    val studyTypes = listBean.list
                    // Example: cerId 42 with certIds [7, 42, 9] gives index 1, and the carousel
                    // opens on the second card. With no match the result is -1 and it stays on the
                    // first card.
                    val index = studyTypes.indexOfFirst { it.certId == cerId }
                    if (index != -1) {
                        // Leaves onSuccess if the banner view is missing.
                        banner?:return
                        banner!!.setCurrentItem(index)
                    }
                }else{
                    stateView?.showEmpty("","你暂时没有证书哦")
                }

            }

            override fun onFailure(e: Throwable?, errorMsg: String?) {
                // Shows the retry state when a network connection exists, and the network-error
                // state otherwise.
                if (NetworkUtils.isConnected()) {
                    stateView?.showRetry()
                } else {
                    stateView?.showNetError()
                }
            }
        })
    }
}
