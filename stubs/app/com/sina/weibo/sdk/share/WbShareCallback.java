/*
 * Stand-in for the Weibo Android SDK 4.x (com.sina.weibo.sdk), which no registry serves: the
 * share result callback, as WbShareHandler.doResultIntent reports it.
 */
package com.sina.weibo.sdk.share;

public interface WbShareCallback {

    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
