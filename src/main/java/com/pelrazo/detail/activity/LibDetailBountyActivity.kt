/*
 * Shows the reward state of one plan, identified by planId, and lets the user claim it. onCreate
 * injects the route extras, then initView binds the views, wires the two buttons and calls
 * requestData. requestData picks one of two server endpoints by isNewBounty and repaints the
 * price, the step markers, the action button and the explanation text from the reply. The action
 * button's current label is the shared state that decides what a tap does, so the labels written
 * in requestData and the ones compared in the click listener must stay identical. A successful
 * apply, or the edit form returning under request code 201, triggers another requestData.
 */
package com.pelrazo.detail.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.detail.BountyBean
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.mine.CzLinkBean
import com.pelrazo.framework.bean.mine.MyAddressListBean
import com.pelrazo.framework.data.GlobalData
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus

/**
 * Registered with ARouter under this path, so callers reach it through the route and pass planId,
 * isNewBounty and planInfo as named extras.
 */
@Route(path = DetailPath.LIB_DETAIL_BOUNTY_ACTIVITY)
class LibDetailBountyActivity : AbtUniversalActivity() {
    @JvmField
    var planId = 0

    /**
     * Chooses between the two endpoint flows in requestData and the four-step layout in initView;
     * onActivityResult can also switch it to true.
     */
    @JvmField
    var isNewBounty: Boolean = false

    /**
     * Filled from the "planInfo" extra by the injector and read only when the support button is
     * tapped. It must be set before that tap, since reading an unset lateinit property throws.
     */
    lateinit var planInfoBean: PlanInfoBean.InfoBean
    private var hintTitle: TextView? = null
    private var tvPrice: TextView? = null
    private var tvState: Button? = null
    private var supportCzBtn: Button? = null
    private var tvExplain: TextView? = null
    private var tvLeftNum: TextView? = null
    private var tvLeftContent: TextView? = null
    private var secondLayout: LinearLayout? = null
    private var tvSecondNum: TextView? = null
    private var tvSecondContent: TextView? = null
    private var secondDivider: View? = null
    private var tvCenterNum: TextView? = null
    private var tvCenterContent: TextView? = null
    private var tvRightNum: TextView? = null
    private var tvRightContent: TextView? = null
    /**
     * Taken from the new-endpoint reply and handed to the support screen; stays null until a reply
     * with info arrives.
     */
    private var defaultAddressInfo: MyAddressListBean.MyAddressBean? = null
    /**
     * Holds the image URLs from the reply's donateDetail. It is cleared and refilled on each
     * status-1 reply, so repeated loads never pile up entries.
     */
    private val supportImgUrlList = ArrayList<String>()

    public override fun setCustomContentView(): Int {
        return R.layout.lib_detail_activity_bounty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and initView, so planId and isNewBounty already
        // hold the extras when the layout setup and the first request read them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun initView() {
        super.initView()
        hintTitle = findViewById(R.id.hint_title)
        tvPrice = findViewById(R.id.tv_price)
        tvState = findViewById(R.id.tv_state)
        supportCzBtn = findViewById(R.id.support_cz_btn)
        tvExplain = findViewById(R.id.tv_explain)
        tvLeftNum = findViewById(R.id.tv_left_num)
        tvLeftContent = findViewById(R.id.tv_left_content)
        secondLayout = findViewById(R.id.ll_second)
        tvSecondNum = findViewById(R.id.tv_second_num)
        tvSecondContent = findViewById(R.id.tv_second_content)
        secondDivider = findViewById(R.id.second_divider)


        tvCenterNum = findViewById(R.id.tv_center_num)
        tvCenterContent = findViewById(R.id.tv_center_content)
        tvRightNum = findViewById(R.id.tv_right_num)
        tvRightContent = findViewById(R.id.tv_right_content)

        // The new flow has four steps instead of three, so the hidden second step is shown and the
        // later steps are renumbered 2, 3 and 4.
        if (isNewBounty) {
            hintTitle?.text = "申请后，预计7个工作日内返还至原支付账户"
            secondLayout?.visibility = View.VISIBLE
            secondDivider?.visibility = View.VISIBLE
            tvSecondNum?.text = "2"
            tvCenterNum?.text = "3"
            tvRightNum?.text = "4"
        }

        // The tap action is chosen by the label requestData last wrote. Any other label, such as
        // the review or issued text, makes the tap do nothing.
        tvState?.setOnClickListener {
            if (tvState?.text == "申请奖励金") {
                // On success the award screen behind this one is closed first and then the data is
                // reloaded, so the button shows the server's new status instead of the apply
                // label.
                ApiManager.getInstance().apiService.bountyApply(planId)
                        .compose(RxUtils.observableIO2Main())
                        .subscribe(object : BaseObserver<Any>() {
                            override fun onSuccess(result: Any?) {
                                closeFrontPage()
                                requestData(0)
                            }

                            override fun onFailure(e: Throwable?, errorMsg: String?) {

                            }
                        })

            } else if (tvState?.text == "填写信息") {
                // onActivityResult checks request code 201 to reload once this info form returns
                // with RESULT_OK.
                DetailPath.openLibDetailEditPayInfo(this,
                        201, planId)
            }
        }
        // Passes the current address, plan info and image list. These reflect the last successful
        // reply, so before the first reply arrives they are empty or null.
        supportCzBtn?.setOnClickListener { DetailPath.openLibDetailSupportCZActionActivity(this, defaultAddressInfo, planInfoBean, supportImgUrlList, planId, 0) }
        requestData(0)
    }

