/*
 * Shows the details of a redeemed prize: its delivery status, receiver address, order number and
 * time, remark and product card. `onCreate` first injects the route extras into `recordId` and
 * `skuId`, then `initView` binds the views and shows a centered dialog when `skuId` is 0. It then
 * makes every "联系客服" in the contact text tappable, asks the presenter for the link data and for
 * the award detail of `recordId`, and finishes certain earlier screens. The presenter answers
 * through `getDataSuccess`, which fills each section that is present, or through `getDataFailed`,
 * which closes the screen.
 */
package com.pelrazo.detail.activity

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.detail.R
import com.pelrazo.detail.dialog.LibDetailCheckAwardDialog
import com.pelrazo.detail.presenter.LibDetailAwardPresenter
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.home.AwardDetailDataBean
import com.pelrazo.framework.data.GlobalData

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus

/**
 * 中奖奖品详情
 * */
@Route(path = DetailPath.LIB_DETAIL_AWARD_ACTIVITY)
class LibDetailAwardActivity : AbtMvpActivity<LibDetailAwardPresenter>(), BaseCallBack<AwardDetailDataBean> {
    private var deliveryState: TextView? = null
    private var deliveryDetailImg: ImageView? = null
    private var receiverName: TextView? = null
    private var receiverPhoneNumber: TextView? = null
    private var detailAddress: TextView? = null
    private var orderNumber: TextView? = null
    private var orderCreateTime: TextView? = null
    private var ivPic: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvSubtitle: TextView? = null
    private var tvPrice: TextView? = null
    private var tvOriginalPrice: TextView? = null
    private var remarkContent: TextView? = null
    private var connectUsTv: TextView? = null

    /**
     * Built lazily, so the dialog object exists only when `initDialog` runs, which is only when
     * `skuId` is 0.
     */
    private val checkAwardDialog by lazy {
        LibDetailCheckAwardDialog()
    }

    @JvmField
    var recordId: Int = 0

