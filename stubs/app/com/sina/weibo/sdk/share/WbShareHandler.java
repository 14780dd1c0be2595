/*
 * Stand-in for the Weibo Android SDK 4.x (com.sina.weibo.sdk), which no registry serves: only the
 * members the app calls. There is no Weibo client to hand a message to, so shareMessage starts
 * nothing; doResultIntent reads a Weibo result from the returned intent as the SDK does.
 */
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    private static final String TAG = "WbShareHandler";

    /** Extra that carries the Weibo client's result code in the returned intent. */
    private static final String KEY_ERR_CODE = "_weibo_resp_errcode";
    private static final int ERR_OK = 0;
    private static final int ERR_CANCEL = 1;

    private final Activity activity;
    private boolean registered;
    private int progressColor;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        registered = true;
        return true;
    }

    public void setProgressColor(int color) {
        progressColor = color;
    }

    /**
     * Hands the message to the Weibo client. With no client installed nothing is started, so no
     * result comes back.
     */
    public void shareMessage(WeiboMultiMessage message, boolean onlyClient) {
        if (!registered || !WbSdk.isWbInstall(activity)) {
            Log.w(TAG, "shareMessage: no Weibo client, nothing shared");
        }
    }

    /**
     * Routes the Weibo client's result in data to the callback: 0 success, 1 cancel, any other
     * code failure. An intent without a result reports nothing.
     */
    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (data == null || callback == null || !data.hasExtra(KEY_ERR_CODE)) {
            return;
        }
        int errCode = data.getIntExtra(KEY_ERR_CODE, -1);
        if (errCode == ERR_OK) {
            callback.onWbShareSuccess();
        } else if (errCode == ERR_CANCEL) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