    /**
     * The page argument is only forwarded to the base class; both branches always load the whole
     * record for planId.
     */
    override fun requestData(page: Int) {
        super.requestData(page)
        if (isNewBounty) {
            // Hidden up front and shown again only for status 1, so it stays hidden for any other
            // status and when the request fails.
            supportCzBtn?.visibility = View.GONE
            ApiManager.getInstance().apiService.czLink.compose(RxUtils.observableIO2Main())
                    .subscribe(object : BaseObserver<CzLinkBean>() {
                        override fun onSuccess(result: CzLinkBean?) {
                            // Stored globally so the contact link in the explanation text can open
                            // its URL. The link reads this value when tapped, not when the span is
                            // created.
                            GlobalData.czLinkBean = result
                        }

                        override fun onFailure(e: Throwable?, errorMsg: String?) {}
                    })
            ApiManager.getInstance().apiService.getNewPlanBounty(planId)
                    .compose(RxUtils.observableIO2Main())
                    .subscribe(object : BaseObserver<BountyBean>() {
                        override fun onSuccess(result: BountyBean?) {
                            // A null reply or a null info leaves every view as it was.
                            if (result != null)
                                result.info?.run {
                                    defaultAddressInfo = this.defaultAddress
                                    tvLeftContent?.text = "完成" + this.taskNum + "天挑战"
                                    tvPrice?.text = "￥" + this.amount
                                    when (this.status) {
                                        1 -> {
                                            // In status 1 the button gets one of the two labels
                                            // the click listener acts on. needAlipay 1 routes the
                                            // tap to the payment-info form, and any other value
                                            // routes it to the direct apply request.
                                            tvState?.text = if (this.needAlipay == 1)
                                            "填写信息"
                                            else
                                            "申请奖励金"
                                            tvState?.setTextColor(ResUtils.getColor(this@LibDetailBountyActivity, R.color.white))
                                            tvState?.background =
                                                    ResUtils.getDrawable(this@LibDetailBountyActivity, R.drawable.common_red_12_corner_shape)
                                            // Steps light up through isSelected: status 1 selects
                                            // the first two steps, status 2 the first three, and
                                            // status 3 all four.
                                            tvLeftNum?.isSelected = true
                                            tvLeftContent?.isSelected = true
                                            tvSecondNum?.isSelected = true
                                            tvSecondContent?.isSelected = true

                                            tvCenterContent?.isSelected = false
                                            tvCenterNum?.isSelected = false

                                            tvRightNum?.isSelected = false
                                            tvRightContent?.isSelected = false


                                            supportCzBtn?.visibility = View.VISIBLE
                                            supportImgUrlList.clear()
                                            // When donateDetail is null or empty, the list stays
                                            // empty after the clear.
                                            if (this@run.donateDetail != null && this@run.donateDetail.size > 0) {
                                                supportImgUrlList.addAll(this@run.donateDetail)
                                            }

                                        }
                                        // 奖励金已发发放
                                        3 -> {
                                            tvState?.text = "奖励金已发放"
                                            tvState?.setTextColor(ResUtils.getColor(this@LibDetailBountyActivity, R.color.black25))
                                            tvState?.background =
                                                    ResUtils.getDrawable(this@LibDetailBountyActivity, R.drawable.common_black15_half_12_corner_stroke)


                                            tvLeftNum?.isSelected = true
                                            tvLeftContent?.isSelected = true
                                            tvSecondNum?.isSelected = true
                                            tvSecondContent?.isSelected = true

                                            tvCenterContent?.isSelected = true
                                            tvCenterNum?.isSelected = true

                                            tvRightNum?.isSelected = true
                                            tvRightContent?.isSelected = true

                                            // Replaces the initial hint with the finish time from
                                            // the reply.
                                            hintTitle?.text = "到账时间：" + this.finishTime


                                        }
                                        // 奖励金审核中
                                        2 -> {
                                            tvState?.text = "奖励金审核中"
                                            tvState?.setTextColor(ResUtils.getColor(this@LibDetailBountyActivity, R.color.black25))
                                            tvState?.background =
                                                    ResUtils.getDrawable(this@LibDetailBountyActivity, R.drawable.common_black15_half_12_corner_stroke)


                                            tvLeftNum?.isSelected = true
                                            tvLeftContent?.isSelected = true
                                            tvSecondNum?.isSelected = true
                                            tvSecondContent?.isSelected = true

                                            tvCenterContent?.isSelected = true
                                            tvCenterNum?.isSelected = true


                                            tvRightNum?.isSelected = false
                                            tvRightContent?.isSelected = false
                                        }
                                    }
                                    // Built after the status switch because the first paragraph
                                    // depends on the label chosen there. Any label other than the
                                    // fill-in-info one gets the apply wording.
                                    val builder = StringBuilder()
                                    if (tvState?.text == "填写信息") {
                                        builder.append("1. 请务必核对账户信息，填写信息后，奖励金将于7个工作日内原路发放至您支付方式的账户中，请注意查收。")
                                    } else {
                                        builder.append("1. 申请奖励金后，奖励金将于7个工作日内原路发放至您支付方式的账户中，请注意查收。")
                                    }
                                    builder.append("\n").append("\n")
                                            .append("2. 如遇奖励金发放失败，请联系客服。")
                                    // Unlike the old branch, this text goes through initContentUs,
                                    // so the contact phrase in point 2 becomes a link.
                                    initContentUs(builder.toString())
                                }
                        }

                        override fun onFailure(e: Throwable?, errorMsg: String?) {

                        }
                    })
        } else {
            // The old endpoint carries its fields on the reply itself rather than under info. It
            // uses statuses 0 and 1 and changes only the button label, not its color or
            // background.
            ApiManager.getInstance().apiService.getPlanBounty(planId)
                    .compose(RxUtils.observableIO2Main())
                    .subscribe(object : BaseObserver<BountyBean>() {
                        override fun onSuccess(result: BountyBean?) {
                            if (result != null) {
                                tvLeftContent?.text = "完成" + result.taskNum + "天挑战"
                                tvPrice?.text = "￥" + result.price
                                // Statuses other than 0 and 1 leave the label and the step markers
                                // as they were.
                                when (result.status) {
                                    // 奖励金审核中
                                    0 -> {
                                        tvState?.text = "奖励金审核中"
                                        tvLeftNum?.isSelected = true
                                        tvLeftContent?.isSelected = true


                                        tvCenterContent?.isSelected = true
                                        tvCenterNum?.isSelected = true

                                        tvRightNum?.isSelected = false
                                        tvRightContent?.isSelected = false
                                    }
                                    // 奖励金已发发放
                                    1 -> {
                                        tvState?.text = "奖励金已发放"
                                        tvLeftNum?.isSelected = true
                                        tvLeftContent?.isSelected = true

                                        tvCenterContent?.isSelected = true
                                        tvCenterNum?.isSelected = true

                                        tvRightNum?.isSelected = true
                                        tvRightContent?.isSelected = true
                                    }
                                }
                                val builder = StringBuilder()
                                // A one-element array serves as a mutable counter inside the
                                // lambda; each item reads it and then increments it.
                                val tag = intArrayOf(1)
                                result.explain.forEach {
                                    builder.append(tag[0]++).append(".").append(it)
                                    // Adds a blank line only between items. With explain entries
                                    // a, b and c, the counter reaches 4 after the last one and 3 <
                                    // 3 fails, giving "1.a\n\n2.b\n\n3.c" with no trailing gap. An
                                    // empty list yields empty text.
                                    if (tag[0] - 1 < result.explain.size) {
                                        builder.append("\n").append("\n")
                                    }
                                }
                                tvExplain?.text = builder
                            }
                        }

                        override fun onFailure(e: Throwable?, errorMsg: String?) {

                        }
                    })
        }
    }

