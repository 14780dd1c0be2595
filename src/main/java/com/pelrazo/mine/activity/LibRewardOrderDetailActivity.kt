/*
 * Shows the detail of one reward order. ARouter fills orderId, skuId, norms and prevPage from the
 * launching intent in onCreate before initView runs, so the order request in initView uses the
 * injected orderId. initView binds the views, shows a check-award dialog when skuId is 0, asks the
 * presenter for a link and for the order detail, and finishes certain earlier award activities.
 * The activity implements BaseCallBack and passes itself to the presenter: getDataSuccess fills
 * the status, order, address, product and spec views and keeps the product, and getDataFailed
 * closes the screen.
 */
package com.pelrazo.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.KeyboardUtil
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.reward.RewardOrderDetailModel
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.mine.R
import com.pelrazo.mine.dialog.LibRewardCheckAwardDialog
import com.pelrazo.mine.dialog.LibRewardDetailCustomServiceDialog
import com.pelrazo.mine.presenter.LibRewardOrderDetailPresenter

import org.greenrobot.eventbus.EventBus

@Route(path = MinePath.LIB_MINE_REWARD_ORDER_DETAIL_ACTIVITY)
class LibRewardOrderDetailActivity : AbtMvpActivity<LibRewardOrderDetailPresenter>(), BaseCallBack<RewardOrderDetailModel> {

    private var deliveryState: TextView? = null
    private var deliveryDetailImg: TextView? = null
    private var receiverName: TextView? = null
    private var receiverPhoneNumber: TextView? = null
    private var detailAddress: TextView? = null
    private var orderNumber: TextView? = null
    private var orderCreateTime: TextView? = null
    private var ivPic: ImageView? = null
    private var tvTitle: TextView? = null
    private var number: TextView? = null
    private var specTitle: TextView? = null
    private var specValue: TextView? = null
    private var useReward: TextView? = null
    private var remarkContent: TextView? = null
    private var connectUsTv: TextView? = null

    /**
     * Filled from intent extras by the ARouter injector before initView reads it; when no extra is
     * passed, the default stays, so an empty orderId is still sent to the presenter.
     */
    @JvmField
    var orderId: String = ""

    @JvmField
    var skuId = -1

    /**
     * Spec text from the launcher, not from the response; when empty, getDataSuccess hides both
     * the spec title and the spec value.
     */
    @JvmField
    var norms: String = ""

    /**
     * 从哪里过来的
     */
    @JvmField
    var prevPage: String = ""

    private var topNavigation: TopNavigationView? = null

    /**
     * Lazy, so neither dialog object is built unless initDialog or the contact-us click first
     * touches it.
     */
    private val checkAwardDialog: LibRewardCheckAwardDialog by lazy { LibRewardCheckAwardDialog() }
    private val customServiceDialog: LibRewardDetailCustomServiceDialog by lazy { LibRewardDetailCustomServiceDialog() }

    /**
     * Null until a successful response contains a product; getDataSuccess overwrites it on each
     * response.
     */
    var product: RewardOrderDetailModel.Product? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView so that skuId and orderId hold the intent values when they are
        // checked and sent.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun setCustomContentView(): Int = R.layout.lib_reward_activity_order_detail

    override fun initView() {
        super.initView()
        deliveryState = findViewById(R.id.delivery_state)
        deliveryDetailImg = findViewById(R.id.delivery_detail_img)
        receiverName = findViewById(R.id.receiver_name)
        receiverPhoneNumber = findViewById(R.id.receiver_phone_number)
        detailAddress = findViewById(R.id.detail_address)
        orderNumber = findViewById(R.id.order_number)
        orderCreateTime = findViewById(R.id.order_create_time)
        ivPic = findViewById(R.id.iv_pic)
        tvTitle = findViewById(R.id.tv_title)
        number = findViewById(R.id.number)
        specTitle = findViewById(R.id.spec_title)
        specValue = findViewById(R.id.spec_value)
        useReward = findViewById(R.id.use_reward)
        remarkContent = findViewById(R.id.remark_content)
        connectUsTv = findViewById(R.id.connect_us)
        topNavigation = findViewById(R.id.top_navigation)
        topNavigation?.setListener(object : TopNavigationView.OnTopNavigationViewClickListener {

            override fun onLeftIvClick() {
                onBackPressed()
            }

            override fun onRightIvClick() {
            }
        })
        if (skuId==0) {
            initDialog()
        }

        presenter?.getLink()
        presenter?.getAwardDetailData(orderId)
        // 关闭之前的页面
        closeFrontPage()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Sticky post keeps the event in EventBus, so a subscriber that registers after this
        // screen closes still receives it.
        EventBus.getDefault().postSticky(MessageEvent(MessageEvent.REWARD_DETAIL_BACK))
        finish()
    }

    private fun initDialog() {
        checkAwardDialog.apply {
            awardImgId = R.drawable.suppotr_cz_action
            delayTimeDismiss = true
            useImgId = true
            btnIsGone = true
            dialogCanDissOutSide = true
            local = BaseDialogFragment.Local.CENTER
            // Shown as soon as initView runs, before the order detail arrives, centered and
            // dismissible by tapping outside.
            show(supportFragmentManager)
        }
    }

