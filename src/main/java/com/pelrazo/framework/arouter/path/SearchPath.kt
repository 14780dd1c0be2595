/*
 * Holds the search route paths and keyword key, along with one opener that starts the search page
 * through ARouter.
 */
package com.pelrazo.framework.arouter.path

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

class SearchPath {

    companion object {

        /**
         * 搜索页
         */
        const val LIB_SEARCH_ACTIVITY = "/search/libSearchActivity"

        /**
         * 搜索页-结果页
         */
        const val LIB_SEARCH_FRAGMENT = "/search/libSearchFragment"

        /**
         * 关键字
         */
        const val KEY_WORD = "keyWord"

        /**
         * 打开搜索页
         */
        fun openSearchActivity(activity: Activity){
            // Starts search with no extras; KEY_WORD is not written here.
            ARouter.getInstance()
                .build(LIB_SEARCH_ACTIVITY)
                .navigation(activity)
        }

    }

}
