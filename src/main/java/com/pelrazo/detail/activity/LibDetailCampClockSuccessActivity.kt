/*
 * Shows the result screen after a camp check-in plan ends and sends the user on to the next step.
 * On creation it takes planId and clockInBean from the launch intent, registers for EventBus
 * messages, binds views and starts two requests. One request fills the guess list and the other
 * fetches plan info. The plan info drives setViewData, which sets the title, progress, labels and
 * visibility of the buttons. It also drives onClick for the bonus button, which uses the same flag
 * order as the label. planInfoBean is shared between these two paths and stays null until the
 * first plan-info response arrives.
 */
package com.pelrazo.detail.activity

import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ColorManager
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.widget.RoundImageView
import com.pelrazo.detail.R
import com.pelrazo.detail.adapter.LibDetailCampClockSuccessAdapter
import com.pelrazo.detail.dialog.LibDetailOrderListDialog
import com.pelrazo.detail.dialog.LibDetailPlanSettingDialog
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.detail.ClockInBean
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.detail.TimeTypeBean
import com.pelrazo.framework.bean.detail.TryAgainEvent
import com.pelrazo.framework.bean.search.SearchGuessBean
import com.pelrazo.framework.data.GlobalData
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = DetailPath.LIB_DETAIL_CAMP_CLOCK_SUCCESS_ACTIVITY)
class LibDetailCampClockSuccessActivity :
    AbtUniversalActivity(), View.OnClickListener {


    private var rvList: RecyclerView? = null
    private var tvTitle: TextView? = null
    private var tvTaskNum: TextView? = null
    private var progressBar: ProgressBar? = null
    private var tvIntroduction: TextView? = null
    private var rewardNotice: TextView? = null
    private var btnViewCertification: Button? = null
    private var btnViewBonus: Button? = null
    private var ivPic: RoundImageView? = null
    private var llGuess: LinearLayout? = null

    /**
     * Created only on first access. Neither dialog is referenced elsewhere in this class.
     */
    private val orderListDialog by lazy {
        LibDetailOrderListDialog()
    }
    private val planSettingDialog by lazy {
        LibDetailPlanSettingDialog()
    }


    private var mAdapter: LibDetailCampClockSuccessAdapter? = null

    /**
     * Filled from the "planId" intent extra during inject. It keeps 0 when the extra is absent and
     * is sent to getPlanInfo.
     */
    @JvmField
    var planId: Int = 0

    /**
     * Must be supplied as the "taskInfo" extra. Otherwise the first read in onCreate throws
     * UninitializedPropertyAccessException. It supplies the theme color string, the certificate id
     * and the recommend data.
     */
    lateinit var clockInBean: ClockInBean.InfoBean


    /**
     * Holds the latest getPlanInfo response. The bonus button's click handler reads it, so tapping
     * before the response arrives does nothing.
     */
    private var planInfoBean: PlanInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before clockInBean is read below, because injection is what assigns it.
        ARouter.getInstance().inject(this)
        statusBarColor(ResUtils.getColor(this, R.color.mainBgColor))
        // Registered here and unregistered in onDestroy, so both @Subscribe handlers only fire
        // while the activity exists.
        EventBus.getDefault().register(this)
        initView()
        clockInBean.apply {
            // When a recommendation is requested, it is published through GlobalData tagged with
            // type 2 and this activity's planId. The outer planId is qualified because the
            // recommend object may have its own planId.
            if (showRecommend == 1){
                GlobalData.recommendDataBean = recommendData
                GlobalData.recommendDataBean.type = 2
                GlobalData.recommendDataBean.planId = this@LibDetailCampClockSuccessActivity.planId
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePlanMessage(msg: MessageEvent) {
        when (msg.type) {
            // A completed award flow reloads the screen, sending both requests again so labels and
            // flags reflect the new state.
            MessageEvent.AWARD_DETAIL_SUCCESS -> {
               requestData(0)
            }
        }
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_detail_activity_camp_clock_success
    }

    override fun initView() {
        super.initView()
        rvList = findViewById(R.id.rv_list)
        tvTitle = findViewById(R.id.tv_title)
        tvTaskNum = findViewById(R.id.tv_task_num)
        tvIntroduction = findViewById(R.id.tv_introduction)
        rewardNotice = findViewById(R.id.reward_notice)
        progressBar = findViewById(R.id.progressbar)
        btnViewCertification = findViewById(R.id.btn_view_certification)
        btnViewBonus = findViewById(R.id.btn_view_bonus)
        ivPic = findViewById(R.id.iv_pic)
        llGuess = findViewById(R.id.ll_guess)
        btnViewCertification?.setOnClickListener(this)
        btnViewBonus?.setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)


        rvList?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = LibDetailCampClockSuccessAdapter()
        rvList?.adapter = mAdapter


        // Loads the data after the adapter and click listeners are in place, so responses always
        // have views to fill.
        requestData(0)
    }


    /**
     * Does nothing when the response or its info is null. apply returns the same info object, so
     * the ?.run block also runs on it and only when it is non-null.
     */
    private fun setViewData(planInfoBean: PlanInfoBean?) {

        planInfoBean?.info?.apply {
            btnViewBonus?.run {
                ColorManager.tintDrawable(
                    background,
                    Color.parseColor(clockInBean.color)
                )
                // Hidden only when no reward flag is set and the plan did not end with
                // finishStatus 2. A finishStatus of 2 always shows and centers the button.
                visibility =
                    if ((bounty == 0 && exchange == 0 && shop == 0) && finishStatus != 2)
                        View.GONE else View.VISIBLE
                if (finishStatus == 2) {
                    val layoutParams = btnViewBonus?.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    btnViewBonus?.layoutParams = layoutParams
                    btnViewBonus?.visibility = View.VISIBLE
                }
                // The label follows a fixed priority: bounty, then exchange, then shop, then
                // finishStatus 2. For example, bounty 0, exchange 1 and exchangeType 2 picks the
                // second exchange label. onClick follows the same order.
                text = if (bounty == 1) "查看奖励金"
                else if (exchange == 1) {
                    if (exchangeType == 1) "兑换奖励" else "兑换详情"
                }
                else if (shop == 1) "前往奖励中心"
                else if (finishStatus == 2) "再试一次"
                else ""
            }
            // Shown only for a shop reward when finishStatus is 1.
            rewardNotice?.run {
                visibility =
                    if ((shop == 1) && (finishStatus == 1)) View.VISIBLE else View.GONE
            }
            // Visible when bounty or exchange is nonzero. The bounty text wins over
            // exchangeMessage when both flags are set.
            tvIntroduction?.run {
                visibility =
                    if ((bounty == 0 && exchange == 0)) View.GONE else View.VISIBLE
                if (bounty == 1) {
                    text = "您可在：我的-日课-奖励金中查看"
                    setTextColor(ResUtils.getColor(this@LibDetailCampClockSuccessActivity, R.color.black25))
                } else if (exchange == 1) {
                    text = exchangeMessage
                    setTextColor(ResUtils.getColor(this@LibDetailCampClockSuccessActivity, R.color.color_D70050))
                }
            }
            rewardNotice?.run {
                text = String.format("恭喜获得%s行动分", integral)
            }
            // With neither bounty nor exchange, the certificate button is centered on its own. The
            // bonus button may still appear for shop or finishStatus 2.
            if (bounty == 0 && exchange == 0) {
                val layoutParams = btnViewCertification?.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                btnViewCertification?.layoutParams = layoutParams
            }

            btnViewCertification?.visibility =
                if (finishStatus == 2) View.GONE else View.VISIBLE
        }?.run {

            var stringBuilder = java.lang.StringBuilder()

            // Any finishStatus other than 1, including null, gets the encouragement text instead
            // of the success text.
            if (finishStatus == 1) {
                stringBuilder.append("恭喜你！全勤打卡${taskNum}天")
                stringBuilder.append("\n")
                stringBuilder.append("挑战成功啦")
            } else {
                stringBuilder.append("继续加油")
                stringBuilder.append("\n")
                stringBuilder.append("下次你一定可以")
            }


            tvTitle?.text = stringBuilder
            ImageLoader.getInstance()
                .showImage(
                    this@LibDetailCampClockSuccessActivity,
                    finishImg,
                    ivPic
                )

            val spannableStringBuilder = SpannableStringBuilder()
            // For userTaskNum 3 and taskNum 7 the text is "3/7". indexOf("/") is 1, so both spans
            // cover only "3".
            spannableStringBuilder.append("$userTaskNum/$taskNum")
            val foregroundColorSpan =
                ForegroundColorSpan(Color.parseColor(clockInBean.color))

            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                0,
                spannableStringBuilder.indexOf("/"),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // true makes the size 18 dp rather than 18 px.
            val span = AbsoluteSizeSpan(18, true)
            spannableStringBuilder.setSpan(
                span,
                0,
                spannableStringBuilder.indexOf("/"),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            tvTaskNum?.text = spannableStringBuilder

            // Max is set before progress, so the progress value is checked against the new range.
            progressBar?.max = taskNum!!
            progressBar?.progress = userTaskNum!!
            // Only the progress layer is tinted with the plan color. Color.parseColor throws if
            // clockInBean.color is not a valid color string.
            val layerDrawable = progressBar?.progressDrawable as LayerDrawable
            val progressDrawable =
                layerDrawable.findDrawableByLayerId(android.R.id.progress)
            if (progressDrawable is ClipDrawable) {
                progressDrawable.run {
                    setTint(Color.parseColor(clockInBean.color))
                }
            }
            btnViewBonus?.text = if (bounty == 1) "查看奖励金"
            else if (exchange == 1) {
                if (exchangeType == 1) "兑换奖励" else "兑换详情"
            }
            else if (shop == 1) "前往奖励中心"
            else if (finishStatus == 2) "再试一次"
            else ""

        }
    }

    /**
     * Sends two independent requests. Neither waits for the other, and each handles its own
     * failure.
     */
    override fun requestData(page: Int) {
        super.requestData(page)
        ApiManager.getInstance().apiService.searchGuess()
            .compose(RxUtils.observableIO2Main())
            .subscribe(object :
                BaseObserver<SearchGuessBean?>() {
                override fun onSuccess(t: SearchGuessBean?) {
                    t?.apply {
                        mAdapter?.setList(list)
                    }
                }

                override fun onFailure(
                    e: Throwable?,
                    errorMsg: String?
                ) {
                    // A failed guess request hides the whole guess section rather than leaving an
                    // empty list.
                    llGuess?.visibility = View.GONE
                }
            })
        ApiManager.getInstance().apiService.getPlanInfo(planId)
            .compose(RxUtils.observableIO2Main())
            .subscribe(object :
                BaseObserver<PlanInfoBean?>() {
                override fun onSuccess(t: PlanInfoBean?) {
                    planInfoBean = t
                    setViewData(planInfoBean)

                }

                override fun onFailure(
                    e: Throwable?,
                    errorMsg: String?
                ) {
                    // Shows a toast only when an exception is present. A failure without one is
                    // silent.
                    if (e != null) {
                        Toast.makeText(this@LibDetailCampClockSuccessActivity, errorMsg, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.btn_view_certification -> {
                // Opens the certificate page using the id from the launch data, not from the
                // plan-info response.
                MinePath.openCertificationActivity(this, clockInBean.certId!!)
            }
            R.id.btn_view_bonus -> {
                // Branches in the same priority order as the button label, so the tap matches the
                // visible text.
                planInfoBean?.info?.apply {
                    if (bounty == 1) {
                        DetailPath.openPlanBountyActivity(this@LibDetailCampClockSuccessActivity, planId!!)
                    } else if (exchange == 1) {
                        when (exchangeType) {
                            1 -> {
                                // Builds a fresh InfoBean carrying only the id, name, type and
                                // time-type name for the award screen.
                                val planInfoBean = PlanInfoBean.InfoBean()
                                planInfoBean.planId = planId
                                planInfoBean.planName = planName
                                planInfoBean.type = type
                                val timeTypeBean = TimeTypeBean()
                                timeTypeBean.name = timeType?.name
                                planInfoBean.timeType = timeTypeBean
                                HomePath.openLibHomeAwardActivity(
                                    this@LibDetailCampClockSuccessActivity,
                                    recordId,
                                    planInfoBean
                                )
                            }
                            2 -> {
                                DetailPath.openLibDetailAwardActivity(this@LibDetailCampClockSuccessActivity, recordId)
                            }
                            3 -> {
                                DetailPath.openNewPlanBountyActivity(
                                    this@LibDetailCampClockSuccessActivity,
                                    recordId,
                                    true
                                )
                            }
                        }
                    } else if (shop == 1) {
                        MinePath.openRewardCenterActivity(
                            this@LibDetailCampClockSuccessActivity,
                            "结营结果页",
                            ""
                        )
                    } else if (finishStatus == 2) {
                        // Sticky posting keeps the event for subscribers that register after this
                        // activity has finished.
                        EventBus.getDefault().postSticky(TryAgainEvent())
                        finish()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePlanMessage(msg: LibDetailMessageEvent) {
        when (msg.type) {
            // Joining a plan elsewhere closes this result screen.
            LibDetailMessageEvent.PLAN_JOIN -> {
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Unregisters after super.onDestroy, which matches the registration done in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun needImmersive(): Boolean {
        return true
    }
}