    /**
     * The default is -1, so with no "skuId" extra the dialog is not shown. Only exactly 0 triggers
     * it.
     */
    @JvmField
    var skuId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before `initView`, because `initView` reads `skuId` and `recordId`.
        ARouter.getInstance().inject(this)
        initView()
    }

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
        tvSubtitle = findViewById(R.id.tv_subtitle)
        tvPrice = findViewById(R.id.tv_price)
        tvOriginalPrice = findViewById(R.id.tv_original_price)
        remarkContent = findViewById(R.id.remark_content)
        connectUsTv = findViewById(R.id.connect_us)
        if (skuId == 0) initDialog()

        initContentUs()
        presenter?.getLink()
        // Both requests are skipped silently if the presenter is null. Results arrive later
        // through `getDataSuccess` or `getDataFailed`.
        presenter?.getAwardDetailData(recordId)
        // This runs right after the requests are sent, without waiting for their result.
        closeFrontPage()
    }

    private fun initDialog() {
        checkAwardDialog.apply {
            setAwardImgId(R.drawable.suppotr_cz_action)
            setDelayTimeDismiss(true)
            setUseImgId(true)
            setBtnIsGone(true)
            setDialogCanDissOutSide(true)
            setLocal(BaseDialogFragment.Local.CENTER)
            show(supportFragmentManager)
        }
    }

    /**
     * The info, address and skuInfo sections are each optional. When one is null, its views keep
     * their layout text.
     */
    override fun getDataSuccess(data: AwardDetailDataBean?) {
        data?.let {
            it.info?.let { info ->
                deliveryState?.let { ds ->
                    when (info.status) {
                        0 -> {
                            ds.text = "等待发货"
                            ds.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_delivery_state_waitting, 0, 0, 0)
                        }
                        1 -> {
                            ds.text = "已发货"
                            ds.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_delivery_state_doing, 0, 0, 0)
                        }
                        2 -> {
                            ds.text = "已完成"
                            ds.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_delivery_state_finish, 0, 0, 0)
                        }
                    }
                }

                deliveryDetailImg?.let { ddi ->
                    ddi.visibility = if (info.logisticsLink != null && info.logisticsLink.isNotEmpty()) View.VISIBLE else View.GONE
                    ddi.setOnClickListener {
                        WebPath.openWebActivityWithTitle(this, "物流信息", info.logisticsLink)
                    }
                }

                orderNumber?.let { on ->
                    on.text = "兑换订单号：${info.orderNo}"
                }

                orderCreateTime?.let { oct ->
                    oct.text = "兑换时间：${info.createTime}"
                }

                remarkContent?.let { rc ->
                    rc.text = if (info.remark != null && info.remark.isNotEmpty()) info.remark else "无"
                }
            }

            it.address?.let { ad ->
                receiverName?.let { rn ->
                    rn.text = ad.consignee
                }

                receiverPhoneNumber?.let { rpn ->
                    rpn.text = ad.mobile
                }

                detailAddress?.let { da ->
                    da.text = ad.province + ad.city + ad.district + ad.street + ad.address
                }
            }

            it.skuInfo?.let { sf ->
                ImageLoader.getInstance().showImage(this, sf.coverUrl, ivPic, R.color.mainBgColor)

                tvTitle?.let { tt ->
                    tt.text = sf.title
                }

                tvSubtitle?.let { st ->
                    st.text = sf.subTitle
                }

                tvPrice?.let { tp ->
                    tp.text = "￥${sf.price}"
                }

                tvOriginalPrice?.let { top ->
                    top.text = sf.originalPrice
                    // Assigning `flags` replaces every flag already on the paint with
                    // strike-through only, which is why anti-aliasing is switched back on in the
                    // next line.
                    top.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    top.paint.isAntiAlias = true
                }
            }
        }
    }

    /**
     * Any failure closes the screen instead of showing partial data.
     */
    override fun getDataFailed(err: String?) {
        finish()
    }

    override fun createPresenter(): LibDetailAwardPresenter {
        return LibDetailAwardPresenter(this)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_detail_activity_award_detail
    }

    private fun initContentUs() {
        // Reads whatever text the layout gave the view. If there is no match, the text is set back
        // unchanged but still gets the link movement method.
        val spannable = SpannableString.valueOf(connectUsTv?.text.toString())
        val pattern = Pattern.compile("联系客服")
        val matcher = pattern.matcher(spannable)
        // Each occurrence gets two spans over the same range: one for clicks and one that colors
        // it.
        while (matcher.find()) {
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        // This removes the default underline that a ClickableSpan would draw.
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        // The contact link is read from `GlobalData` at tap time, not when the
                        // span is built.
                        WebPath.openWebActivityWithTitle(this@LibDetailAwardActivity, "在线客服", GlobalData.czLinkBean.contact)
                    }
                },
                matcher.start(), matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#577b9a")),
                matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        connectUsTv?.text = spannable
        // Without `LinkMovementMethod` the `TextView` would not send taps to the `ClickableSpan`.
        connectUsTv?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Finishes every activity in the global list whose `localClassName` equals one of four names.
     * `AWARD_DETAIL_SUCCESS` is posted once if at least one matches and not at all otherwise.
     */
    private fun closeFrontPage() {
        var isPostEvent = true
        for (act in BaseApplication.activityList) {
            if (act?.localClassName == "com.pelrazo.detail.activity.LibDetailConfirmAwardActivity" ||
                act?.localClassName == "com.pelrazo.home.activity.LibHomeAwardActivity" ||
                act?.localClassName == "com.pelrazo.detail.activity.LibDetailSupportCZActionActivity" ||
                act?.localClassName == "com.pelrazo.detail.activity.LibDetailBountyActivity"
            ) {
                act?.finish()
                // The flag keeps the event to a single post even when several activities match.
                if (isPostEvent) {
                    isPostEvent = false
                    EventBus.getDefault().post(MessageEvent(MessageEvent.AWARD_DETAIL_SUCCESS))
                }
            }
        }
    }
}
