/*
 * Shows a Youzan web page in a fragment reached through an ARouter route, and bridges that page's
 * events to the app. `url` and `source` are copied from the fragment arguments in `onCreate`.
 * `initView` then loads the page and wires the title bar and fullscreen video, plus four Youzan
 * events: payment finished goes to EventBus, auth triggers a Youzan login and token sync, share
 * sends to a WeChat chat, and the file chooser is routed through `onActivityResult` back into the
 * browser. A `source` of "sourceMain" places the root below the status bar and shows the back
 * arrow only while page history exists; any other source keeps the arrow visible and finishes the
 * activity when history runs out. The browser follows the fragment's pause, resume and hide events
 * and is destroyed in `onDestroy`.
 */
package com.pelrazo.web.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.webkit.SslErrorHandler
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelrazo.base.template.universal.AbtMvpFragment
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.BitmapUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent
import com.pelrazo.framework.bean.mine.YouZanBean
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.share.WxApiManager
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.web.R
import com.pelrazo.web.callback.LibWebYouZanCallBack
import com.pelrazo.web.presenter.LibWebYouZanPresenter
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.YzLoginCallback
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdk.event.AbsChooserEvent
import com.youzan.androidsdk.event.AbsPaymentFinishedEvent
import com.youzan.androidsdk.event.AbsShareEvent
import com.youzan.androidsdk.model.goods.GoodsShareModel
import com.youzan.androidsdk.model.trade.TradePayFinishedModel
import com.youzan.androidsdkx5.YouzanBrowser
import org.greenrobot.eventbus.EventBus

@Route(path = WebPath.LIB_WEB_YOU_ZAN_FRAGMENT)
class LibWebYouZanFragment : AbtMvpFragment<LibWebYouZanPresenter>(), LibWebYouZanCallBack {
    private var topNavigationView: TopNavigationView? = null
    private var llRoot: LinearLayout? = null
    /**
     * The activity's content frame, so a fullscreen video added here covers the whole screen,
     * including the top navigation bar.
     */
    private var contentParentView: FrameLayout? = null
    /**
     * Non-null only while a fullscreen view is attached; `showCustomView` and `hideCustomView` use
     * it to accept only one such view at a time.
     */
    private var customView: View? = null
    private var webView: YouzanBrowser? = null

    /**
     * Public JVM field so the ARouter injector can assign it from the "url" argument; it may end
     * up null if the argument is absent.
     */
    @JvmField
    var url: String? = ""

