/*
 * Defines the login module's route paths and helpers that start its login and guide screens
 * through ARouter. openLoginActivity runs UserManagerService's deleteAll before routing, so every
 * login launch through it performs that step first.
 */
package com.pelrazo.framework.arouter.path

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.framework.greendao.UserManagerService

class LoginPath {
    companion object {
        const val LIB_LOGIN_KEY_TO_LOGIN_ACTIVITY = "/login/libLoginKeyToLoginActivity"
        const val LIB_LOGIN_ACTIVITY = "/login/libLoginActivity"

        const val LIB_LOGIN_GUIDE_ACTIVITY = "/login/libLoginGuideActivity"

        fun openLoginActivity(source:String = "") {
            UserManagerService.getInstance().deleteAll()
            // An empty source is still put under SOURCE_BUTTON, so the login screen always
            // receives that extra.
            ARouter.getInstance().build(LIB_LOGIN_ACTIVITY)
                .withString(SOURCE_BUTTON,source)
                .navigation()
        }

        fun openPhoneLoginActivity() {
            ARouter.getInstance().build(LIB_LOGIN_KEY_TO_LOGIN_ACTIVITY)
                .navigation()
        }

        fun openGuideActivity(activity: Activity) {
            ARouter.getInstance().build(LIB_LOGIN_GUIDE_ACTIVITY)
                .navigation(activity)
        }
        const val SOURCE_BUTTON = "sourceButton"
    }
}
