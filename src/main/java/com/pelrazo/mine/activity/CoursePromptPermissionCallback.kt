/*
 * Permission-dialog callback for the course switch: onCanCel unchecks that switch on the given
 * activity, and onSuccess does nothing.
 */
package com.pelrazo.mine.activity

import com.pelrazo.base.util.PermissionUtils

class CoursePromptPermissionCallback(private val activity: LibMinePushSettingActivity) : PermissionUtils.OnNotificationDialogClickCallBack {
    override fun onSuccess() {

    }

    override fun onCanCel() {
        // 权限申请失败，将Switch恢复为未开启状态
        activity.switchCoursePrompt!!.setChecked(false)
    }
}
