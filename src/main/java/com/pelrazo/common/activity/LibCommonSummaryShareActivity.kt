/*
 * Shows a share poster built from server share info plus the signed-in user's avatar and nickname,
 * and lets the user save it to the gallery or send it as an image to WeChat chat, WeChat Moments
 * or Weibo. ARouter first copies intent extras into the public fields. initView then wires the
 * buttons and asks the presenter for share info keyed by shareType, and getShareInfoSuccess fills
 * the views and loads the poster through Glide. Every save or share renders flShareContent into a
 * bitmap. Results come back through WbShareCallback or an EventBus ShareMessageBean, and those
 * paths close the screen through the overridden finish.
 */
package com.pelrazo.common.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.PermissionUtils
import com.pelrazo.base.util.PhotoUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.util.viewBinding
import com.pelrazo.common.R
import com.pelrazo.common.callback.LibCommonShareCallBack
import com.pelrazo.common.databinding.LibCommonActivitySummaryShareBinding
import com.pelrazo.common.presenter.LibCommonSharePresenter
import com.pelrazo.framework.arouter.path.CommonPath
import com.pelrazo.framework.bean.ShareInfoBean
import com.pelrazo.framework.bean.detail.PosterBean
import com.pelrazo.framework.bean.message.ShareMessageBean
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.share.WxApiManager
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.share.WbShareCallback
import com.sina.weibo.sdk.share.WbShareHandler
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = CommonPath.LIB_COMMON_SUMMARY_SHARE_ACTIVITY)
class LibCommonSummaryShareActivity : AbtMvpActivity<LibCommonSharePresenter>(), View.OnClickListener, LibCommonShareCallBack,
    WbShareCallback {
    /**
     * Bound lazily to the layout that setCustomContentView supplies, so it is only usable after
     * that layout is inflated.
     */
    private val binding by viewBinding(LibCommonActivitySummaryShareBinding::bind)
    private var shareDownload: LinearLayout? = null

    private var shareWb: LinearLayout? = null
    private var shareCircle: LinearLayout? = null
    /**
     * Channel codes passed to share(): 0 and 1 go to shareWx, and 2 goes to shareWeiBo.
     */
    companion object {
        const val SHARE_WX = 0 //分享给微信
        const val SHARE_CIRCLE = 1 //分享给微信朋友圈
        const val SHARE_WB = 2 //分享给微博
        const val SHARE_MI_NI_PROGRAM = 3//分享给小程序
    }

    //分享的回调
    private var shareHandler: WbShareHandler? = null
    /**
     * Filled from the "shareType" extra; it picks the request scene in requestData and the title
     * source in share and onWbShareSuccess.
     */
    @JvmField
    var shareType: String = "shareSummary"
    /**
     * Sent to the server as "id" only for "shareLifePlanIntroduction", and only when it is
     * nonzero.
     */
    @JvmField
    var shareId = 0//分享的对象id

    /**
     * Used as the title only when shareType is "shareSummary"; other types take content_name from
     * the server.
     */
    @JvmField
    var shareName: String = ""

    @JvmField
    var sensorsCurrentActivity: String = ""

    @JvmField
    var sensorsPreviousActivity: String = ""
    private var currPage: String = ""
    /**
     * Latest server share info; it stays null until getShareInfoSuccess runs, so content id
     * lookups fall back to 0 before then.
     */
    private var shareInfoBean: ShareInfoBean? = null
    /**
     * Used as the content id instead of the server's content_id when shareType is
     * "shareDynamicDetail".
     */
    @JvmField
    var noteId = 0//笔记分享需要传递

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, because requestData reads the injected shareType and shareId.
        ARouter.getInstance().inject(this)
        immersive()
        // Paired with the unregister in onDestroy; receiveShareResult is the subscriber.
        EventBus.getDefault().register(this)
        //微博
        shareHandler = WbShareHandler(this).apply {
            registerApp()
            setProgressColor(ResUtils.getColor(this@LibCommonSummaryShareActivity,R.color.color_D70050))
        }
        initView()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        shareHandler?.doResultIntent(intent, this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shareHandler?.doResultIntent(data, this)
    }

    /**
     * Code 8 matches the request made in onClick, so the save resumes only once every requested
     * permission is granted.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>?, isAllGranted: Boolean) {
        super.onPermissionsGranted(requestCode, perms, isAllGranted)
        if (requestCode == 8 && isAllGranted) {
            download()
        }
    }

    /**
     * 分享完成的通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveShareResult(result: ShareMessageBean) {
        // Only code 0 closes the screen; any other code leaves it open so the user can retry.
        if (result.code == 0) {
            when (shareType) {
                "shareSummary" -> {
                }
                "shareStarterPlan" -> {
                }
                "sharePlan" -> {
                }
                "shareNewcomerExperiencePlan"->{
                }
                "shareAchievement" -> {
                }
                "shareHabit" -> {
                }
                "shareClock" -> {
                }
                "shareCertification" -> {
                }
                "shareCourse" -> {
                }
                "shareBountyPlan" -> {
                }
                "shareRegret" -> {
                }
                "shareRegretData" -> {
                }
                "shareLifePlanIntroduction" -> {
                }
                "shareDynamicDetail" -> {
                }
                "shareLifeAndSummary" -> {
                }
                "shareRitual" -> {
                }
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_common_activity_summary_share
    }

    override fun initView() {
        super.initView()
        shareDownload = findViewById(R.id.ll_download_share)
        shareDownload?.setOnClickListener(this)
        shareCircle = findViewById(R.id.ll_share_circle)
        shareWb = findViewById(R.id.ll_share_wei_bo)
        shareCircle?.setOnClickListener(this)
        shareWb?.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share_wx).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }
        // Fetches the share info right away; the poster and QR code stay blank until the presenter
        // answers.
        requestData(0)
        //检测预览view的高度
        binding.flShareContent.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so later layout passes do not restart the shrink animation.
                binding.flShareContent.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                //预览布局的高度
                val previewContainerHeight = binding.flShareContent.height
                //外层容器的高度
                val landscapeMaxHeight = binding.nsvContainerShare.height
                if (previewContainerHeight > landscapeMaxHeight) {
                    // Shrinks the preview to fit the outer container, e.g. preview 1200 and
                    // container 900 give 1 - 300/1200 = 0.75. Previews that already fit are left
                    // at full size.
                    val scale = 1 - (previewContainerHeight - landscapeMaxHeight).toFloat() / previewContainerHeight
                    // The pivot is horizontally centred with the top edge fixed, and fillAfter
                    // keeps the shrunken look after the 100 ms run.
                    val scaleAnim = ScaleAnimation(
                        1f, scale,
                        1f, scale,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0f
                    )
                    scaleAnim.duration = 100
                    scaleAnim.fillAfter = true
                    binding.flShareContent.startAnimation(scaleAnim)
                }
            }
        })
    }

    /**
     * Builds the request map from shareType; types not listed here send an empty map.
     */
    override fun requestData(page: Int) {
        super.requestData(page)
        val map: HashMap<String, Int> = HashMap()
        when (shareType) {
            "shareSummary" -> {
                map["scene"] = 12
            }
            "shareLifePlanIntroduction" -> {
                map["scene"] = 13
                if (shareId != 0) {
                    map["id"] = shareId
                }
            }
            "shareLifeAndSummary" -> {
                map["scene"] = 14
            }
        }
        // The presenter answers through getShareInfoSuccess, or through getDataFailed, which
        // closes the screen.
        presenter?.also {
            it.getShareInfo(map)
        }
    }

    override fun createPresenter(): LibCommonSharePresenter {
        // The activity is passed both as the context and as the callback that receives results.
        return LibCommonSharePresenter(this, this)
    }

    override fun onClick(v: View?) {
        val resId = v?.id
        if (resId == R.id.ll_download_share) {
            val permission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // When this returns true, the save runs at once; otherwise onPermissionsGranted with
            // code 8 starts it after the user answers.
            val granted = PermissionUtils.requestPerssions(
                this,
                8,
                permission[0]
            )
            if (granted) {
                download()
            }
        } else if (resId == R.id.ll_share_wx) {
            share(SHARE_WX)
        } else if (resId == R.id.ll_share_circle) {
            share(SHARE_CIRCLE)
        } else if (resId == R.id.ll_share_wei_bo) {
            share(SHARE_WB)
        }
    }

    /**
     * Holds the channel last passed to share().
     */
    private var shareIndex = 0
    /**
     * Set only when Glide delivers the poster drawable; download refuses to save until then.
     */
    private var posterLoadComplete = false

    /**
     * 微博
     */
    private fun shareWeiBo() {
        // Without the Weibo client installed, a toast is shown and nothing is sent.
        if (WbSdk.isWbInstall(this)) {
            // 1.初始化微博的分享message对象
            val weiboMessage = WeiboMultiMessage()
            // 2 初始化从第三方到微博的消息请求
            // 图片
            val imageObject = ImageObject()
            // 2.1 设置图片的bitmap对象
            val bitmap =
                Bitmap.createBitmap(
                    binding.flShareContent.width,
                    binding.flShareContent.height,
                    Bitmap.Config.ARGB_8888
                )
            // Renders the current preview, including the avatar, name, QR code and poster, into an
            // ARGB_8888 bitmap of the same size.
            val canvas =
                Canvas(bitmap)
            binding.flShareContent.draw(canvas)
            imageObject.setImageObject(bitmap)
            // 2.2 用户可以添加多媒体数据
            weiboMessage.imageObject = imageObject
            // 3 发送请求消息到微博，唤起微博分享界面
            shareHandler?.shareMessage(weiboMessage, true)
        } else {
            ToastUtils.showToastCenter(this, "请安装微博客户端")
        }
    }

    /**
     * Sends the rendered preview as an image; the type argument chooses chat (SHARE_WX) or Moments
     * (any other value).
     */
    private fun shareWx(type: Int) {
        val wxApi = WxApiManager.getWxApi(this)
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.showToastCenter(this, "请安装微信客户端")
            return
        }
        val bitmap =
            Bitmap.createBitmap(
                binding.flShareContent.width,
                binding.flShareContent.height,
                Bitmap.Config.ARGB_8888
            )
        val canvas =
            Canvas(bitmap)
        binding.flShareContent.draw(canvas)
        val newWxImageObject = WXImageObject(bitmap)
        val mediaMessage = WXMediaMessage(newWxImageObject)
        val req =
            SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString() + "_img"
        req.message = mediaMessage
        //分享到微信
        val transactionType=if(type==SHARE_WX){
            "wx"
        }
        else{
            "wx_circle"
        }
        // The transaction becomes "wx" or "wx_circle" followed by the current milliseconds, so
        // each request gets a distinct tag.
        req.transaction = buildTransaction(transactionType)
        // WXSceneSession targets a chat, and WXSceneTimeline targets Moments.
        req.scene = if (type == SHARE_WX) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        wxApi.sendReq(req)
    }

    /**
     * Saves the rendered preview to the gallery, but only after the poster image has arrived.
     */
    private fun download() {
        if (!posterLoadComplete) {
            ToastUtils.showToastCenter(this, "请等待海报加载完成")
            return
        }
        // Bitmap.createBitmap throws for a zero width or height, so the save is skipped until the
        // preview has been laid out.
        if (binding.flShareContent.width > 0 &&
            binding.flShareContent.height > 0
        ) {
            val bitmap =
                Bitmap.createBitmap(
                    binding.flShareContent.width,
                    binding.flShareContent.height,
                    Bitmap.Config.ARGB_8888
                )
            val canvas =
                Canvas(bitmap)
            binding.flShareContent.draw(canvas)
            // The file name is "cz_share_" plus the current milliseconds, so repeated saves do not
            // collide.
            PhotoUtils.saveBmp2Gallery(this, bitmap, "cz_share_" + System.currentTimeMillis())
            ToastUtils.showToastCenter(this, "图片已保存")

        }
        when (shareType) {
            "shareSummary" -> {

            }
            "sharePlan" -> {

            }
            "shareStarterPlan" -> {

            }
            "shareNewcomerExperiencePlan"->{

            }
            "shareAchievement" -> {

            }
            "shareHabit" -> {

            }
            "shareClock" -> {

            }
            "shareCertification" -> {

            }
            "shareCourse" -> {

            }
            "shareBountyPlan" -> {

            }
            "shareRegret" -> {

            }
            "shareRegretData" -> {

            }
            "shareLifePlanIntroduction" -> {

            }
            "shareDynamicDetail" -> {

            }
            "shareLifeAndSummary" -> {

            }
            "shareRitual" -> {

            }
        }
        // For example, content_id "57" gives 57, while a null or empty content_id gives 0; dynamic
        // detail shares use noteId instead.
        val contentId = if (shareType == "shareDynamicDetail") {
            noteId
        } else {
            if (TextUtils.isEmpty(
                    shareInfoBean?.content_id
                )
            ) {
                0
            } else {
                shareInfoBean?.content_id?.toInt()
            }
        }
        if (shareType == "shareRegret") {
        } else if (shareType == "shareRegretData") {
        }

        when (shareType) {
            "shareSummary" -> {}
            "sharePlan" -> {}
            "shareStarterPlan" -> {}
            "shareNewcomerExperiencePlan"->{

            }
            "shareAchievement" -> {}
            "shareHabit" -> {}
            "shareClock" -> {}
            "shareCertification" -> {}
            "shareCourse" -> {}
            "shareBountyPlan" -> {}
            "shareRegret" -> {}
            "shareRegretData" -> {}
            "shareLifePlanIntroduction" -> {}
            "shareDynamicDetail" -> {}
            "shareLifeAndSummary" -> {}
            "shareRitual" -> {}
            else -> Unit
        }
    }

    /**
     * Records the channel, then hands off to the WeChat or Weibo sender; codes other than 0 to 2
     * send nothing.
     */
    private fun share(type: Int) {
        this.shareIndex = type
        when (type) {
            SHARE_WX, SHARE_CIRCLE -> shareWx(type)
            SHARE_WB -> shareWeiBo()
        }
        when (shareType) {
            "shareSummary" -> {

            }
            "sharePlan" -> {

            }
            "shareStarterPlan" -> {

            }
            "shareNewcomerExperiencePlan"->{

            }
            "shareAchievement" -> {

            }
            "shareHabit" -> {

            }
            "shareClock" -> {

            }
            "shareCertification" -> {

            }
            "shareCourse" -> {

            }
            "shareBountyPlan" -> {

            }
            "shareRegret" -> {

            }
            "shareRegretData" -> {

            }
            "shareLifePlanIntroduction" -> {

            }
            "shareDynamicDetail" -> {

            }
            "shareLifeAndSummary" -> {

            }
            "shareRitual" -> {

            }
        }
        // Summary shares use the injected shareName, and every other type uses the server's
        // content_name, which may be null.
        val title = when (shareType) {
            "shareSummary" -> shareName
            else -> shareInfoBean?.content_name
        }
        val shareId = if (shareType == "shareDynamicDetail") {
            noteId
        } else {
            if (TextUtils.isEmpty(
                    shareInfoBean?.content_id
                )
            ) 0 else shareInfoBean?.content_id?.toInt()
        }
        if (shareType == "shareRegret") {
        } else if (shareType == "shareRegretData") {
        }
    }

    /**
     * Returns only the milliseconds when type is null; otherwise type is prefixed, e.g. "wx"
     * followed by the milliseconds.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString()
        else type + System.currentTimeMillis()
    }

    /**
     * Every exit path goes through here, so callers always get RESULT_OK with a "data" extra. The
     * fade-out transition is applied after super.finish.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("data", "test")
        setResult(Activity.RESULT_OK, intent)
        super.finish()
        overridePendingTransition(0, R.anim.fade_out)
    }

    override fun getShareInfoSuccess(data: ShareInfoBean?) {
        // Saved first, so later content id and title lookups see this response.
        shareInfoBean = data// 保存一份，使用里面的分类和id
        val userBean = UserManagerService.getInstance().userInfo
        // With no signed-in user, the avatar and nickname keep their layout defaults.
        if (userBean != null) {
            ImageLoader.getInstance().showCircleImage(
                this, userBean.avatarUrl, binding.ivAvatarShare,
                R.drawable.user_default_photo
            )
            binding.tvNameShare.text = userBean.nickname
        }
        // With null data, no poster loads, so posterLoadComplete stays false and saving stays
        // blocked.
        if (data != null) {
            ImageLoader.getInstance().showImage(this, data.qrcode, binding.ivQrcodeShare)
            // Glide is tied to this activity's lifecycle; a CustomTarget built without arguments
            // requests the image at its original size.
            Glide.with(this).asDrawable()
                .load(data.posterUrl)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        binding.ivIconShare.setImageDrawable(resource)
                        posterLoadComplete =true
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
        when (shareType) {
            "shareSummary" -> {}
            "shareLifePlanIntroduction" -> {
            }
        }
    }

    override fun getDataSuccess(data: PosterBean?) {
    }

    /**
     * A failed share info request closes the screen, since there would be nothing to render.
     */
    override fun getDataFailed(err: String?) {
        finish()
    }

    /**
     * The Weibo failure and cancel callbacks show a toast and close; success below does the same
     * after its bookkeeping.
     */
    override fun onWbShareFail() {
        ToastUtils.showToastCenter(this, "分享失败")
        finish()
    }

    override fun onWbShareCancel() {
        ToastUtils.showToastCenter(this, "取消分享")
        finish()
    }

    override fun onWbShareSuccess() {
        ToastUtils.showToastCenter(this, "分享成功")
        when (shareType) {
            "shareSummary" -> {
            }
            "sharePlan" -> {
            }
            "shareStarterPlan" -> {
            }
            "shareNewcomerExperiencePlan"->{

            }
            "shareAchievement" -> {
            }
            "shareHabit" -> {
            }
            "shareClock" -> {
            }
            "shareCertification" -> {
            }
            "shareCourse" -> {
            }
            "shareBountyPlan" -> {
            }
            "shareRegret" -> {
            }
            "shareRegretData" -> {
            }
            "shareLifePlanIntroduction" -> {
            }
            "shareDynamicDetail" -> {
            }
            "shareLifeAndSummary" -> {
            }
            "shareRitual" -> {

            }
        }
        // The content id is derived the same way as in download: noteId for dynamic detail shares,
        // otherwise content_id parsed as an Int, or 0 when it is empty.
        val contentId = if (shareType == "shareDynamicDetail") {
            noteId
        } else {
            if (TextUtils.isEmpty(
                    shareInfoBean?.content_id
                )
            ) {
                0
            } else {
                shareInfoBean?.content_id?.toInt()
            }
        }
        val title = when (shareType) {
            "shareSummary" -> shareName
            else -> shareInfoBean?.content_name
        }
        when (shareType) {
            "shareSummary" -> {
            }
            "sharePlan" -> {
            }
            "shareStarterPlan" -> {
            }
            "shareAchievement" -> {
            }
            "shareHabit" -> {
            }
            "shareClock" -> {
            }
            "shareCertification" -> {
            }
            "shareCourse" -> {
            }
            "shareBountyPlan" -> {
            }
            "shareRegret" -> {
            }
            "shareRegretData" -> {
            }
            "shareLifePlanIntroduction" -> {
            }
            "shareDynamicDetail" -> {
            }
            "shareLifeAndSummary" -> {
            }
            "shareRitual" -> Unit
        }
        if (shareType == "shareRegret") {
        } else if (shareType == "shareRegretData") {
        }
        finish()
    }

    override fun needImmersive(): Boolean {
        return true
    }
}