    override fun getDataSuccess(data: RewardOrderDetailModel?) {
        data?.let { model ->
            model.detail?.let {
                // 0 待发货 1 已发货 2 已完成
                deliveryState?.apply {
                    // A status other than 0, 1 or 2 matches no branch and leaves whatever text the
                    // view already had.
                    when (it.status) {
                        0 -> {
                            text = "待发货"
                        }
                        1 -> {
                            text = "已发货"
                        }
                        2 -> {
                            text = "已完成"
                        }
                    }
                }
                deliveryDetailImg?.apply {
                    // 0 待发货 1 已发货 2 已完成
                    if (it.status == 0) { // 待发货
                        // 待发货 不能点击
                        text = "兑换后七个工作日内发货"
                        setTextSize(12f)
                        val drawable = ResUtils.getDrawable(this@LibRewardOrderDetailActivity, R.drawable.lib_reward_ic_wain)!!
                        // setCompoundDrawables draws nothing unless the drawable has bounds, so
                        // they are set to its minimum size first.
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        setCompoundDrawables(drawable, null, null, null)
                        compoundDrawablePadding = DensityUtils.dp2px(this@LibRewardOrderDetailActivity, 3)
                        setBackground(getDrawable(R.drawable.lib_reward_radius_stroke_e3_bg))
                    } else {
                        // 已发货 已完成
                        text = "已发货"
                        text = "查看物流"
                        setTextSize(14f)
                        val drawable = ResUtils.getDrawable(this@LibRewardOrderDetailActivity, R.drawable.common_ic_right_red_arrow)!!
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        setCompoundDrawables(null, null, drawable, null)
                        compoundDrawablePadding = DensityUtils.dp2px(this@LibRewardOrderDetailActivity, 3)
                        setBackground(null)
                        // Reads logisticsLink from the captured detail when tapped and opens it in
                        // a titled web page.
                        setOnClickListener { _ ->
                            // 跳转至物流信息
                            WebPath.openWebActivityWithTitle(this@LibRewardOrderDetailActivity, "物流信息", it.logisticsLink)
                        }
                    }

                }
                val numberStr = SpannableString.valueOf(it.orderNo + " 复制")
                // Colors only the last two characters, the copy label: for orderNo "A123" the text
                // "A123 复制" has length 7, so the span covers indices 5 to 7.
                numberStr.setSpan(ForegroundColorSpan(Color.parseColor("#586C94")), numberStr.length - 2, numberStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) //star为起始坐标,end为结束坐标
                orderNumber?.text = numberStr
                orderCreateTime?.text = it.createTime.toString()
                // A null or empty remark shows the placeholder "无" instead of a blank line.
                remarkContent?.text = it.remark.takeIf { remark -> remark?.isNotEmpty() ?: false } ?: "无"
                // Tapping copies only the raw orderNo, without the copy label, then shows a
                // centered toast.
                ViewUtils.setOnClick(orderNumber) { _ ->
                    KeyboardUtil.copyToClipboard(it.orderNo)
                    ToastUtils.showToastCenter(this,"复制成功")
                }
            }
            model.detail?.address?.apply {
                receiverName?.text = consignee
                receiverPhoneNumber?.text = mobile
                // Address parts are joined with no separator, in order from province down to the
                // street address.
                detailAddress?.text = "${province}${city}${district}${street}${address}"
            }
            useReward?.text = "${model.detail?.integral}"
            model.detail?.product?.apply {
                product = model.detail?.product!!
                ImageLoader.getInstance().showImage(this@LibRewardOrderDetailActivity, coverUrl, ivPic, R.color.mainBgColor)
                tvTitle?.text = title
                number?.text = num.toString()
            }
            specValue?.text = norms
            specValue?.isVisible = norms.isNotEmpty()
            specTitle?.isVisible = norms.isNotEmpty()
            // The detail is read when tapped; if it is missing, the click does nothing.
            ViewUtils.setOnClick(connectUsTv){
                data.detail?.let {
                    customServiceDialog?.setData(it.wechatImg)
                    customServiceDialog?.show(supportFragmentManager)
                }
            }
        }
    }

    // 错误的回调
    override fun getDataFailed(err: String?) {
        // Any failure closes the screen; the error text is not shown.
        finish()
    }

    override fun createPresenter(): LibRewardOrderDetailPresenter = LibRewardOrderDetailPresenter(this)

    private fun closeFrontPage() {
        // Ensures AWARD_DETAIL_SUCCESS is posted at most once, even when several matching
        // activities are finished.
        var isHomeTodayProphyFirst = true
        BaseApplication.activityList.forEach {
            // Matches open activities by their class name string against four award-flow screens
            // and finishes each match.
            if (it?.localClassName == "com.pelrazo.detail.activity.LibDetailConfirmAwardActivity"
                || it?.localClassName == "com.pelrazo.home.activity.LibHomeAwardActivity"
                || it?.localClassName == "com.pelrazo.detail.activity.LibDetailSupportCZActionActivity"
                || it?.localClassName == "com.pelrazo.detail.activity.LibDetailBountyActivity"
            ) {
                it?.finish()
                if (isHomeTodayProphyFirst) {
                    isHomeTodayProphyFirst = false
                    EventBus.getDefault().post(MessageEvent(MessageEvent.AWARD_DETAIL_SUCCESS))
                }
            }
        }
    }
}
