package com.pelrazo.framework.arouter.path

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Route paths and extra keys for the web screens. LibWebActivity shows a url, or, when no url is
 * given, the html content; the YouZan activity hosts the YouZan fragment and forwards its url.
 */
class WebPath {
    companion object {
        const val LIB_WEB_ACTIVITY = "/web/libWebActivity"
        const val LIB_WEB_YOU_ZAN_ACTIVITY = "/web/libWebYouZanActivity"
        const val LIB_WEB_YOU_ZAN_FRAGMENT = "/web/libWebYouZanFragment"
        const val LIB_WEB_SERVICE = "/web/libWebService"

        const val URL = "url"
        const val TITLE = "title"
        const val CONTENT = "content"

        /**
         * Without a title the page takes the title the web view reports.
         */
        fun openWebActivity(context: Context, url: String?) {
            ARouter.getInstance().build(LIB_WEB_ACTIVITY)
                .withString(URL, url)
                .navigation(context)
        }

        /**
         * Shows the html content under a fixed title, with no url.
         */
        fun openWebActivity(context: Context, title: String?, content: String?) {
            ARouter.getInstance().build(LIB_WEB_ACTIVITY)
                .withString(TITLE, title)
                .withString(CONTENT, content)
                .navigation(context)
        }

        fun openWebActivityWithTitle(context: Context, title: String?, url: String?) {
            ARouter.getInstance().build(LIB_WEB_ACTIVITY)
                .withString(TITLE, title)
                .withString(URL, url)
                .navigation(context)
        }

        //有赞商城页
        fun openYouZanWebActivity(context: Context, url: String?) {
            ARouter.getInstance().build(LIB_WEB_YOU_ZAN_ACTIVITY)
                .withString(URL, url)
                .navigation(context)
        }
    }
}
