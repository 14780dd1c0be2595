/*
 * An X5 WebChromeClient that hands custom-view show and hide events to an optional IVideo and
 * ignores them when none is given.
 */
package com.pelrazo.web.widget.impl

import android.view.View

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

open class BaseWebChromeClient(private val mIVideo: IVideo?) : WebChromeClient() {

    /**
     * This is not an override; it loads the url into the same view and returns true.
     */
    fun shouldOverrideUrlLoading(view: WebView, url: String? ): Boolean {
        view.loadUrl(url)
        return true
    }

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        mIVideo?.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        mIVideo?.onHideCustomView()
    }
}
