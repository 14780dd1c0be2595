/*
 * Shows a share screen for a poster. The user can save the poster as an image, or share a link to
 * a WeChat chat, the WeChat timeline, a WeChat mini program card or Weibo. Control runs onCreate,
 * then injection of extras, initView, getShareData, getShareInfoSuccess, and then either
 * getDataSuccess directly or requestData for a server-built poster. shareInfoBean supplies the
 * link, title, text and thumbnail for every share path, and no share message is built while it is
 * null. posterLoadComplete gates saving. Every exit goes through the overridden finish, which
 * reports RESULT_OK.
 */
package com.pelrazo.common

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.BitmapUtils
import com.pelrazo.base.util.PermissionUtils
import com.pelrazo.base.util.PhotoUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.widget.RoundImageView
import com.pelrazo.common.callback.LibCommonShareCallBack
import com.pelrazo.common.presenter.LibCommonSharePresenter
import com.pelrazo.framework.arouter.path.CommonPath
import com.pelrazo.framework.bean.ShareInfoBean
import com.pelrazo.framework.bean.detail.PosterBean
import com.pelrazo.framework.bean.message.ShareMessageBean
import com.pelrazo.framework.bean.mine.MyInviteBean
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.share.WxApiManager
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.share.WbShareCallback
import com.sina.weibo.sdk.share.WbShareHandler
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 分享页面
 *
 */
@Route(path = CommonPath.LIB_COMMON_SHARE_ACTIVITY)
class LibCommonShareActivity : AbtMvpActivity<LibCommonSharePresenter>(), View.OnClickListener, LibCommonShareCallBack, WbShareCallback {

    /**
     * Chooses the branch taken in initView, getShareData, requestData, getShareInfoSuccess and
     * getDataSuccess. An empty value makes getShareData and share throw, so it must arrive as an
     * extra.
     */
    @Autowired
    @JvmField
    var shareType: String = ""

    /**
     * requestData sends it as customId for shareHabit and as planId for every other type.
     * getShareData sends it only for shareCourse, sharePlan and shareHabit.
     */
    @Autowired
    @JvmField
    var shareId: Int = 0

    @Autowired
    @JvmField
    var shareName: String = ""

    /**
     * Read only in the shareRegret branch of getShareInfoSuccess. Being lateinit, that branch
     * throws if the extra was not injected.
     */
    @Autowired(name = "shareRegretData")
    lateinit var regretData: MyInviteBean

    /**
     * 打卡分享使用
     */
    @Autowired
    @JvmField
    var noteId: Int = 0

    /**
     * Sent only for shareMiddleBanner, next to scene 11.
     */
    @Autowired
    @JvmField
    var bannerId: Int = 0


    /**
     * Becomes the plan name on the locally built poster for shareMiddleBanner.
     */
    @Autowired
    @JvmField
    var bannerName: String = ""


    /**
     * Set to true only when the poster drawable arrives in getDataSuccess and never reset.
     * download refuses to save until then, so a saved image always contains the poster picture.
     */
    private var posterLoadComplete: Boolean = false

    /**
     * The whole poster. download draws it into the saved bitmap, and getDataSuccess scales it to
     * fit nsvContainerShare.
     */
    private var flShareContent: FrameLayout? = null
    private var nsvContainerShare: NestedScrollView? = null
    private var ivAvatarShare: ImageView? = null
    private var ivAppNameShare: ImageView? = null
    private var tvNameShare: TextView? = null
    private var ivQrcodeShare: ImageView? = null
    private var ivIconShare: RoundImageView? = null
    private var llTitle: LinearLayout? = null
    private var tvTitleShare: TextView? = null
    private var tvSubTitleShare: TextView? = null
    private var tvBottomContent: TextView? = null
    private var llClockNum: LinearLayout? = null
    private var tvTotalClockNum: TextView? = null
    private var tvClockNum: TextView? = null
    private var rlClockBottom: RelativeLayout? = null
    private var ivQrcodeBottomShare: ImageView? = null
    /**
     * Created and registered in onCreate. Result intents from onNewIntent and onActivityResult are
     * handed to it so the WbShareCallback methods here can report the Weibo outcome.
     */
    private var shareHandler: WbShareHandler? = null

    private var shareCircle: LinearLayout? = null
    private var shareWb: LinearLayout? = null
    private var shareDownload: LinearLayout? = null

