/*
 * Shows a share sheet that sends content to a WeChat chat, WeChat Moments or Weibo, or saves a
 * rendered view to the gallery. The caller sets the share type, and optionally an id and a view to
 * render, before the dialog is created. onCreate then fetches a ShareInfoBean for most types. Each
 * click takes either a bitmap drawn from the supplied view (ritual and life plan types) or a link
 * card built from the fetched bean. A ShareMessageBean with code 0 posted on EventBus, or the
 * Weibo callbacks driven through onActivityResult, end by dismissing the dialog.
 */
package com.pelrazo.framework.dialog

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.BitmapUtils
import com.pelrazo.base.util.PermissionUtils
import com.pelrazo.base.util.PhotoUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.R
import com.pelrazo.framework.bean.ShareInfoBean
import com.pelrazo.framework.bean.message.ShareMessageBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.share.WxApiManager
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.share.WbShareCallback
import com.sina.weibo.sdk.share.WbShareHandler
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**自分享弹窗 */
class CommonShareDialog : BaseDialogFragment(), View.OnClickListener, WbShareCallback {
    /**
     * Weibo share handler, created in onCreate; onActivityResult hands result intents to it so
     * that the onWbShare callbacks below are invoked.
     */
    private var shareHandler: WbShareHandler? = null
    /**
     * Filled only by a successful getShareInfo response and stays null until then, or for good
     * after a failed request; every link-based share path checks it and sends nothing while it is
     * null.
     */
    private var shareInfoBean: ShareInfoBean? = null

    private var shareDownload: LinearLayout? = null
    private var shareCircle: LinearLayout? = null//朋友圈
    private var shareWb: LinearLayout? = null//微博分享
    /**
     * Sent as planId only when the share type is certification; it must be set before the dialog
     * is created, since the request is built in onCreate.
     */
    private var shareId = 0
    private var shareIndex = 0

    /**
     * Must be set through setShareType before the dialog is created: onCreate uses it to decide
     * whether and how to fetch share info, bindView uses it to hide buttons, and share throws
     * while it is still empty.
     */
    private var shareType = ""

    /** 当前页面  */
    private var curPage: String = ""

