/*
 * Runs after the server accepts the new nickname. It updates and saves the stored user, writes the
 * name into the activity's tvName, and posts MODIFY_USER_INFO, which makes LibMineEditInfoActivity
 * reload its views from the saved record. On failure nothing changes, so the stored name keeps its
 * old value.
 */
package com.pelrazo.mine.activity

import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.retrofit.BaseObserver
import org.greenrobot.eventbus.EventBus

class LibMineEditInfoNameObserver(private val name: String, private val activity: LibMineEditInfoActivity) : BaseObserver<Any>() {
    override fun onSuccess(result: Any) {
        val userInfo = UserManagerService.getInstance().userInfo
        userInfo.nickname = name
        UserManagerService.getInstance().insertOrReplace(userInfo)
        activity.tvName?.setText(name)
        EventBus.getDefault().post(MessageEvent(MessageEvent.MODIFY_USER_INFO))
    }

    override fun onFailure(e: Throwable?, errorMsg: String) {
    }
}