    /**
     * Null until getShareInfoSuccess stores the first response. shareWb, shareWx and
     * shareMiNiProgram all read it.
     */
    private var shareInfoBean: ShareInfoBean? = null

    /**
     * Records the channel code of the most recent share call, one of the companion constants.
     */
    private var shareIndex = 0


    /**
     * Injected from the extra named currentActivity rather than from the field name.
     */
    @Autowired(name = "currentActivity")
    @JvmField
    var sensorsCurrentActivity: String = ""

    /**
     * Injected from the extra named previousActivity.
     */
    @Autowired(name = "previousActivity")
    @JvmField
    var sensorsPreviousActivity: String = ""

    /**
     * getDataSuccess sets this to a label for the poster kind. It stays empty for types that have
     * no labelled branch there.
     */
    private var currPage = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the Autowired fields before anything reads them. initView and getShareData depend
        // on shareType being set here, and getShareData throws if it is still empty.
        ARouter.getInstance().inject(this)
        immersive()
        // Paired with unregister in onDestroy. receiveShareResult gets share results only while
        // this activity is registered.
        EventBus.getDefault().register(this)
        // Must exist before any Weibo share starts, because shareWb and both result forwarders use
        // it.
        shareHandler = WbShareHandler(this)
        shareHandler!!.registerApp()
        shareHandler!!.setProgressColor(ResUtils.getColor(this, R.color.color_D70050))
        initView()
    }

    /**
     * Hands a returned intent to the Weibo handler with this activity as the callback, so the
     * outcome lands in onWbShareSuccess, onWbShareCancel or onWbShareFail.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (shareHandler != null) {
            shareHandler!!.doResultIntent(intent, this)
        }
    }

    /**
     * Same forwarding for results delivered through onActivityResult instead of a new intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (shareHandler != null) {
            shareHandler!!.doResultIntent(data, this)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>?, isAllGranted: Boolean) {
        super.onPermissionsGranted(requestCode, perms, isAllGranted)
        // 8 is the request code that onClick passes with the storage write permission. The save
        // runs only when every requested permission was granted.
        if (requestCode == 8 && isAllGranted) {
            download()
        }
    }


    /**
     * Receives share outcomes posted on the EventBus and runs on the main thread. Only code 0
     * closes the screen; any other code leaves it open. The per-type branches hold only labels, so
     * every type ends the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveShareResult(result: ShareMessageBean) {
        if (result.code == 0) {
            when (shareType) {
                "shareRitual" -> {
                    // 仪式感
                }
                "shareClock", "shareRegretData" -> {
                    // 打卡
                }
                "shareCourse" -> {
                    // 课程详情
                }
                "shareAchievement" -> {
                    // 成就
                }
                "shareDynamicDetail" -> {
                    // 打卡详情
                }
                "sharePlan" -> {
                    // 计划详情
                }
                "shareLifePlanIntroduction" -> {
                    // 一生计划介绍页
                }
                "shareNewcomerExperiencePlan" -> {
                    // 新手体验计划
                }
                "shareHabit" -> {
                    // 习惯
                }
                "shareStarterPlan" -> {
                    // 入门计划
                }
                "shareBountyPlan" -> {
                    // 奖励金计划
                }
                "shareCertification" -> {
                    // 认证
                }
                "shareRegret" -> {
                    // 后悔药邀请信
                }
                "shareSummary" -> {
                    // 那些年的计划
                }
                "shareMiddleBanner" -> {
                    // 中部banner
                }
            }
            val sourceId = if (shareType == "shareDynamicDetail") noteId else if (TextUtils.isEmpty(shareInfoBean?.content_id)) 0 else shareInfoBean?.content_id?.toInt() ?: 0
            val realSourceId = if (shareType == "shareDynamicDetail" || shareType == "shareRitual" || shareType == "shareLifePlanIntroduction") 0 else sourceId
            val realSourceName = if (shareType == "shareDynamicDetail" || shareType == "shareRitual" || shareType == "shareLifePlanIntroduction") "" else (shareInfoBean?.content_name
                    ?: "")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_common_activity_share
    }

    /**
     * Binds the poster and channel views, and adjusts the layout for two types. shareRegret hides
     * the timeline and Weibo buttons. shareDynamicDetail shows the clock-count row and hides the
     * app-name image. It then starts the data chain.
     */
    override fun initView() {
        super.initView()
        shareDownload = findViewById(R.id.ll_download_share)
        nsvContainerShare = findViewById(R.id.nsv_container_share)
        shareDownload?.setOnClickListener(this)

        shareCircle = findViewById(R.id.ll_share_circle)
        shareWb = findViewById(R.id.ll_share_wei_bo)
        flShareContent = findViewById(R.id.fl_share_content)
        ivAvatarShare = findViewById(R.id.iv_avatar_share)
        ivAppNameShare = findViewById(R.id.iv_app_name_share)
        tvNameShare = findViewById(R.id.tv_name_share)
        ivQrcodeShare = findViewById(R.id.iv_qrcode_share)
        ivIconShare = findViewById(R.id.iv_icon_share)
        llTitle = findViewById(R.id.ll_title)
        tvTitleShare = findViewById(R.id.tv_title_share)
        tvSubTitleShare = findViewById(R.id.tv_sub_title_share)
        tvBottomContent = findViewById(R.id.tv_bottom_content)
        llClockNum = findViewById(R.id.ll_clock_num)
        tvTotalClockNum = findViewById(R.id.tv_total_clock_num)
        tvClockNum = findViewById(R.id.tv_clock_num)
        rlClockBottom = findViewById(R.id.rl_clock_bottom)
        ivQrcodeBottomShare = findViewById(R.id.iv_qrcode_bottom_share)

        shareCircle?.setOnClickListener(this)
        shareWb?.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share_wx).setOnClickListener(this)
        // Cancel goes through the overridden finish, so even a cancel returns RESULT_OK to the
        // caller.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }

        when (shareType) {
            "shareRegret" -> {
                shareCircle?.visibility = View.GONE
                shareWb?.visibility = View.GONE
            }
            "shareDynamicDetail" -> {
                llClockNum?.visibility = View.VISIBLE
                ivAppNameShare?.visibility = View.GONE
            }
        }

        // Runs last so every view field is bound before any result handler touches it.
        getShareData()
    }

    /**
     * Second request in the chain, reached from getShareInfoSuccess for types that do not build
     * their poster locally. The id key depends on type. For example, shareDynamicDetail with
     * shareId 0 and noteId 57 sends planId=0 and noteId=57, while shareHabit with shareId 12 sends
     * only customId=12.
     */
    override fun requestData(page: Int) {
        super.requestData(page)
        val maps: MutableMap<String, Any> = HashMap()
        if (shareType == "shareHabit") {
            maps["customId"] = shareId
        } else {
            maps["planId"] = shareId
        }
        if (shareType == "shareDynamicDetail") {
            maps["noteId"] = noteId
        }
        presenter?.getPosterInfo(maps)
    }

    override fun createPresenter(): LibCommonSharePresenter {
        return LibCommonSharePresenter(this, this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // When requestPerssions returns true, the save runs at once. Otherwise it is left to
            // onPermissionsGranted, which checks for the same request code 8.
            R.id.ll_download_share -> {
                // 保存图片
                if (PermissionUtils.requestPerssions(this, 8, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    download()
                }
            }
            // shareRegret sends a mini program card instead of a web page link. initView hid the
            // other two channels for that type, so this is its only share button.
            R.id.ll_share_wx -> {
                // 微信
                if (shareType == "shareRegret") {
                    share(SHARE_MI_NI_PROGRAM)
                } else {
                    share(SHARE_WX)
                }
            }
            R.id.ll_share_circle -> {
                // 微信朋友圈
                share(SHARE_CIRCLE)
            }

            R.id.ll_share_wei_bo -> {
                // 微博
                share(SHARE_WB)
            }
        }
    }

    /**
     * Sends only the weiboContent text, with no image. A missing Weibo client shows a toast, and a
     * null shareInfoBean sends nothing. The outcome arrives through the WbShareCallback methods,
     * each of which closes the screen.
     */
    private fun shareWb() {
        if (WbSdk.isWbInstall(this)) {
            if (shareInfoBean != null) {
                val weiboMessage = WeiboMultiMessage()
                weiboMessage.textObject = TextObject().also {
                    it.text = shareInfoBean!!.weiboContent
                }
                shareHandler?.shareMessage(weiboMessage, true)
            }
        } else {
            ToastUtils.showToastCenter(this, "请安装微博客户端")
        }

    }

    /**
     * Loads imgUrl as a bitmap for the card thumbnail. The request is built and sent only from
     * onResourceReady, so nothing goes out until Glide delivers a bitmap.
     */
    private fun shareMiNiProgram() {
        if (shareInfoBean != null) {
            // Checked before the image load, so a missing WeChat client shows a toast and skips
            // the download entirely.
            val wxApi = WxApiManager.getWxApi(this)
            if (!wxApi.isWXAppInstalled) {
                ToastUtils.showToastCenter(this, "请安装微信客户端")
                return
            }
            Glide.with(this).asBitmap().load(shareInfoBean!!.imgUrl)
                .error(R.mipmap.cz_icon)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        val miniProgram = WXMiniProgramObject()

                        miniProgram.webpageUrl = shareInfoBean!!.link
                        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                        // miniProgram is dereferenced without a check, so the share info for
                        // shareRegret must carry it.
                        miniProgram.userName = shareInfoBean!!.miniProgram.userName
                        miniProgram.path = shareInfoBean!!.miniProgram.path
                        val msg = WXMediaMessage(miniProgram)
                        msg.title = shareInfoBean!!.title
                        msg.description = shareInfoBean!!.desc
                        msg.thumbData = BitmapUtils.btmToByte(resource)
                        val req = SendMessageToWX.Req()
                        // The id is "miniProgram" followed by the millisecond clock, so repeated
                        // shares get distinct transaction ids.
                        req.transaction = buildTransaction("miniProgram")
                        req.message = msg
                        // Mini program cards always go to a chat session, never to the timeline.
                        req.scene = SendMessageToWX.Req.WXSceneSession
                        wxApi.sendReq(req)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        }
    }

    /**
     * Shares a web page link with imgUrl as the thumbnail. type selects the chat scene for
     * SHARE_WX; any other value, here SHARE_CIRCLE, selects the timeline. As on the mini program
     * path, the request is sent from the Glide callback.
     */
    private fun shareWx(type: Int) {
        if (shareInfoBean != null) {
            val wxApi = WxApiManager.getWxApi(this)
            if (!wxApi.isWXAppInstalled) {
                ToastUtils.showToastCenter(this, "请安装微信客户端")
                return
            }
            Glide.with(this).asBitmap().load(shareInfoBean!!.imgUrl)
                .error(R.mipmap.cz_icon)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        val webpage = WXWebpageObject()
                        webpage.webpageUrl = shareInfoBean!!.link
                        val msg = WXMediaMessage(webpage)
                        msg.title = shareInfoBean!!.title
                        msg.description = shareInfoBean!!.desc
                        msg.thumbData = BitmapUtils.btmToByte(resource)
                        val req = SendMessageToWX.Req()
                        req.transaction = "${System.currentTimeMillis()}_img"
                        req.message = msg
                        // The transaction label follows the scene: wx for chat, wx_circle for
                        // timeline, each with the current millisecond time appended.
                        req.transaction = if (type == SHARE_WX) buildTransaction("wx") else buildTransaction("wx_circle")
                        req.scene = if (type == SHARE_WX) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                        wxApi.sendReq(req)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })

        }
    }


    /**
     * Saves the poster by drawing flShareContent into a bitmap of its current layout size. While
     * the poster image is still loading, it shows a wait toast instead. draw renders the view's
     * own content, so the bitmap is full size even when the on-screen copy is shrunk by the scale
     * animation.
     */
    private fun download() {
        when (shareType) {
            "shareRitual" -> {
                // 仪式感
            }
            "shareClock", "shareRegretData" -> {
                // 打卡
            }
            "shareCourse" -> {
                // 课程详情
            }
            "shareAchievement" -> {
                // 成就
            }
            "shareDynamicDetail" -> {
                // 打卡详情
            }
            "sharePlan" -> {
                // 计划详情
            }
            "shareLifePlanIntroduction" -> {
                // 一生计划介绍页
            }
            "shareLifeAndSummary" -> {
                // 计划介绍页 + 那些年的计划
            }
            "shareNewcomerExperiencePlan" -> {
                // 新手体验计划
            }
            "shareHabit" -> {
                // 习惯
            }
            "shareStarterPlan" -> {
                // 入门计划
            }
            "shareBountyPlan" -> {
                // 奖励金计划
            }
            "shareCertification" -> {
                // 认证
            }
            "shareRegret" -> {
                // 后悔药邀请信
            }
            "shareSummary" -> {
                // 那些年的计划
            }
            "shareMiddleBanner" -> {
                // 中部banner
            }
        }
        val sourceId = if (shareType == "shareDynamicDetail") noteId else if (TextUtils.isEmpty(shareInfoBean?.content_id)) 0 else shareInfoBean?.content_id?.toInt()
                ?: 0
        val realSourceId = if (shareType == "shareDynamicDetail" || shareType == "shareRitual" || shareType == "shareLifePlanIntroduction") 0 else sourceId
        val realSourceName = if (shareType == "shareDynamicDetail" || shareType == "shareRitual" || shareType == "shareLifePlanIntroduction") "" else (shareInfoBean?.content_name
                ?: "")

        if (!posterLoadComplete) {
            ToastUtils.showToastCenter(this, "请等待海报加载完成")
        } else {
            // createBitmap rejects a zero width or height. A view not yet laid out is therefore
            // skipped silently, with no toast.
            if (flShareContent?.width!! > 0 && flShareContent?.height!! > 0) {
                val bitmap = Bitmap.createBitmap(flShareContent?.width!!, flShareContent?.height!!, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                flShareContent?.draw(canvas)
                // The name passed carries the millisecond time, so each save gets a distinct name.
                PhotoUtils.saveBmp2Gallery(this, bitmap, "cz_share_${System.currentTimeMillis()}")
                ToastUtils.showToastCenter(this, "图片已保存")
            }
        }
    }

    /**
     * Builds the first request for presenter.getShareInfo: a scene number and, for some types, an
     * id. For example, shareCourse with shareId 12 sends scene=1, planId=12, and shareMiddleBanner
     * with bannerId 5 sends scene=11, bannerId=5. Types without an entry here, such as shareRitual
     * or shareCertification, send an empty map.
     */
    private fun getShareData() {
        if (TextUtils.isEmpty(shareType)) {
            throw RuntimeException("在show之前请设置shareType")
        }
        val maps: MutableMap<String, Int> = HashMap()
        when (shareType) {
            "shareRitual" -> {
                // 仪式感
            }
            "shareClock", "shareRegretData" -> {
                // 打卡
            }
            "shareCourse" -> {
                // 课程详情
                maps["scene"] = 1
                maps["planId"] = shareId
            }
            "shareAchievement" -> {
                // 成就
            }
            "shareDynamicDetail" -> {
                // 打卡详情
                maps["scene"] = 4
                maps["noteId"] = noteId
            }
            "sharePlan" -> {
                // 计划详情
                maps["scene"] = 1
                maps["planId"] = shareId
            }
            "shareLifePlanIntroduction" -> {
                // 一生计划介绍页
            }
            "shareNewcomerExperiencePlan" -> {
                // 新手体验计划
                maps["scene"] = 9
            }
            "shareHabit" -> {
                // 习惯
                maps["scene"] = 3
                maps["customId"] = shareId
            }
            "shareStarterPlan" -> {
                // 入门计划
                maps["scene"] = 7
            }
            "shareBountyPlan" -> {
                // 奖励金计划
                maps["scene"] = 8
            }
            "shareCertification" -> {
                // 认证
            }
            "shareRegret" -> {
                // 后悔药邀请信
                maps["scene"] = 6
            }
            "shareSummary" -> {
                // 那些年的计划
                maps["scene"] = 12
            }
            "shareMiddleBanner" -> {
                // 中部banner
                maps["scene"] = 11
                maps["bannerId"] = bannerId
            }
        }
        presenter?.getShareInfo(maps)
    }

    /**
     * Records the channel in shareIndex and hands off to the matching sender; a code outside the
     * four constants sends nothing. Like getShareData, it throws on an empty shareType.
     */
    private fun share(type: Int) {
        if (TextUtils.isEmpty(shareType)) {
            throw RuntimeException("在show之前请设置shareType")
        }
        shareIndex = type
        when (type) {
            SHARE_CIRCLE -> {
                shareWx(type)
            }
            SHARE_WX -> {
                // 分享微信
                shareWx(type)
            }
            SHARE_MI_NI_PROGRAM -> {
                shareMiNiProgram()
            }
            SHARE_WB -> {
                shareWb()
            }

        }
        when (shareType) {
            "shareRitual" -> {
                // 仪式感
            }
            "shareClock", "shareRegretData" -> {
                // 打卡
            }
            "shareCourse" -> {
                // 课程详情
            }
            "shareAchievement" -> {
                // 成就
            }
            "shareDynamicDetail" -> {
                // 打卡详情
            }
            "sharePlan" -> {
                // 计划详情
            }
            "shareLifePlanIntroduction" -> {
                // 一生计划介绍页
            }
            "shareLifeAndSummary" -> {
                // 计划介绍页 + 那些年的计划
            }
            "shareNewcomerExperiencePlan" -> {
                // 新手体验计划
            }
            "shareHabit" -> {
                // 习惯
            }
            "shareStarterPlan" -> {
                // 入门计划
            }
            "shareBountyPlan" -> {
                // 奖励金计划
            }
            "shareCertification" -> {
                // 认证
            }
            "shareRegret" -> {
                // 后悔药邀请信
            }
            "shareSummary" -> {
                // 那些年的计划
            }
            "shareMiddleBanner" -> {
                // 中部banner
            }
        }
        val sourceId = if (shareType == "shareDynamicDetail") noteId else if (TextUtils.isEmpty(shareInfoBean?.content_id)) 0 else shareInfoBean?.content_id?.toInt()
                ?: return
        val realSourceId = if (shareType == "shareDynamicDetail" || shareType == "shareRitual" || shareType == "shareLifePlanIntroduction") 0 else sourceId
        val realSourceName = if (shareType == "shareDynamicDetail" || shareType == "shareRitual" || shareType == "shareLifePlanIntroduction") "" else (shareInfoBean?.content_name
                ?: "")
    }

    /**
     * Appends the millisecond clock to type, or uses the clock alone when type is null, so "wx"
     * becomes "wx" followed by the clock digits. Two calls within the same millisecond return the
     * same string.
     */
    private fun buildTransaction(type: String?): String? {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Channel codes passed to share and stored in shareIndex. shareWx treats any value other than
     * SHARE_WX as the timeline.
     */
    companion object {
        const val SHARE_WX = 0
        const val SHARE_CIRCLE = 1
        const val SHARE_WB = 2
        const val SHARE_MI_NI_PROGRAM = 3
    }

    /**
     * Stores the share info, then chooses where the poster comes from. Five types build a
     * PosterBean from this response plus UserManagerService's user info. shareRegret builds it
     * from the injected regretData. Both paths call getDataSuccess directly. Every other type
     * requests the poster through requestData.
     */
    override fun getShareInfoSuccess(data: ShareInfoBean?) {
        shareInfoBean = data
        when (shareType) {
            "shareNewcomerExperiencePlan", "shareStarterPlan", "shareBountyPlan", "shareSummary", "shareMiddleBanner" -> {
                val posterBean = PosterBean()
                val infoBean = PosterBean.InfoBean()
                infoBean.qrcodeUrl = data?.qrcode
                infoBean.posterUrl = data?.posterUrl
                // The plan name is fixed text per type, except shareMiddleBanner, which uses the
                // injected bannerName. shareNewcomerExperiencePlan falls through to the else text.
                infoBean.planName = when (shareType) {
                    "shareStarterPlan" -> {
                        "入门计划"
                    }
                    "shareBountyPlan" -> {
                        "奖励金计划"
                    }
                    "shareSummary" -> {
                        "扫码看见你「一生的计划」"
                    }
                    "shareMiddleBanner" -> {
                        bannerName
                    }
                    else -> {
                        "新手计划"
                    }
                }
                posterBean.info = infoBean

                val userBean = PosterBean.InfoBean.UserBean()
                userBean.avatarUrl = UserManagerService.getInstance().userInfo.avatarUrl
                userBean.nickname = UserManagerService.getInstance().userInfo.nickname
                userBean.userId = UserManagerService.getInstance().userInfo.userId.toInt()
                infoBean.user = userBean
                getDataSuccess(posterBean)
            }
            "shareRegret" -> {
                val posterBean = PosterBean()
                val infoBean = PosterBean.InfoBean()
                infoBean.qrcodeUrl = regretData.qrcode
                infoBean.posterUrl = regretData.posterUrl
                infoBean.planName = "参加100天训练营挑战"
                posterBean.info = infoBean

                val userBean = PosterBean.InfoBean.UserBean()
                userBean.avatarUrl = regretData.avatarUrl
                userBean.nickname = regretData.nickName
                userBean.userId = regretData.userId
                infoBean.user = userBean
                getDataSuccess(posterBean)
            }
            else -> {
                // No local poster exists for this type, so it is requested with page 0.
                requestData(0)

            }
        }

    }

    /**
     * Fills the shared poster parts (avatar, name, QR code, poster image), then restyles the
     * layout per shareType and sets currPage. Finally it schedules a one-time layout pass that
     * shrinks the poster to fit its scroll container. If data or its info is null, the filling is
     * skipped but the fit step still runs.
     */
    override fun getDataSuccess(data: PosterBean?) {
        if (data != null && data.info != null) {
            if (data.info?.user != null) {
                ImageLoader.getInstance().showCircleImage(this, data.info?.user!!.avatarUrl, ivAvatarShare, R.drawable.user_default_photo)
                tvNameShare?.text = data.info?.user!!.nickname
            }
            ImageLoader.getInstance().showImage(this, data.info?.qrcodeUrl, ivQrcodeShare)
            // posterLoadComplete is set only here, when the drawable arrives. A failed load leaves
            // it false, so download keeps showing the wait toast.
            Glide.with(this).asDrawable().load(data.info?.posterUrl).into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    ivIconShare?.setImageDrawable(resource)
                    posterLoadComplete = true
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })

            when (shareType) {
                "shareRegret" -> {
                    // 后悔药邀请信
                    llTitle?.visibility = View.VISIBLE
                    tvSubTitleShare?.text = "参加100天训练营挑战"
                    tvBottomContent?.text = "接受我的邀请，我们都将获得1颗后悔药用于补卡"

                    currPage = "后悔药邀请信"
                }
                "shareCertification" -> {
                    // 认证
                }
                "shareDynamicDetail" -> {
                    // 打卡详情
                    rlClockBottom?.visibility = View.VISIBLE
                    ivQrcodeShare?.visibility = View.GONE
                    tvClockNum?.visibility = View.VISIBLE
                    val card = SpannableStringBuilder()
                    card.append("打卡${data.info?.finishNum}次")
                    // Enlarges to 36 dp and bolds only the count between 卡 and 次. For finishNum 15
                    // the text 打卡15次 gets spans from index 2 to 4, covering 15.
                    card.setSpan(AbsoluteSizeSpan(36, true), card.indexOf("卡") + 1, card.indexOf("次"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    card.setSpan(StyleSpan(Typeface.BOLD), card.indexOf("卡") + 1, card.indexOf("次"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    tvClockNum?.text = card
                    ImageLoader.getInstance().showImage(this, data.info?.qrcodeUrl, ivQrcodeBottomShare)
                    tvNameShare?.setTextColor(ResUtils.getColor(this, R.color.black45))
                    tvBottomContent?.text = "「${data.info?.planName}」"
                    tvBottomContent?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    tvBottomContent?.setTextColor(ResUtils.getColor(this, R.color.black85))
                    tvBottomContent?.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

                    // A value of 1 shows the total-count row; any other value, including null,
                    // hides it.
                    if (data.info?.isShapePlan == 1) {
                        llClockNum?.visibility = View.VISIBLE
                        val totalCard = SpannableStringBuilder()
                        totalCard.append("${data.info?.totalFinishNum}次")
                        // The span runs from 0 to the position of 次, covering the whole number:
                        // 120次 enlarges 120.
                        totalCard.setSpan(AbsoluteSizeSpan(36, true), 0, totalCard.indexOf("次"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        tvTotalClockNum?.text = totalCard
                    } else {
                        llClockNum?.visibility = View.GONE
                    }

                    // type 1 and any unknown or null type get the same label.
                    currPage = when (data.info?.type) {
                        1 -> {
                            "打卡海报"
                        }
                        2 -> {
                            "节点海报"
                        }
                        3 -> {
                            "分享海报"
                        }
                        else -> {
                            "打卡海报"
                        }
                    }
                }
                "shareHabit" -> {
                    // 习惯
                    llTitle?.visibility = View.VISIBLE
                    tvSubTitleShare?.text = "打卡「${data.info?.planName}」习惯"
                    tvBottomContent?.text = "邀请你一起加入「${data.info?.planName}」"

                    currPage = "习惯分享"
                }
                "shareCourse" -> {
                    // 课程详情
                    llTitle?.visibility = View.VISIBLE
                    tvSubTitleShare?.text = "参加「${data.info?.planName}」日课"
                    tvBottomContent?.text = "邀请你一起加入「${data.info?.planName}」"

                    currPage = "课程详情页分享"
                }
                "sharePlan" -> {
                    // 计划详情
                    llTitle?.visibility = View.VISIBLE
                    tvSubTitleShare?.text = "参加「${data.info?.planName}」日课"
                    tvBottomContent?.text = "邀请你一起加入「${data.info?.planName}」"

                    currPage = "日课详情页分享"
                }
                "shareRitual" -> {
                    // 仪式感
                }
                "shareAchievement" -> {
                    // 成就
                }
                "shareLifePlanIntroduction" -> {
                    // 一生计划介绍页
                }
                "shareSummary" -> {
                    // 那些年的计划
                }
                "shareNewcomerExperiencePlan", "shareStarterPlan", "shareBountyPlan", "shareMiddleBanner" -> {
                    rlClockBottom?.visibility = View.VISIBLE
                    ivQrcodeShare?.visibility = View.GONE
                    ivAppNameShare?.visibility = View.GONE
                    ImageLoader.getInstance().showImage(this, data.info?.qrcodeUrl, ivQrcodeBottomShare)
                    tvNameShare?.setTextColor(ResUtils.getColor(this, R.color.black45))
                    tvBottomContent?.text = "邀请你一起加入「${data.info?.planName}」"
                    tvBottomContent?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    tvBottomContent?.setTextColor(ResUtils.getColor(this, R.color.black85))
                    tvBottomContent?.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    llClockNum?.visibility = View.GONE
                }
            }

        }
        // Waits for the next layout pass so the heights are real. The listener removes itself
        // first, so each getDataSuccess call scales at most once.
        val vto = flShareContent?.viewTreeObserver
        if (vto != null) {
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    flShareContent?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // Shrinks only when the poster is taller than the scroll container, pivoting
                    // at the top centre. The factor equals container height over poster height: a
                    // 2000 px poster in a 1500 px container gives 1 - 500/2000 = 0.75.
                    if (flShareContent!!.height > nsvContainerShare!!.height) {
                        val scale = 1 - abs(flShareContent!!.height - nsvContainerShare!!.height).toFloat() / flShareContent!!.height
                        val scaleAnimation = ScaleAnimation(1f, scale, 1f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f)

                        // 设置动画时间，即动画效果的时长，以毫秒为单位，一秒为1000毫秒
                        scaleAnimation.duration = 100;
                        // fillAfter keeps the shrunk look after the 100 ms run ends. The layout
                        // size is not changed, which is why download still captures full size.
                        scaleAnimation.fillAfter = true
                        flShareContent?.startAnimation(scaleAnimation)
                    }
                }
            })
        }

    }

    /**
     * Any reported failure closes the screen, and the overridden finish still returns RESULT_OK.
     */
    override fun getDataFailed(err: String?) {
        finish()
    }

    /**
     * Each Weibo outcome, success, cancel or failure, shows a toast and then closes the screen.
     */
    override fun onWbShareSuccess() {
        ToastUtils.showToastCenter(this, "分享成功")
        if (shareInfoBean != null) {
            val realSourceName = if (shareType == "shareDynamicDetail" || shareType == "shareRitual"
                    || shareType == "shareLifePlanIntroduction") "" else (shareInfoBean?.content_name ?: "")
        }
        finish()
    }

    override fun onWbShareCancel() {
        ToastUtils.showToastCenter(this, "取消分享")
        finish()
    }

    override fun onWbShareFail() {
        ToastUtils.showToastCenter(this, "分享失败")
        finish()
    }

    override fun needImmersive(): Boolean {
        return true
    }

    /**
     * Every close, including cancel and failures, reports RESULT_OK with a data extra to the
     * caller. It then plays a fade-out with no enter animation in place of the default exit
     * transition.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("data", "test")
        setResult(Activity.RESULT_OK, intent) // 设置为OK结果
        super.finish()
        overridePendingTransition(0, R.anim.fade_out)
    }

}
