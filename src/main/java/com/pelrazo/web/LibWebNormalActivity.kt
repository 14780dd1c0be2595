/*
 * Shows a NormalWebView under a TopNavigationView and loads the URL from the "url" intent extra.
 * The back key and the bar's left icon both step back through the web history, and close the
 * activity once no history is left. In onDestroy the WebView is stopped and destroyed, and its
 * reference is cleared.
 */
package com.pelrazo.web

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent

import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ResUtils
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.web.widget.impl.NormalWebView

class LibWebNormalActivity : AbtUniversalActivity() {

    override fun setCustomContentView(): Int {
        return R.layout.lib_web_activity_normal
    }

    private var webView: NormalWebView ?= null
    private var topNavigationView: TopNavigationView?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarColor(ResUtils.getColor(this, R.color.white))
        webView = findViewById(R.id.webView)
        topNavigationView = findViewById(R.id.top_navigation)
        // The page title goes into the navigation bar's title text, so topNavigationView must be
        // looked up first or the !! throws.
        webView?.setTitleView(topNavigationView!!.tvTitle)

        findViewById<TopNavigationView>(R.id.top_navigation).setListener(object : TopNavigationView.OnTopNavigationViewClickListener {
            override fun onLeftIvClick() {
                goBackWebView()
            }

            override fun onRightIvClick() {

            }
        })
        intent?.let {
            val webUrl = it.getStringExtra("url")
            // A missing or empty "url" extra loads nothing and leaves the view blank.
            if (!TextUtils.isEmpty(webUrl)) {
                webView!!.loadUrl(webUrl!!)
            }
        }
    }

    override fun onBackPressed() {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackWebView()
            // Returning true consumes the key, so the default back handling does not also run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Both back paths use this method: it goes back one history entry, or finishes the activity
     * when there is none.
     */
    private fun goBackWebView() {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Loading stops before destroy, and the field is cleared afterwards so the destroyed view
        // is not used again.
        webView!!.stopLoading()
        webView!!.destroy()
        webView = null
        super.onDestroy()
    }
}
