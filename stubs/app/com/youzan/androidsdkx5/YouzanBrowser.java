/*
 * Stand-in for the YouZan shop SDK's YouzanBrowser (com.youzan.androidsdkx5), which is not served:
 * the shop's web view, here the real X5 WebView (the system WebView when no X5 core is present)
 * with only the members the app calls. It loads the page it is given like a browser, links open
 * inside it. No shop service answers, so no page asks for a login, a file, a share or a payment:
 * the subscribed events are held but never called, and no payment ever completes by itself.
 */
package com.youzan.androidsdkx5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsPaymentFinishedEvent;
import com.youzan.androidsdk.event.AbsShareEvent;

public class YouzanBrowser extends WebView {

    private AbsAuthEvent authEvent;
    private AbsChooserEvent chooserEvent;
    private AbsShareEvent shareEvent;
    private AbsPaymentFinishedEvent paymentFinishedEvent;

    public YouzanBrowser(Context context) {
        super(context);
        init();
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YouzanBrowser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Links stay in this view, so canGoBack/goBack step through the pages visited.
        setWebViewClient(new WebViewClient());
    }

    public void subscribe(AbsAuthEvent event) {
        authEvent = event;
    }

    public void subscribe(AbsChooserEvent event) {
        chooserEvent = event;
    }

    public void subscribe(AbsShareEvent event) {
        shareEvent = event;
    }

    public void subscribe(AbsPaymentFinishedEvent event) {
        paymentFinishedEvent = event;
    }

    /** The file a chooser picked; no page ever asked for one here, so there is no one to give it to. */
    public void receiveFile(int requestCode, Intent data) {
    }

    /** Takes up a shop login: the page is loaded again so that it sees the login. */
    public void sync(YouzanToken token) {
        reload();
    }
}
