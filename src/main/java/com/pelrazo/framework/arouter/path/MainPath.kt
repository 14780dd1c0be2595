/*
 * Declares the main module's route paths and opens the main or empty main activity through
 * ARouter.
 */
package com.pelrazo.framework.arouter.path

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

class MainPath {
    companion object {
        const val LIB_MAIN_SHOP_FRAGMENT = "/main/libMainShopFragment"
        const val LIB_MAIN_ACTIVITY = "/main/libMainActivity"
        const val LIB_MAIN_EMPTY_ACTIVITY = "/main/libMainEmptyActivity"

        /**
         * The index defaults to 0 and is sent under INDEX, so a plain call opens with index 0.
         */
        fun openMainActivity(activity: Activity,@Main_Tab_Index index:Int = 0) {
            ARouter.getInstance().build(LIB_MAIN_ACTIVITY)
                .withInt(INDEX, index)
                .navigation(activity)
        }
        /**
         * Calls navigation() with no context, so ARouter starts the screen from its own context
         * and the caller needs no Activity.
         */
        fun openMainEmptyActivity() {
            ARouter.getInstance().build(LIB_MAIN_EMPTY_ACTIVITY)
                .navigation()
        }

        const val FRAGMENTS_INDEX = "fragmentsIndex"
        const val INDEX = "index"
    }
}
