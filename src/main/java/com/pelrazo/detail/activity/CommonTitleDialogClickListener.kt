/*
 * Handles the two buttons of the activity's title dialog. Confirm can save the current clock-in
 * input as a draft, cancel deletes any stored draft, and both then close the activity. The draft
 * key joins the task's unique key, its task id and the current user id, so saving and deleting
 * must build it the same way to find the same record.
 */
package com.pelrazo.detail.activity

import com.pelrazo.framework.bean.detail.ClockInDraftBean
import com.pelrazo.framework.dialog.CommonTitleDialog
import com.pelrazo.framework.greendao.ClockInDraftService
import com.pelrazo.framework.greendao.UserManagerService

class CommonTitleDialogClickListener internal constructor(
    private val isSaveDraft: Boolean,
    private val activity: LibDetailClockInActivity
) : CommonTitleDialog.OnCommonTitleDialogClickListener {
    override fun onConfirmBtnClick(dialog: CommonTitleDialog) {
        if (isSaveDraft) {
            val picListTemp = ArrayList<String>()
            // Only adapter items of type 3 give their paths to the draft. mAdapter must already be
            // set, or the !! throws.
            val list = activity.mAdapter!!.data.filter { bean -> bean.type == 3 }
            for (k in list) {
                picListTemp.add(k.path)
            }
            val bean = ClockInDraftBean()
            // draft key: task unique key + task id + user id
            bean.draftKey = "${activity.taskInfoBean.uniqueKey}${activity.taskInfoBean.taskId}${UserManagerService.getInstance().userInfo.userId}"
            bean.picList = ArrayList()
            bean.picList.addAll(picListTemp)
            bean.contentText = activity.etYourFeeling?.text.toString()
            bean.audioFilePath = activity.audioFilePath
            bean.videoFilePath = activity.videoFilePath
            bean.tvWhoCanSee = activity.tvWhoCanSee?.text.toString()
            // With insertOrReplace, a later save under the same key overwrites the earlier draft.
            ClockInDraftService.getInstance().insertOrReplace(bean)
        }
        super.onConfirmBtnClick(dialog)
        activity.finish()
    }

    override fun onCancelBtnClick(dialog: CommonTitleDialog) {
        super.onCancelBtnClick(dialog)
        ClockInDraftService.getInstance().getClockInDraftByDraftKey("${activity.taskInfoBean.uniqueKey}${activity.taskInfoBean.taskId}${UserManagerService.getInstance().userInfo.userId}")?.let { ClockInDraftService.getInstance().deleteByData(it) }
        activity.finish()
    }
}
