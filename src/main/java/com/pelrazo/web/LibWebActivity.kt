/*
 * Shows either a remote page from url or an HTML fragment from content in a CzWebView, below a top
 * bar titled from the title extra or from the page. ARouter fills url, title and content at the
 * very start of onCreate. onCreate then applies the settings, chooses what to load and installs a
 * chrome client that sends file-upload requests to a system content picker. The picked file
 * returns through onActivityResult to whichever pending ValueCallback was stored, which is then
 * cleared. The back key and the left bar icon step back through the page history before finishing.
 */
package com.pelrazo.web

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.StringUtils
import com.pelrazo.base.widget.CzWebView
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.web.widget.impl.BaseWebChromeClient
import com.pelrazo.web.widget.impl.CzJavascriptInterface
import com.pelrazo.web.widget.impl.VideoImpl
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

@Route(path = WebPath.LIB_WEB_ACTIVITY)
class LibWebActivity : AbtUniversalActivity() {
    /**
     * Set in onCreate and nulled in onDestroy; the !! calls rely on being between those two
     * points.
     */
    private var webView: CzWebView? = null
    /**
     * Pending upload callbacks: uploadMessage takes a single Uri from the openFileChooser
     * overloads, and uploadMessageAboveL takes an array from onShowFileChooser; each is cleared
     * once answered.
     */
    var uploadMessage: ValueCallback<Uri>? = null
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    var topNavigationView: TopNavigationView? = null
    /**
     * The request code onActivityResult uses to recognise the picker's reply.
     */
    private var FILE_CHOOSER_RESULT_CODE = 10000

    @JvmField
    var url = "" //h5 url

    @JvmField
    var title = "" //标题

    @JvmField
    var content = "" //需要展示的h5内容

    override fun setCustomContentView(): Int {
        return R.layout.lib_web_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so url, title and content hold the extras before onCreate reads
        // them.
        ARouter.getInstance().inject(this)//解析参数
        super.onCreate(savedInstanceState)

        statusBarColor(ResUtils.getColor(this, R.color.white))

        webView = findViewById(R.id.webView)

        topNavigationView = findViewById(R.id.top_navigation)

        // The left icon uses the same step-back-or-finish rule as the back key.
        findViewById<TopNavigationView>(R.id.top_navigation).setListener(object: TopNavigationView.OnTopNavigationViewClickListener {
            override fun onRightIvClick() {
            }

            override fun onLeftIvClick() {
                goBackWebView()
            }
        })

        initSetting()

        // With no title extra, the WebView is bound to the title text view and the bar starts with
        // the WebView's current title; later page titles arrive through onReceivedTitle.
        if (TextUtils.isEmpty(title)) {
            webView!!.setTitleView(findViewById(R.id.tv_title_common_top))
            topNavigationView?.setTitle(webView!!.title)
        } else {
            topNavigationView?.setTitle(title)
        }

        // Captured here because inside the chrome client below, the name title refers to the
        // callback parameter, not this field.
        val valTitle = title

        // url takes priority over content; if both are empty, nothing is loaded. The JavaScript
        // interface is attached only for url pages.
        if (!TextUtils.isEmpty(url)) {
            webView!!.loadUrl(url)
            webView!!.addJavascriptInterface(CzJavascriptInterface(this), "CzJavascriptInterface")
        } else if (!TextUtils.isEmpty(content)) {
            // Wraps the fragment in a full page with a viewport meta tag and the asset stylesheet;
            // the asset base URL lets relative paths inside content resolve to app assets.
            val text =
                "<html><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\"><header><link rel=\"stylesheet\" href=\"file:///android_asset/index.css\" type=\"text/css\"></header><body>${StringUtils.replaceSpecialChar(
                    content
                )}</body></html>"
            if (webView != null) {
                webView!!.loadDataWithBaseURL("file:///android_asset/",
                    text,
                    "text/html",
                    "UTF-8",
                    null)
            }

        }

        //设置窗口像素格式
        window.setFormat(PixelFormat.TRANSLUCENT)


        webView!!.getView()?.setOverScrollMode(View.OVER_SCROLL_ALWAYS)

        webView!!.setWebChromeClient(object : BaseWebChromeClient(VideoImpl(this, webView!!)) {
            fun openFileChooser(valueCallback: ValueCallback<Uri>) {
                uploadMessage = valueCallback
                openImageChooserActivity()
            }

            fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String?) {
                uploadMessage = valueCallback
                openImageChooserActivity()
            }

            override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String?, capture: String?) {
                uploadMessage = valueCallback
                openImageChooserActivity()
            }

            // Returning true tells the WebView that filePathCallback will be answered later, from
            // onActivityResult.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                uploadMessageAboveL = filePathCallback
                openImageChooserActivity()
                return true
            }

            override fun onReceivedTitle(webView: WebView?, title: String?) {
                super.onReceivedTitle(webView, title)
                // Page titles replace the bar title only when no title extra was given.
                if (title != null && TextUtils.isEmpty(valTitle)) {
                    topNavigationView?.setTitle(title)
                }
            }

        })

    }

    fun initSetting() {
        val webSettings = webView!!.settings
        webSettings.builtInZoomControls = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.savePassword = true
        webSettings.saveFormData = true
        webSettings.javaScriptEnabled = true

        // enable navigator.geolocation
        webSettings.setGeolocationEnabled(true)
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/")

        // enable Web Storage: localStorage, sessionStorage
        webSettings.domStorageEnabled = true
    }

    fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
    }

    /**
     * For the picker's code, the array callback is answered first if pending, otherwise the
     * single-Uri one. For any other code, whichever callback is pending gets null, so the page is
     * not left waiting.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL) return
            // null means cancelled or no data, and is passed on that way to the single-Uri
            // callback.
            val result = if (intent == null || resultCode != RESULT_OK) null else intent.data
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent)
            } else if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        } else if (uploadMessage != null) {
            uploadMessage!!.onReceiveValue(null)
            uploadMessage = null
        } else if (uploadMessageAboveL != null) {
            uploadMessageAboveL!!.onReceiveValue(null)
            uploadMessageAboveL = null
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        // results stays null on cancel. A multi-select fills one slot per clipData item, but a
        // non-null dataString replaces that with a one-element array; for example, a single pick
        // gives [Uri.parse(dataString)].
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null) return
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData = intent.clipData
                if (clipData != null) {
                    results = arrayOfNulls<Uri>(clipData.itemCount) as Array<Uri>
                    val itemCount = clipData.itemCount
                    if (itemCount > 0) {
                        for (i in 0 until itemCount) {
                            results[i] = clipData.getItemAt(i).uri
                        }
                    }
                }
                if (dataString != null) results = arrayOf(Uri.parse(dataString))
            }
        }
        // The callback is always answered and then cleared, so the next onShowFileChooser can
        // store a new one.
        uploadMessageAboveL!!.onReceiveValue(results)
        uploadMessageAboveL = null
    }

    override fun onBackPressed() {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 是否横屏
     */
    fun isScreenChange(): Boolean {

        val orientation: Int = resources.configuration.orientation

        return orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only portrait intercepts back here; in landscape the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isScreenChange()) {
                goBackWebView()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun goBackWebView() {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            finish()
        }
    }

    /**
     * Loading is stopped before destroy, and the reference is dropped so later code sees null.
     */
    override fun onDestroy() {
        webView!!.stopLoading()
        webView!!.destroy()
        webView = null
        super.onDestroy()
    }
}
