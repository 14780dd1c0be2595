package com.pelrazo.web.widget.impl

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * Full-screen video for a page's web view: the page's video view is laid over the whole window
 * in landscape while the web view is hidden, and hiding it restores the web view in portrait.
 */
class VideoImpl(private val mActivity: Activity, private val mWebView: WebView) : IVideo {

    private var mVideoContainer: FrameLayout? = null
    private var mCustomView: View? = null
    private var mCallback: IX5WebChromeClient.CustomViewCallback? = null

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        // A second request while one video is full screen is dismissed at once.
        if (mCustomView != null || view == null) {
            callback?.onCustomViewHidden()
            return
        }
        mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val decorView = mActivity.window.decorView as ViewGroup
        val container = mVideoContainer ?: FrameLayout(mActivity).apply {
            setBackgroundColor(Color.BLACK)
            mVideoContainer = this
        }
        container.addView(view, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        decorView.addView(container, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        mWebView.visibility = View.GONE
        mCustomView = view
        mCallback = callback
    }

    override fun onHideCustomView() {
        // Without a video on show there is nothing to restore.
        if (mCustomView == null) {
            return
        }
        mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mVideoContainer?.let {
            it.removeAllViews()
            (mActivity.window.decorView as ViewGroup).removeView(it)
        }
        mCallback?.onCustomViewHidden()
        mCallback = null
        mCustomView = null
        mWebView.visibility = View.VISIBLE
    }

    override fun isVideoState(): Boolean {
        return mCustomView != null
    }
}
