/*
 * Runs after the server accepts the new avatar URL. It writes the URL into the stored user, saves
 * it with insertOrReplace, and posts MODIFY_USER_INFO so subscribers such as
 * LibMineEditInfoActivity reload the avatar. On failure the local record stays unchanged.
 */
package com.pelrazo.mine.activity

import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.retrofit.BaseObserver
import org.greenrobot.eventbus.EventBus

class LibMineEditAvatarUploadObserver(private val url: String) : BaseObserver<Any>() {
    override fun onSuccess(result: Any) {
        val userInfo = UserManagerService.getInstance().userInfo
        userInfo.avatarUrl = url
        UserManagerService.getInstance().insertOrReplace(userInfo)
        EventBus.getDefault().post(MessageEvent(MessageEvent.MODIFY_USER_INFO))
    }

    override fun onFailure(e: Throwable?, errorMsg: String) {
    }
}
