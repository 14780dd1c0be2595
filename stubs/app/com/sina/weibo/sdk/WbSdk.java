/*
 * Stand-in for the Weibo Android SDK 4.x (com.sina.weibo.sdk), which no registry serves (the
 * served 11.x has another API and native code): only the members the app calls. It finds no
 * Weibo client, so the app's Weibo share entries stop at "please install Weibo".
 */
package com.sina.weibo.sdk;

import android.content.Context;

public class WbSdk {

    private WbSdk() {
    }

    /**
     * Whether the Weibo client is installed. There is none here.
     */
    public static boolean isWbInstall(Context context) {
        return false;
    }
}
