/*
 * Shows one leave record received through routing and lets the user revoke it. onCreate runs
 * ARouter injection first, which sets leaveInfo from the "leaveData" extra, and then calls
 * initView. initView binds the views and fills them from that record, taking the avatar from the
 * current user in UserManagerService. When status is 1 a cancel button appears. Tapping it sends
 * leaveRevocation with the record's leaveId on an IO-to-main stream, and on success hides the
 * button and relabels the header as revoked.
 */
package com.pelrazo.detail.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.RxUtils
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.LeaveRecordBean
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.widget.UserInfoView

@Route(path = DetailPath.LIB_DETAIL_LEAVE_DETAIL_ACTIVITY)
class LibDetailLeaveDetailActivity : AbtUniversalActivity() {

    /**
     * Set only by the generated injector; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var leaveInfo: LeaveRecordBean.ListBean

    private var userInfoView: UserInfoView? = null
    private var tvCancel: TextView? = null
    private var tvStartTime: TextView? = null
    private var tvEndTime: TextView? = null
    private var tvDay: TextView? = null
    private var tvCreateTime: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, because initView reads leaveInfo at once.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun setCustomContentView(): Int = R.layout.lib_detail_activity_leave_detail

    override fun initView() {
        super.initView()
        userInfoView = findViewById(R.id.user_info_view)
        tvCancel = findViewById(R.id.tv_cancel)
        tvStartTime = findViewById(R.id.tv_start_time)
        tvEndTime = findViewById(R.id.tv_end_time)
        tvDay = findViewById(R.id.tv_day)
        tvCreateTime = findViewById(R.id.tv_create_time)

        val info = leaveInfo
        userInfoView?.setAvatarUrl(UserManagerService.getInstance().userInfo.avatarUrl)
        userInfoView?.setNickname(info.planName)
        // The time slot of the header shows the record's state rather than a time.
        userInfoView?.setTime(
            when (info.status) {
                // Only status 1 reads as a successful leave; any other value, such as 0 or 2,
                // shows the revoked label.
                1 -> "请假成功"
                else -> "已撤销"
            }
        )

        tvStartTime?.text = info.startDate
        tvEndTime?.text = info.endDate
        // The day count gets the "天" unit suffix, so day 3 displays as "3天".
        tvDay?.text = "${info.day}天"
        tvCreateTime?.text = info.createTime

        // Revocation is offered only for records still in the successful state.
        if (info.status == 1) {
            tvCancel?.visibility = View.VISIBLE
        } else {
            tvCancel?.visibility = View.GONE
        }

        // The listener is attached for every record but can only be tapped while the button is
        // visible, that is when status is 1.
        tvCancel?.setOnClickListener {
            ApiManager.getInstance().apiService.leaveRevocation(leaveInfo.leaveId).compose(RxUtils.observableIO2Main())
                .subscribe(object : BaseObserver<Any?>() {
                    override fun onSuccess(result: Any?) {
                        // Updates the screen locally to match the revoked state without reloading
                        // the record; leaveInfo.status itself is not changed.
                        tvCancel?.visibility = View.GONE
                        userInfoView?.setTime("已撤销")
                    }

                    // A failed revocation changes nothing on screen, so the button stays visible
                    // and can be tapped again.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {}
                })
        }
    }
}
