/*
 * Holds the message module's route paths and one helper that opens the message list activity
 * through ARouter with no extras.
 */
package com.pelrazo.framework.arouter.path

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

class MessagePath {
    companion object {
        const val LIB_MESSAGE_SYSTEM_FRAGMENT = "/message/libMessageSystemFragment"
        const val LIB_MESSAGE_LIST_ACTIVITY = "/message/libMessageListActivity"
        const val LIB_MESSAGE_FOCUS_FRAGMENT = "/message/LlbMessageFocusFragment"
        const val LIB_MESSAGE_PRAISE_AND_COMMENT_FRAGMENT = "/message/libMessagePraiseAndCommentFragment"
        fun openMessageList(activity: Activity) {
            ARouter.getInstance().build(LIB_MESSAGE_LIST_ACTIVITY)
                .navigation(activity)
        }
        /**
         * This INDEX has the same "index" value as MainPath.INDEX but is a separate constant, so
         * changing one leaves the other as it is.
         */
        const val INDEX = "index"
    }
}
