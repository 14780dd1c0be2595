/*
 * Permission-dialog callback for the clock switch: onCanCel unchecks that switch on the given
 * activity, and onSuccess does nothing.
 */
package com.pelrazo.mine.activity

import com.pelrazo.base.util.PermissionUtils

class ClockPromptPermissionCallback(private val activity: LibMinePushSettingActivity) : PermissionUtils.OnNotificationDialogClickCallBack {
    override fun onSuccess() {

    }

    override fun onCanCel() {
        // 权限申请失败，将Switch恢复为未开启状态
        activity.switchClockPrompt!!.setChecked(false)
    }
}
