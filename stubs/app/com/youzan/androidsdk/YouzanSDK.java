/*
 * Stand-in for the YouZan shop SDK's YouzanSDK (com.youzan.androidsdk), which is not served: only
 * the members the app calls. No shop service answers here, so a login ends as the callback's
 * failure and no user is ever logged in to the shop.
 */
package com.youzan.androidsdk;

import android.content.Context;

public class YouzanSDK {

    /** Answers at once through callback.onFail, as when the shop service cannot be reached. */
    public static void yzlogin(String openUserId, String avatar, String extra, String nickName,
                               String gender, YzLoginCallback callback) {
        if (callback != null) {
            callback.onFail("no shop service");
        }
    }

    /** No shop login is ever made, so there is nothing to log out. */
    public static void userLogout(Context context) {
    }
}