    /**
     * Scans the text for every occurrence of the contact-support phrase and turns each one into a
     * link in a fixed color with no underline. Each link opens the in-app web page at
     * GlobalData.czLinkBean.contact. The spans use exclusive bounds, so text inserted at their
     * edges would not extend them.
     */
    private fun initContentUs(string: String) {
        val spannableString = SpannableString.valueOf(string)
        val pattern_at = Pattern.compile("联系客服")
        val matcher_at = pattern_at.matcher(spannableString)
        while (matcher_at.find()) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    WebPath.openWebActivityWithTitle(this@LibDetailBountyActivity, "在线客服", GlobalData.czLinkBean.contact)
                }
            }, matcher_at.start(), matcher_at.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#577b9a")), matcher_at.start(), matcher_at.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvExplain?.text = spannableString
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        tvExplain?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Finishes every open activity whose localClassName equals the given string and posts
     * AWARD_DETAIL_SUCCESS once per match, so EventBus subscribers learn of the applied reward.
     */
    internal fun closeFrontPage() {

        for (temp in BaseApplication.activityList) {
            if (temp?.localClassName == "com.pelrazo.home.activity.LibHomeAwardActivity") {
                temp?.finish()
                EventBus.getDefault().post(MessageEvent(MessageEvent.AWARD_DETAIL_SUCCESS))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the request-201 form counts. The flag is forced to true so
        // the reload uses the new endpoint.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 201) {
                isNewBounty = true
                requestData(0)
            }
        }

    }

}
