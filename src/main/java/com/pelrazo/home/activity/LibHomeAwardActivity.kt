/*
 * Shows the award choices for one record inside a bottom sheet of a DoubanDetailView, with
 * stitched images above it. onCreate injects the route arguments, then initView builds the sheet,
 * binds its views and calls requestData(0). The presenter answers through getDataSuccess or
 * getDataFailed. On success the rule text, the top images and the list are filled, and one button
 * row is appended to the list. Tapping an item marks it as selected, and the button opens one of
 * two follow-up screens. A return with request code 200 and RESULT_OK reloads the data.
 */
package com.pelrazo.home.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.DeviceUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.home.AwardDataBean
import com.pelrazo.framework.bean.mine.MyAddressListBean
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.home.R
import com.pelrazo.home.adapter.LibHomeAwardAdapter
import com.pelrazo.home.callback.LibHomeAwardItemCallBack
import com.pelrazo.home.presenter.LibHomeAwardPresenter
import com.pelrazo.home.widget.douban.BOTTOM_SHEET_STATE_EXTENDED
import com.pelrazo.home.widget.douban.DoubanDetailView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

@Route(path = HomePath.LIB_HOME_AWARD_ACTIVITY)
class LibHomeAwardActivity : AbtUiRefreshActivity<AwardDataBean.SkuListBean, LibHomeAwardPresenter>(),
    BaseCallBack<AwardDataBean> {

    private var doubanDetailView: DoubanDetailView? = null
    private var ivPic: SubsamplingScaleImageView? = null
    /**
     * Written by getDataSuccess and by item clicks, and read by onSelectButtonClick to find the
     * selected entry; null until the first load or click.
     */
    private var awardList: List<AwardDataBean.SkuListBean>? = null
    /**
     * Passed unchanged to the confirm screen; it is replaced on every successful load.
     */
    private var defaultAddressInfo: MyAddressListBean.MyAddressBean? = null
    /**
     * Set from the "recordId" intent extra by the injector, and stays 0 when that extra is absent;
     * used for the fetch and for both follow-up routes.
     */
    @JvmField
    @Autowired
    var recordId: Int = 0

    /**
     * Filled only when a SerializationService exists. Reading it when injection skipped it throws,
     * because it is lateinit; only the type 1 route reads it.
     */
    @Autowired(name = "planInfo")
    lateinit var planInfoBean: PlanInfoBean.InfoBean

    private var topNavigationView: TopNavigationView? = null
    private var tvTitle: TextView? = null
    private var ruleLayout: ConstraintLayout? = null
    private var ruleTime: TextView? = null
    private var ruleContent: TextView? = null
    /**
     * Holds the rule text for the rule detail screen; it is empty until the first successful load.
     */
    private var ruleContentText: String = ""

    override fun needImmersive(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, because initView ends in requestData, which sends recordId.
        ARouter.getInstance().inject(this)
        immersive()
        initView()
    }

    override fun initView() {
        doubanDetailView = findViewById(R.id.douban)
        // The bottom content must be inflated into bottomLayout first, since every lookup below
        // searches inside it.
        initBottomLayout()
        refreshFrame = doubanDetailView!!.bottomLayout.findViewById(R.id.rv_list)
        tvTitle = doubanDetailView!!.bottomLayout.findViewById(R.id.tv_title)
        ruleLayout = doubanDetailView!!.bottomLayout.findViewById(R.id.rule_layout)
        ruleTime = doubanDetailView!!.bottomLayout.findViewById(R.id.rule_time)
        ruleContent = doubanDetailView!!.bottomLayout.findViewById(R.id.rule_content)
        super.initView()
        refreshFrame?.setCanShowFooter(false)

        refreshFrame?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Adds up the list's vertical scroll (dy is positive when scrolling down) so the
                // bottom sheet can track how far its list has moved.
                doubanDetailView!!.bottomSheetLayout.recyclerViewScrollDistance += dy
            }
        })

        topNavigationView = findViewById(R.id.top_navigation)
        // The top padding equals the status bar height, so the bar's contents sit below the status
        // bar in immersive mode.
        topNavigationView!!.setPadding(0, ABImmersiveUtils.getStatusBarHeight(this), 0, 0)
        doubanDetailView!!.setTopNavigationView(topNavigationView)
        tvTitle?.setText("请选择以下任意一项奖励")
        topNavigationView?.setTitle("兑换奖励")
        ruleLayout?.visibility = View.VISIBLE

        ruleLayout!!.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height = ruleLayout!!.height
                    // The listener is removed on its first call, so the sizing below runs once,
                    // with the first measured rule height.
                    ruleLayout!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    doubanDetailView!!.bottomSheetLayout.setRuleLayoutHeight(height)

                    // 自适应高度
                    val navigationHeight =
                        ABImmersiveUtils.getStatusBarHeight(this@LibHomeAwardActivity) + DensityUtils.dp2px(this@LibHomeAwardActivity, 44)
                    val container = doubanDetailView!!.linkedScrollView.bottomContainer
                    val layoutParams = container.layoutParams
                    // Height = screen height - (status bar + 44dp) + rule height + 10dp. For
                    // example, with a 2000px screen, a 60px status bar, 3x density (44dp = 132px,
                    // 10dp = 30px) and a 150px rule: 2000 - 192 + 150 + 30 = 1988px.
                    layoutParams.height =
                        DeviceUtils.getScreenHeight(this@LibHomeAwardActivity) - navigationHeight + height + DensityUtils.dp2px(
                            this@LibHomeAwardActivity,
                            10
                        )
                    doubanDetailView!!.linkedScrollView.bottomContainer.setLayoutParams(
                        layoutParams
                    )
                }
            })
        ruleLayout?.setOnClickListener(View.OnClickListener {
            // Before any data arrives this passes an empty string.
            HomePath.openLibHomeRuleDetailActivity(this, ruleContentText)
        })

        requestData(0)

    }

    /**
     * The page argument is not used for the fetch: every call requests all awards for recordId and
     * shows the refreshing state.
     */
    override fun requestData(page: Int) {
        super.requestData(page)
        refreshFrame.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
        presenter?.getAwardData(recordId)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_home_activity_award
    }

    /**
     * Each URL loads on its own, and results can arrive in any order, so each bitmap is stored
     * under its URL's index.
     */
    private fun initTopView(picUrlList: List<String>) {
        val topView = doubanDetailView!!.topView
        ivPic = topView!!.findViewById(R.id.iv_pic)

        val bitmapMap: MutableMap<Int, Bitmap> = LinkedHashMap()

        picUrlList.forEachIndexed { index: Int, picUrl: String ->
            Glide.with(this@LibHomeAwardActivity).
            asBitmap().load(picUrl).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    bitmapMap[index] = resource
                    // merge the pictures in order once all of them are loaded
                    if (bitmapMap.isNotEmpty() && bitmapMap.size == picUrlList.size) {
                        val bitmapList: MutableList<Bitmap> = ArrayList()
                        // Reads the map by index so the stitched order follows the URL order. For
                        // example, loads finishing as 2, 0, 1 still give [0, 1, 2].
                        for (i in 0 until bitmapMap.size) {
                            bitmapList.add(bitmapMap[i]!!)
                        }
                        ivPic?.setImage(ImageSource.bitmap(BitmapUtils.mergeBitmap(bitmapList,true)))
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })

        }
    }

    private fun initBottomLayout() {
        val inflater = LayoutInflater.from(this)
        inflater.inflate(R.layout.lib_home_douban_bottom_content, doubanDetailView!!.bottomLayout)
        val rlLine: RelativeLayout? = doubanDetailView!!.bottomLayout.findViewById(R.id.rl_line)
        // Tapping the handle row sets the sheet to 0f when it is extended and to 1f in any other
        // state.
        rlLine?.setOnClickListener(View.OnClickListener {
            doubanDetailView!!.bottomSheetLayout.let {
                it.setProcess(
                    if ( it.getState() == BOTTOM_SHEET_STATE_EXTENDED) 0f else 1f, true
                )
            }
        })
    }

    override fun createPresenter(): LibHomeAwardPresenter {
        return LibHomeAwardPresenter(this)
    }

    override fun getAdapter(): BaseQuickAdapter<AwardDataBean.SkuListBean, BaseViewHolder> {
        return LibHomeAwardAdapter(object : LibHomeAwardItemCallBack {
            override fun onClick(item: AwardDataBean.SkuListBean) {
                var list: MutableList<AwardDataBean.SkuListBean> = refreshFrame.adapter.data
                // Selects every item whose title equals the clicked one and clears all others;
                // items with the same title become selected together.
                list.map { it.isBeSelect = it.title == item.title }
                awardList = list
                // Set before setList, so the sheet receives the no-redraw flag ahead of the list
                // update.
                doubanDetailView!!.bottomSheetLayout.setNoReDraw(true)
                refreshFrame.adapter.setList(list)
            }

            override fun onSelectButtonClick() {

                if (awardList != null && awardList!!.any { it.isBeSelect }) {

                    val id = awardList!!.find { it.isBeSelect }!!.id

                    // Type 1 opens the bounty screen with planInfoBean. Any other type opens the
                    // confirm screen with request code 200, which onActivityResult checks.
                    if (awardList!!.find { it.isBeSelect }!!.type == 1) {
                        DetailPath.openNewPlanBountyActivity(this@LibHomeAwardActivity, recordId, planInfoBean, true)
                    } else {
                        DetailPath.openLibDetailConfirmAwardActivity(
                            this@LibHomeAwardActivity, 200, defaultAddressInfo, id, recordId
                        )
                    }


                } else {
                    // Shown when nothing is selected or no data has loaded yet.
                    ToastUtils.showToastCenter(this@LibHomeAwardActivity, "请选择奖励")
                }

            }

        })
    }

    override fun getDataSuccess(data: AwardDataBean?) {
        data?.let {
            data.rule?.let {
                ruleContentText = it.content
                ruleTime?.setText(it.timeInterval)
                ruleContent?.setText(it.content)
            }

            if (data.detail.isNotEmpty()) {
                initTopView(data.detail)
            }

            // Real items get view type 0, and one extra row of type 1 is appended as the select
            // button. The server list is changed in place.
            data.skuList.map { it.itemType = 0 }
            data.skuList.add(
                AwardDataBean.SkuListBean().also { it.itemType = 1;it.title = "选择按钮" }
            )

            awardList = data.skuList
            defaultAddressInfo = data.defaultAddress

            // The list handed to the adapter includes the button row.
            refreshFrame.refreshSuccess(data.skuList)
        }
    }

    override fun getDataFailed(err: String?) {
        // The error text is not shown; the list only switches to its error state.
        refreshFrame.onErrorData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return from the confirm screen (code 200) reloads the awards; other
        // results are ignored.
        if (resultCode == RESULT_OK && requestCode == 200) {
            requestData(0)
        }
    }
}