    /**
     * View rendered to a bitmap for ritual and life plan shares and for saving; the share paths
     * dereference it with !!, so those types need shareView called first.
     */
    private var shareView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so share result events reach the dialog
        // for its whole lifetime.
        EventBus.getDefault().register(this)
        shareHandler = WbShareHandler(requireActivity()).apply {
            registerApp()
            setProgressColor(ResUtils.getColor(requireContext(), R.color.color_D70050))
        }
        // Ritual and life plan shares draw the supplied view rather than a server card, so no
        // share info is requested for them.
        if (SHARE_TYPE_RITUAL != shareType && SHARE_TYPE_LIFE_PLAN != shareType) {
            getShareInfo()
        }
    }

    /**
     * Called on the main thread for each ShareMessageBean posted on the default EventBus; a code
     * of 0 dismisses the dialog, and any other code leaves it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDialogShareResult(result: ShareMessageBean) {
        if (result.code == 0) {
            when (shareType) {
                "shareClock" -> {
                }
                "shareHabit" -> {
                }
                "shareNewcomerExperiencePlan" -> {
                }
                "sharePlan" -> {
                }
                "shareCertification" -> {
                }
                "shareStarterPlan" -> {
                }
                "shareDynamicDetail" -> {
                }
                "shareLifePlanIntroduction" -> {
                }
                "shareCourse" -> {
                }
                "shareBountyPlan" -> {
                }
                "shareRegret" -> {
                }
                SHARE_TYPE_RITUAL -> {
                }
                SHARE_TYPE_LIFE_PLAN -> {
                }
                SHARE_TYPE_RECOMMENDED -> {
                }
                "shareAchievement" -> {
                }
                "shareRegretData" -> {
                }
            }
            when (shareType) {
                SHARE_TYPE_RITUAL, SHARE_TYPE_LIFE_PLAN, "shareLifePlanIntroduction", SHARE_TYPE_RECOMMENDED -> {
                }
                else -> shareInfoBean?.content_name.orEmpty()
            }
            dismissDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result intent to the Weibo handler, which reports back through
        // onWbShareSuccess, onWbShareFail or onWbShareCancel on this dialog.
        shareHandler?.doResultIntent(data, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_share
    }

    override fun bindView(v: View) {
        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismissDialog() }
        shareDownload = v.findViewById(R.id.ll_download_share)
        shareDownload?.setOnClickListener(this)
        v.findViewById<LinearLayout>(R.id.ll_share_wx).setOnClickListener(this)
        shareCircle = v.findViewById(R.id.ll_share_circle)
        shareCircle?.setOnClickListener(this)
        shareWb = v.findViewById(R.id.ll_share_wei_bo)
        shareWb?.setOnClickListener(this)
        // Hides channels by type: ritual and recommended lose the save button, life plan loses
        // Moments and Weibo, and every other type keeps all four.
        when (shareType) {
            SHARE_TYPE_RITUAL -> {
                shareDownload?.visibility = View.GONE
            }
            SHARE_TYPE_LIFE_PLAN -> {
                shareCircle?.visibility = View.GONE
                shareWb?.visibility = View.GONE
            }
            SHARE_TYPE_RECOMMENDED -> {
                shareDownload?.visibility = View.GONE
            }
        }
    }

    /**
     * Stores the view to render; it must be laid out with a non-zero size by the time a ritual or
     * life plan share runs, because Bitmap.createBitmap rejects zero dimensions and only download
     * checks the size.
     */
    fun shareView(view: View) {
        shareView = view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_download_share -> {
                // The context is cast to FragmentActivity, so the dialog must be hosted by one;
                // download runs only when the permission check returns true for request code 8,
                // otherwise the tap does nothing further.
                if (PermissionUtils.requestPerssions(context as FragmentActivity, 8, Manifest.permission.WRITE_EXTERNAL_STORAGE)) download()
            }
            R.id.ll_share_wx -> share(SHARE_WX)
            R.id.ll_share_circle -> share(SHARE_CIRCLE)
            R.id.ll_share_wei_bo -> share(SHARE_WB)
        }
    }

    /**
     * 微博分享
     */
    private fun shareWeiBo() {

        // Only the ritual type shares an image here; other types share the fetched weiboContent as
        // plain text, and nothing is sent when share info has not arrived.
        if (WbSdk.isWbInstall(context)) {
            if (SHARE_TYPE_RITUAL == shareType) {
                // Drawn without a background fill, so transparent parts of the view stay
                // transparent, unlike the WeChat path, which first erases the bitmap to white.
                val bitMap = Bitmap.createBitmap(shareView!!.width, shareView!!.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitMap)
                shareView!!.draw(canvas)
                val imageObject = ImageObject()
                imageObject.setImageObject(bitMap)
                val weiboMultiMessage = WeiboMultiMessage()
                weiboMultiMessage.imageObject = imageObject
                shareHandler?.shareMessage(weiboMultiMessage, true)
            } else if (null != shareInfoBean) {
                val textObject = TextObject()
                textObject.text = shareInfoBean!!.weiboContent
                val weiboMultiMessage = WeiboMultiMessage()
                weiboMultiMessage.textObject = textObject
                shareHandler?.shareMessage(weiboMultiMessage, true)
            }
        } else {
            ToastUtils.showToastCenter(context, "请安装微博客户端")
        }
    }

    /**
     * 微信小程序分享
     */
    private fun shareMiNiProgram() {
        if (null != shareInfoBean) {
            val weixinApi = WxApiManager.getWxApi(context)

            if (!weixinApi.isWXAppInstalled()) {
                ToastUtils.showToastCenter(context, "请安装微信客户端")
                return
            }
            // The message is sent only from onResourceReady. If the thumbnail fails to load, the
            // error icon is used as the thumbnail instead.
            Glide.with(requireContext()).asBitmap().load(shareInfoBean!!.imgUrl).error(R.mipmap.cz_icon).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    //初始化WXMiniProgramObject和WXMediaMessage对象
                    val miniProgramObj = WXMiniProgramObject()
                    miniProgramObj.webpageUrl = shareInfoBean!!.link// 兼容低版本的网页链接
                    // Shares the release build of the mini program into a chat session only; this
                    // path has no Moments scene.
                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
                    miniProgramObj.userName = shareInfoBean!!.miniProgram.userName     // 小程序原始id
                    miniProgramObj.path = shareInfoBean!!.miniProgram.path            // 小程序页面路径
                    val msg = WXMediaMessage(miniProgramObj)

                    msg.title = shareInfoBean!!.title        // 小程序消息title
                    msg.description = shareInfoBean!!.desc       // 小程序消息desc
                    msg.thumbData = BitmapUtils.btmToByte(resource)         // 小程序消息封面图片

                    val req = SendMessageToWX.Req().apply {
                        transaction = buildTransaction("miniProgram")
                        message = msg
                        scene = SendMessageToWX.Req.WXSceneSession
                    }

                    weixinApi.sendReq(req)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // With no error drawable the method ends here and no message is sent;
                    // otherwise the intrinsic size is clamped to at least 1x1, because drawables
                    // such as plain colors report -1 and a bitmap cannot be created at that size.
                    val d = errorDrawable ?: return
                    onResourceReady(d.toBitmap(d.intrinsicWidth.coerceAtLeast(1), d.intrinsicHeight.coerceAtLeast(1)), null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
        }
    }

    /**
     * 微信和朋友圈分享
     */
    private fun shareWx(type: Int) {
        val weixinApi = WxApiManager.getWxApi(context)

        if (!weixinApi.isWXAppInstalled()) {
            ToastUtils.showToastCenter(context, "请安装微信客户端")
            return
        }

        // Ritual and life plan types send a locally rendered image file instead of a link card,
        // and return before the link-card code runs.
        if (SHARE_TYPE_RITUAL == shareType||SHARE_TYPE_LIFE_PLAN==shareType) {

            val bitMap = Bitmap.createBitmap(shareView!!.width, shareView!!.height, Bitmap.Config.ARGB_8888)
            // Filled with white before drawing, so transparent areas of the view come out as
            // opaque white in the shared image.
            bitMap.eraseColor(Color.WHITE)
            val canvas = Canvas(bitMap)
            shareView!!.draw(canvas)
            run {
                var path = PhotoUtils.saveBmp2RecordPath(context, bitMap, "cz_share_" + System.currentTimeMillis())
                // On Android N or later, with a WeChat client at or above the API threshold in
                // checkVersionValid, the file path is swapped for a FileProvider content URI that
                // WeChat may read; other combinations still pass the plain path. A missing file
                // makes getFileUri return an empty string, and that string is what gets sent.
                if (checkVersionValid(weixinApi) && checkAndroidNotBelowN()) {
                    path = getFileUri(File(path))
                }
                val imgObj = WXImageObject()
                imgObj.imagePath = path
                val msg = WXMediaMessage(imgObj)

                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString() + "_img"
                req.message = msg
                // Replaces the transaction set two lines up; at millis 1234 it becomes "wx1234"
                // for a chat or "wx_circle1234" for Moments.
                req.transaction = buildTransaction(if(type== SHARE_WX) "wx" else "wx_circle")
                // SHARE_WX goes to a chat session; any other index, here SHARE_CIRCLE, goes to the
                // Moments timeline.
                req.scene = if (type == SHARE_WX) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                weixinApi.sendReq(req)
            }
            return
        }

        // Link-card path: the thumbnail loads asynchronously and the request is sent only once a
        // bitmap is ready, so a tap before share info arrives sends nothing.
        if (null != shareInfoBean) {
            Glide.with(requireContext()).asBitmap().load(shareInfoBean!!.imgUrl).error(R.mipmap.cz_icon).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    //初始化WXWebpageObject和WXMediaMessage对象
                    val webpage = WXWebpageObject()
                    webpage.webpageUrl = shareInfoBean!!.link
                    val msg = WXMediaMessage(webpage)

                    // TextUtils.isEmpty treats null and "" alike, so an absent title or
                    // description falls back to the same fixed text and the card never carries an
                    // empty one.
                    msg.title = if (TextUtils.isEmpty(shareInfoBean!!.title)) "趁早行动" else shareInfoBean!!.title
                    msg.description = if (TextUtils.isEmpty(shareInfoBean!!.desc)) "趁早行动" else shareInfoBean!!.desc

                    msg.thumbData = BitmapUtils.btmToByte(resource)
                    //构建一个Req
                    val req = SendMessageToWX.Req()
                    req.transaction = System.currentTimeMillis().toString() + "_img"
                    req.message = msg
                    req.transaction = buildTransaction(if(type== SHARE_WX) "wx" else "wx_circle")
                    req.scene = if (type == SHARE_WX) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
                    weixinApi.sendReq(req)
                }

                // Same fallback as the mini program path: the error drawable becomes a bitmap of
                // at least 1x1 and is sent as the thumbnail, and with no drawable nothing is sent.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    val d = errorDrawable ?: return
                    onResourceReady(d.toBitmap(d.intrinsicWidth.coerceAtLeast(1), d.intrinsicHeight.coerceAtLeast(1)), null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
        }
    }

    /**
     * 保存分享图片到相册
     */
    private fun download() {
        when (shareType) {
            "shareHabit" -> {
            }
            "shareDynamicDetail" -> {
            }
            "sharePlan" -> {
            }
            "shareClock" -> {
            }
            "shareCertification" -> {
            }
            "shareCourse" -> {
            }
            "shareBountyPlan" -> {
            }
            "shareStarterPlan" -> {
            }
            "shareNewcomerExperiencePlan" -> {
            }
            "shareRegret" -> {
            }
            "shareRegretData" -> {
            }
            "shareAchievement" -> {
            }
            SHARE_TYPE_RECOMMENDED -> {
            }
            SHARE_TYPE_LIFE_PLAN -> {
            }
            SHARE_TYPE_RITUAL -> {
            }
        }
        when (shareType) {
            SHARE_TYPE_RECOMMENDED, SHARE_TYPE_LIFE_PLAN, SHARE_TYPE_RITUAL -> {
            }
            else -> shareInfoBean?.content_name.orEmpty()
        }
        // Returns without a toast when no view was supplied or it has not been measured yet, since
        // a zero-sized bitmap cannot be created.
        if (null == shareView) return
        if (shareView!!.width <= 0 || shareView!!.height <= 0)
            return

        val bitMap = Bitmap.createBitmap(shareView!!.width, shareView!!.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitMap)

        shareView!!.draw(canvas)
        // The success toast follows the save call unconditionally; nothing returned by
        // saveBmp2Gallery is checked.
        PhotoUtils.saveBmp2Gallery(context, bitMap, "cz_share_" + System.currentTimeMillis())
        ToastUtils.showToastCenter(context, "图片已保存")
    }

    /**
     * 获取分享信息
     */
    private fun getShareInfo() {
        // Builds the request query from the type: recommended sends scene 10, certification sends
        // scene 5 plus planId taken from shareId, and achievement sends scene 2; any other type
        // sends an empty map. curPage is labelled only for these three.
        val map = HashMap<String, Int>()
        when (shareType) {
            SHARE_TYPE_RECOMMENDED -> {
                map["scene"] = 10
                curPage = "推荐好友"
            }
            SHARE_TYPE_CERTIFICATION -> {
                map["scene"] = 5
                map["planId"] = shareId
                curPage = "证书分享"
            }
            SHARE_TYPE_ACHIEVEMENT -> {
                map["scene"] = 2
                curPage = "成就分享"
            }
        }
        // Subscribes on IO and delivers on the main thread; onSuccess stores the bean and
        // onFailure does nothing, so after an error the bean stays null and link shares stay
        // silent.
        ApiManager.getInstance().apiService
                .getShareInfo(map)
                .compose(RxUtils.observableIO2Main())
                .subscribe(object : BaseObserver<ShareInfoBean>() {
                    override fun onFailure(e: Throwable?, errorMsg: String) {}
                    override fun onSuccess(result: ShareInfoBean) {
                        shareInfoBean = result
                    }
                })
    }

    private fun share(type: Int) {
        // Enforces the precondition that setShareType was called; an empty type crashes here
        // instead of sending an untyped share.
        if (TextUtils.isEmpty(shareType)) {
            throw RuntimeException("在show之前请设置shareType")
        }
        shareIndex = type
        // Dispatches on the channel index from the companion constants; chat and Moments share one
        // method that branches on the index again to pick the scene.
        when (type) {
            SHARE_WX, SHARE_CIRCLE -> {
                shareWx(type)
            }

            SHARE_WB -> {
                shareWeiBo()
            }

            SHARE_MI_NI_PROGRAM -> {
                shareMiNiProgram()
            }
        }
        when (shareType) {
            "shareDynamicDetail" -> {
            }
            "shareClock" -> {
            }
            "sharePlan" -> {
            }
            "shareHabit" -> {
            }
            "shareCourse" -> {
            }
            "shareBountyPlan" -> {
            }
            "shareStarterPlan" -> {
            }
            "shareNewcomerExperiencePlan" -> {
            }
            "shareRegret" -> {
            }
            "shareRegretData" -> {
            }
            SHARE_TYPE_RECOMMENDED -> {
            }
            SHARE_TYPE_ACHIEVEMENT -> {
            }
            SHARE_TYPE_LIFE_PLAN -> {
            }
            SHARE_TYPE_CERTIFICATION -> {
            }
            SHARE_TYPE_RITUAL -> {
            }
        }
        when (shareType) {
            SHARE_TYPE_LIFE_PLAN, SHARE_TYPE_RECOMMENDED, SHARE_TYPE_RITUAL -> {
            }
            else -> shareInfoBean?.content_name.orEmpty()
        }
    }

    fun setShareType(type: String) {
        shareType = type
    }

    fun setShareId(shareId: Int) {
        this.shareId = shareId
    }

    /**
     * Prefixes the type to the current epoch millis, e.g. "wx" at 1234 gives "wx1234"; a null type
     * yields the millis alone.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString()
        else type + System.currentTimeMillis()
    }

    /**
     * Failure and cancel both show a toast and close the dialog, so the user must reopen it to try
     * again.
     */
    override fun onWbShareFail() {
        ToastUtils.showToastCenter(context, "分享失败")
        dismissDialog()
    }

    override fun onWbShareCancel() {
        ToastUtils.showToastCenter(context, "取消分享")
        dismissDialog()
    }

    /**
     * The dialog closes after a Weibo success whether or not share info was loaded.
     */
    override fun onWbShareSuccess() {
        ToastUtils.showToastCenter(context, "分享成功")
        if (null != shareInfoBean) {
            when (shareType) {
                "shareClock" -> {
                }
                "sharePlan" -> {
                }
                "shareHabit" -> {
                }
                "shareDynamicDetail" -> {
                }
                "shareCourse" -> {
                }
                "shareRegret" -> {
                }
                "shareRegretData" -> {
                }
                "shareStarterPlan" -> {
                }
                "shareNewcomerExperiencePlan" -> {
                }
                "shareBountyPlan" -> {
                }
                "shareLifePlanIntroduction" -> {
                }
                SHARE_TYPE_CERTIFICATION -> {
                }
                SHARE_TYPE_LIFE_PLAN -> {
                }
                SHARE_TYPE_ACHIEVEMENT -> {
                }
                SHARE_TYPE_RECOMMENDED -> {
                }
            }
            when (shareType) {
                SHARE_TYPE_LIFE_PLAN, "shareLifePlanIntroduction", SHARE_TYPE_RECOMMENDED, SHARE_TYPE_RITUAL -> {
                }
                else -> shareInfoBean?.content_name.orEmpty()
            }
        }
        dismissDialog()
    }

    /**
     * android N 以上通过FileProvider把图片交给微信
     */
    private fun getFileUri(file: File): String {
        // Returns an empty string when the file does not exist; otherwise returns a FileProvider
        // content URI as a string, after granting the WeChat package read permission so it can
        // open the image.
        return if (!file.exists()) {
            ""
        } else {
            // authority 要与 AndroidManifest.xml 里配置的 authorities 一致
            val uri = FileProvider.getUriForFile(requireContext(), "com.pelrazo.action.fileprovider", file)
            //要在这里添加对应权限
            requireContext().grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            uri.toString()
        }
    }

    //7.0以上要求微信SDK版本较高
    private fun checkVersionValid(api: IWXAPI): Boolean {
        // Compares the client's reported supported API level against a fixed threshold; only at or
        // above it is the FileProvider URI used.
        return api.wxAppSupportAPI >= 0x27000D00
    }

    private fun checkAndroidNotBelowN(): Boolean {
        // True on API level 24 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    override fun isCancel(): Boolean {
        return false
    }

    /**
     * The string constants are matched against shareType throughout the dialog; the int constants
     * are the channel indexes passed to share, and SHARE_WX versus any other index also chooses
     * between chat and Moments.
     */
    companion object {
        const val SHARE_TYPE_ACHIEVEMENT = "shareAchievement"
        const val SHARE_TYPE_CERTIFICATION = "shareCertification"
        const val SHARE_TYPE_LIFE_PLAN = "shareLifePlan"
        const val SHARE_TYPE_RECOMMENDED = "shareRecommended"
        const val SHARE_TYPE_RITUAL = "shareRitual"
        const val SHARE_WB = 2
        const val SHARE_WX = 0
        const val SHARE_CIRCLE = 1
        const val SHARE_MI_NI_PROGRAM = 3
    }
}
