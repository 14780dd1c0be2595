/*
 * Binds each leave record into a list row. The row gets a status label, a user info view with the
 * plan name and date range, and a click that opens the leave detail screen for that record.
 */
package com.pelrazo.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.LeaveRecordBean
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.widget.UserInfoView

class LibDetailLeaveListAdapter(layoutResId: Int) :
    BaseQuickAdapter<LeaveRecordBean.ListBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: LeaveRecordBean.ListBean) {
        // Only a status of exactly 1 shows the success text; null or any other value shows the
        // revoked text.
        helper.setText(
            R.id.tv_status,
            if (item.status != null && item.status == 1) "请假成功" else "已撤销"

        )
        val userInfoView = helper.getView<UserInfoView>(R.id.user_info_view)
        // The avatar comes from the signed-in user's info, not from the item, so every row shows
        // the same avatar.
        userInfoView.setAvatarUrl(UserManagerService.getInstance().userInfo.avatarUrl)
        userInfoView.setNickname(item.planName)
        userInfoView.setTime("请假时间：${item.startDate}至${item.endDate}")
        ViewUtils.setOnClick(helper.itemView) {
            DetailPath.openLeaveDetailActivity(context, item)
        }

    }
}