    @JvmField
    var source: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills `url` and `source` from the arguments; this has to happen before `initView` reads
        // them.
        ARouter.getInstance().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_web_fragment_you_zan
    }

    override fun initView(v: View?) {
        if (null == v) {
            return
        }
        contentParentView = requireActivity().findViewById(Window.ID_ANDROID_CONTENT)
        webView = v.findViewById(R.id.webView)
        llRoot = v.findViewById(R.id.root)
        topNavigationView = v.findViewById(R.id.top_navigation)
        webView!!.loadUrl(url)
        if (source == "sourceMain") {
            // The cast assumes the root sits in a FrameLayout; the top margin equals the status
            // bar height, so content starts below it.
            val params = llRoot!!.layoutParams as FrameLayout.LayoutParams
            params.topMargin = ABImmersiveUtils.getStatusBarHeight(v.context)
            llRoot!!.layoutParams = params
            // The back arrow starts hidden here and is shown again from `onReceivedTitle` once the
            // page has history.
            topNavigationView?.setIvLeftVisibility(View.GONE)
        } else {
            topNavigationView?.setIvLeftVisibility(View.VISIBLE)
        }
        topNavigationView?.setListener(object : TopNavigationView.OnTopNavigationViewClickListener {
            override fun onLeftIvClick() {
                goBackWebView()
            }

            override fun onRightIvClick() {}
        })
        webView!!.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(webView: WebView, title: String) {
                super.onReceivedTitle(webView, title)
                topNavigationView?.setTitle(title)
                if (source == "sourceMain") {
                    // This is re-checked on each new title, so the arrow tracks whether there is
                    // page history to go back to.
                    if (canGoBack()) topNavigationView?.setIvLeftVisibility(View.VISIBLE) else topNavigationView?.setIvLeftVisibility(View.GONE)
                }
            }

            override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                showCustomView(view, callback)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                hideCustomView()
            }
        })
        webView!!.subscribe(object : AbsPaymentFinishedEvent() {
            override fun call(context: Context?, data: TradePayFinishedModel?) {
                // Only a status of 1 counts as success; other statuses and a null model post
                // nothing.
                if (data?.status == 1) {
                    // 支付成功，发送事件
                    EventBus.getDefault().post(LibDetailMessageEvent(LibDetailMessageEvent.PAY_SUCCESS))
                }
            }
        })
        webView!!.subscribe(object : AbsAuthEvent() {
            override fun call(context: Context?, needLogin: Boolean) {
                if (needLogin) {
                    loginWithYouZan()
                }
            }
        })
        webView!!.subscribe(object : AbsShareEvent() {
            override fun call(context: Context?, data: GoodsShareModel?) {
                shareWx(context, data)
            }
        })
        webView!!.subscribe(object : AbsChooserEvent() {
            override fun call(context: Context?, intent: Intent?, requestCode: Int) {
                // The chooser result comes back through `onActivityResult`, which hands it to
                // `receiveFile` with the same request code.
                startActivityForResult(intent, requestCode)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are not forwarded to the browser.
        if (resultCode == Activity.RESULT_OK) {
            // 选择文件完成
            webView!!.receiveFile(requestCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Pauses the browser while the fragment is hidden by a show/hide transaction, and resumes
        // it when shown again.
        if (hidden) {
            webView?.onPause()
        } else if (!hidden) {
            webView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    private fun showCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        val flp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        contentParentView?.addView(view, flp)
        customView = view
        // Video is forced to landscape; `hideCustomView` forces portrait afterwards rather than
        // restoring the earlier orientation.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private fun hideCustomView() {
        if (customView == null) {
            return
        }
        contentParentView?.removeView(customView)
        customView = null
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun canGoBack(): Boolean {
        return webView!!.canGoBack()
    }

    /**
     * Returns true when it stepped back in the page history. Otherwise it returns false, and for a
     * source other than "sourceMain" it also finishes the host activity.
     */
    fun goBackWebView(): Boolean {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
            return true
        }
        if (source != "sourceMain") {
            requireActivity().finish()
        }
        return false
    }

    /**
     * Does nothing for a null model; when WeChat is not installed it shows a toast instead of
     * sharing.
     */
    private fun shareWx(context: Context?, data: GoodsShareModel?) {
        if (null == data) {
            return
        }

        val msgApi: IWXAPI = WxApiManager.getWxApi(context)

        if (!msgApi.isWXAppInstalled) {
            ToastUtils.showToastCenter(context, "请安装微信客户端")
            return
        }

        // The share is sent only from onResourceReady. If the image fails, the error icon is
        // used as the thumbnail instead.
        Glide
            .with(context!!)
            .asBitmap()
            .load(data.imgUrl)
            .error(com.pelrazo.framework.R.mipmap.cz_icon)
            .into(object : CustomTarget<Bitmap>() {
                // Builds a web-page message from the share model. An empty title or description
                // falls back to a fixed text, the bitmap becomes the thumbnail bytes, and the
                // message is sent to a WeChat chat session.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val webpage = WXWebpageObject()
                    webpage.webpageUrl = data.link

                    val msg = WXMediaMessage(webpage)
                    msg.title =
                        if (TextUtils.isEmpty(data.title)) "示例应用" else data.title
                    msg.description = if (TextUtils.isEmpty(data.desc)) "示例应用" else data.desc
                    msg.thumbData = BitmapUtils.btmToByte(resource)

                    val req = SendMessageToWX.Req()
                    req.transaction = System.currentTimeMillis().toString() + "_img"
                    req.message = msg
                    req.transaction = "wx" + System.currentTimeMillis()
                    req.scene = SendMessageToWX.Req.WXSceneSession // 发送到会话
                    msgApi.sendReq(req)

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // If Glide supplies no error drawable, nothing is shared.
                    val d = errorDrawable ?: return
                    // Drawables with no intrinsic size report a negative size, so each side is
                    // kept at least 1; the result then goes through the normal share path.
                    onResourceReady(d.toBitmap(d.intrinsicWidth.coerceAtLeast(1), d.intrinsicHeight.coerceAtLeast(1)), null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}

            })
    }

    /**
     * Cancels the load on any SSL error; the other overrides only defer to the default behaviour.
     */
    class MyWebViewClient : WebViewClient() {
        override fun onReceivedSslError(
            view: android.webkit.WebView,
            handler: SslErrorHandler,
            error: SslError,
        ) {
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: android.webkit.WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedError(
            view: android.webkit.WebView,
            errorCode: Int,
            description: String,
            failingUrl: String,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onPageFinished(view: android.webkit.WebView, url: String) {
            super.onPageFinished(view, url)
        }

    }

    override fun loginYouZanSuccess(youZanBean: YouZanBean) {

    }

    private fun loginWithYouZan() {
        // Logs in with the current user's id (as text), avatar and nickname, and passes empty
        // strings for the other two values.
        YouzanSDK.yzlogin(
            "${
                UserManagerService.getInstance().getUserInfo().userId
            }", UserManagerService.getInstance().getUserInfo().avatarUrl, "",
            UserManagerService.getInstance().getUserInfo().nickname,
            "",
            object : YzLoginCallback {
                override fun onSuccess(data: YouzanToken) {
                    // `post` runs the token sync on the browser's UI thread; if the browser is
                    // already null, nothing happens.
                    webView?.post { webView?.sync(data) }
                }

                override fun onFail(message: String) {
                    webView?.post { webView?.let { ToastUtils.showToastCenter(it.context, message) } }
                }
            }
        )
    }

    /**
     * A black container that consumes every touch, so touches do not reach views behind it.
     */
    inner class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        override fun onTouchEvent(evt: MotionEvent?): Boolean {
            return true
        }

        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }
    }

    override fun onDestroy() {
        // Clears cache and history and stops loading before destroying the browser; the field is
        // then nulled so the `?.` calls that follow become no-ops.
        webView!!.clearCache(true)
        webView!!.clearHistory()
        webView!!.stopLoading()
        webView!!.destroy()
        webView = null
        super.onDestroy()
    }

    override fun createPresenter(): LibWebYouZanPresenter {
        return LibWebYouZanPresenter(this)
    }

    override fun getDataFailed(err: String) {

    }
}
