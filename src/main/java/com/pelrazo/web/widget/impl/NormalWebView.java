/*
 * A WebView preconfigured in init for app pages: scrollbars hidden, text zoom fixed, JavaScript
 * and DOM storage on, the network cache bypassed and a fixed marker added to the user agent. Page
 * titles are mirrored into a TextView supplied through setTitleView, and remote content debugging
 * follows whether the app is built debuggable.
 */
package com.pelrazo.web.widget.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class NormalWebView extends WebView {

    private final String TAG = "BridgeWebView";

    /**
     * Optional; stays null until setTitleView is called, and received titles are dropped while it
     * is null.
     */
    private TextView tvTitle;

    public NormalWebView(Context context) {
        super(context);
        init();
    }

    public NormalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NormalWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public static final String toLoadJs = "WebViewJavascriptBridge.js";

    public void setTitleView(TextView view) {
        tvTitle = view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
        // A value of 100 keeps page text at its CSS size regardless of the system font scale.
        getSettings().setTextZoom(100);
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setBlockNetworkImage(false);
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setAllowFileAccess(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setDatabaseEnabled(true);

        // The marker is appended directly to the default agent string, with no separator.
        getSettings().setUserAgentString(getSettings().getUserAgentString() + "NT_APP");

        // Each received title is forwarded to tvTitle when one is set.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (tvTitle != null) tvTitle.setText(title);
            }
        });
        // A plain WebViewClient makes link navigation load inside this view instead of handing it
        // to an external browser.
        setWebViewClient(new WebViewClient());
        // setWebContentsDebuggingEnabled exists from API 19; it is switched on only when the
        // application info carries FLAG_DEBUGGABLE.
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(
                    (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
    }

}
