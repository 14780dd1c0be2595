package com.pelrazo.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The app's web view, on the X5 WebView (the system WebView when no X5 core is present): JavaScript
 * and DOM storage on, links open inside the view, and the page title is mirrored into the view
 * given through setTitleView. A page that sets its own WebChromeClient replaces the title mirror.
 */
public class CzWebView extends WebView {

    private TextView tvTitle;

    public CzWebView(Context context) {
        super(context);
        init();
    }

    public CzWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CzWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setTitleView(TextView view) {
        tvTitle = view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // A fixed 100% text zoom keeps page text size independent of the system font scale.
        getSettings().setTextZoom(100);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (tvTitle != null) tvTitle.setText(title);
            }
        });
        // A plain WebViewClient keeps link navigation inside this view, so canGoBack/goBack see it.
        setWebViewClient(new WebViewClient());
    }
}
