/*
 * Handles the save response: it shows a centered success toast and turns off edit mode. Given a
 * result, it stores the returned id and reloads the plan through requestData(false).
 */
package com.pelrazo.mine.activity

import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.bean.mine.LifePlanDataBean
import com.pelrazo.framework.retrofit.MyObserver

class SaveDataObserver(private val activity: LibMineLifePlanActivity) :
    MyObserver<LifePlanDataBean>(activity, true) {

    public override fun onSuccess(result: LifePlanDataBean?) {
        ToastUtils.showToastCenter(activity, "保存成功")
        // Cleared before the reload, so the stateChange(activity.canEdit) posted by
        // RequestDataObserver sees false.
        activity.canEdit = false
        result?.let {
            activity.planId = it.id
            activity.requestData(false)
        }
    }

    /**
     * A failed save leaves canEdit and planId untouched.
     */
    override fun onFailure(e: Throwable?, errorMsg: String?) {
    }
}
