/*
 * Shows the user's achievement statistics. A presenter fetches an AchievementBean. getDataSuccess
 * flattens it into elementList as header rows (itemType 0) and stat cells (itemType 1), then feeds
 * that list to two grid lists: one on screen and a hidden copy used for sharing. Chart views,
 * update-time labels, avatar and QR code are filled in at the same time. doShare shows the share
 * copy, hands it to a CommonShareDialog, and hides it again when the dialog reports loading
 * finished. initView must run before data arrives, because it creates the adapters and decorations
 * that getDataSuccess updates.
 */
package com.pelrazo.achievement

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.achievement.adapter.LibAchievementElementAdapter
import com.pelrazo.achievement.bean.LibAchievementElementBean
import com.pelrazo.achievement.decoration.LibAchievementElementGridDecoration
import com.pelrazo.achievement.presenter.LibAchievementPresenter
import com.pelrazo.achievement.widget.LibAchievementDataView
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.universal.AbtMvpFragment
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.framework.arouter.path.AchievementPath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.mine.AchievementBean
import com.pelrazo.framework.dialog.CommonShareDialog
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.widget.TopNavigationView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered as an ARouter route, and receives the presenter's results through the BaseCallBack
 * methods at the end of the class.
 */
@Route(path = AchievementPath.LIB_ACHIEVEMENT_FRAGMENT)
class LibAchievementFragment : AbtMvpFragment<LibAchievementPresenter>(), BaseCallBack<AchievementBean> {

    private var topNavigation: TopNavigationView? = null
    private var rvList: RecyclerView? = null
    /**
     * Fields ending in Share belong to the hidden share layout inside svShare and mirror the
     * on-screen views one for one.
     */
    private var rvListShare: RecyclerView? = null
    private var mAdapter: LibAchievementElementAdapter? = null
    private var mShareAdapter: LibAchievementElementAdapter? = null
    private var dataView: LibAchievementDataView? = null
    private var dataViewShare: LibAchievementDataView? = null
    private var rlShare: RelativeLayout? = null
    private var nsvParent: NestedScrollView? = null
    private var svShare: NestedScrollView? = null
    private var tvUpdateTime: TextView? = null
    private var tvUpdateTimeShare: TextView? = null
    private var ivQrcodeShare: ImageView? = null
    private var ivAvatarShare: ImageView? = null
    private var tvNameShare: TextView? = null
    /**
     * Both decorations are kept as fields so that their itemMap can be cleared on every data load.
     */
    private var rvListDecoration: LibAchievementElementGridDecoration? = null
    private var rvListShareDecoration: LibAchievementElementGridDecoration? = null
    /**
     * Non-null only from doShare until the dialog's load-finish callback, which is the window in
     * which activity results are forwarded to it.
     */
    private var shareDialog: CommonShareDialog? = null

    /**
     * One list backs both adapters and both span lookups, and the lookups read it by adapter
     * position, so it must hold the rows the adapters are showing.
     */
    private val elementList : ArrayList<LibAchievementElementBean> by lazy {
        ArrayList<LibAchievementElementBean>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregistering in onDestroy, so events reach the
        // fragment for its whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. Only type 1 is handled: it scrolls to the top and fetches the data
     * again, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAchievementMsg(message: MessageEvent) {
        when (message.type) {
            1 -> {
                nsvParent?.smoothScrollTo(0, 0)
                presenter?.getData()
            }
        }
    }

    override fun createPresenter(): LibAchievementPresenter {
        return LibAchievementPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_achievement_fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that arrives after the dialog finished loading is dropped, because shareDialog
        // is null by then.
        shareDialog?.onActivityResult(requestCode, resultCode, data)
    }


    override fun initView(v: View?) {
        // When v is null every view field stays null, and the later safe calls on them do nothing.
        v?.let {
            topNavigation = it.findViewById(R.id.top_navigation)
            rlShare = it.findViewById(R.id.rl_share)
            nsvParent = it.findViewById(R.id.nsv_parent)
            svShare = it.findViewById(R.id.sv_share)
            tvUpdateTime = it.findViewById(R.id.tv_update_time)
            tvUpdateTimeShare = it.findViewById(R.id.tv_update_time_share)
            dataViewShare = it.findViewById(R.id.data_view_lib_achievement_share)
            rvListShare = it.findViewById(R.id.rv_list_share)
            ivQrcodeShare = it.findViewById(R.id.iv_qrcode_share)
            ivAvatarShare = it.findViewById(R.id.iv_avatar_share)
            tvNameShare = it.findViewById(R.id.tv_name_share)
            dataView = it.findViewById(R.id.data_view_lib_achievement)
            rvList = it.findViewById(R.id.rv_list)
        }
        topNavigation?.setListener(object : TopNavigationView.OnTopNavigationViewClickListener{
            override fun onLeftIvClick() {
                requireActivity().finish()
            }

            override fun onRightIvClick() {
                doShare()
            }
        })

        v?.findViewById<Button>(R.id.btn_share)?.setOnClickListener {
            doShare()
        }

        // 正常流程
        val manager = GridLayoutManager(requireContext(), 2)
        // Header rows take both columns and stat cells take one, so stats sit two per row under
        // each header.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (elementList[position].itemType == 0) 2 else 1
            }
        }
        rvList?.layoutManager = manager
        rvListDecoration = LibAchievementElementGridDecoration()
        rvList?.addItemDecoration(rvListDecoration!!)
        mAdapter = LibAchievementElementAdapter()
        rvList?.adapter = mAdapter

        // 分享流程
        val shareLayoutManager = GridLayoutManager(requireContext(), 2)
        // Same span rule for the share grid, read from the same elementList.
        shareLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (elementList[position].itemType == 0) 2 else 1
            }
        }
        rvListShare?.layoutManager = shareLayoutManager
        rvListShareDecoration = LibAchievementElementGridDecoration()
        rvListShare?.addItemDecoration(rvListShareDecoration!!)
        mShareAdapter = LibAchievementElementAdapter()
        rvListShare?.adapter = mShareAdapter
        // Both adapters start out empty; the presenter call below fills elementList through
        // getDataSuccess.
        mAdapter?.setList(elementList)
        mShareAdapter?.setList(elementList)

        presenter?.getData()
    }

    /**
     * Reachable from the top navigation's right icon and from the share button.
     */
    fun doShare() {
        // The share layout is made visible before the dialog receives it, and set back to GONE
        // when the dialog reports loading finished.
        svShare?.visibility = View.VISIBLE
        shareDialog = CommonShareDialog()
        shareDialog?.setLoadFinishListener {
            svShare?.visibility = View.GONE
            shareDialog = null
        }
        // The dialog receives svShare's first child, the whole share layout, not the scroll view
        // itself.
        shareDialog?.shareView(svShare!!.getChildAt(0))
        shareDialog?.setShareType("shareAchievement")
        shareDialog?.show(childFragmentManager)
    }

    override fun getDataSuccess(data: AchievementBean?) {
        data?.let {
            // The avatar comes from the logged-in user's info rather than from the response.
            ImageLoader.getInstance().showCircleImage(context, UserManagerService.getInstance().userInfo.avatarUrl, ivAvatarShare, R.drawable.user_default_photo);
            ImageLoader.getInstance().showImage(context, data.qrcode, ivQrcodeShare, R.drawable.user_default_photo)
            // Cleared first so that a reload replaces the rows instead of appending to them.
            elementList.clear()
            //我的计划
            elementList.add(LibAchievementElementBean(0, "我的计划"))
            // When plan is null, the header row is still added but has no cells under it; custom
            // below behaves the same way.
            data.plan?.run{
                elementList.add(LibAchievementElementBean(1, "打卡总次数", R.drawable.lib_achievement_ic_punch_total_number, taskNum.toInt(), "次"))
                elementList.add(LibAchievementElementBean(1, "最长连续打卡天数", R.drawable.lib_achievement_ic_longest_days, consecutiveNum.toInt(), "天"))
                elementList.add(LibAchievementElementBean(1, "参加计划数", R.drawable.lib_achievement_ic_join_in_plan, joinNum.toInt(), "个"))
                elementList.add(LibAchievementElementBean(1, "挑战成功数量", R.drawable.lib_achievement_ic_challenge_succeed_days, successNum.toInt(), "个"))
            }
            //我的课程
            elementList.add(LibAchievementElementBean(0, "我的课程"))
            val appCourseBean = data.course
            // Durations under 60 are shown as-is with the minute label; otherwise they are
            // integer-divided by 60 and shown with the hour label. For example, 45 shows as 45
            // minutes, and 150 shows as 2 hours with the remainder dropped.
            elementList.add(LibAchievementElementBean(1, "学习总时长", R.drawable.lib_achievement_ic_study_total_time, if (appCourseBean.duration.toInt() < 60) appCourseBean.duration.toInt() else appCourseBean.duration.toInt() / 60, if (appCourseBean.duration.toInt() < 60) "分钟" else "小时"))
            elementList.add(LibAchievementElementBean(1, "最长连续学习天数", R.drawable.lib_achievement_ic_longest_days, appCourseBean.consecutiveNum.toInt(), "天"))
            elementList.add(LibAchievementElementBean(1, "参加课程数", R.drawable.lib_achievement_ic_join_course_number, appCourseBean.joinNum.toInt(), "次"))
            elementList.add(LibAchievementElementBean(1, "已完成课程", R.drawable.lib_achievement_ic_course_completed, appCourseBean.successNum.toInt(), "个"))
            //我的习惯
            elementList.add(LibAchievementElementBean(0, "我的习惯"))
            data.custom?.run {
                elementList.add(LibAchievementElementBean(1, "最长连续坚持天数", R.drawable.lib_achievement_ic_longest_days, consecutiveNum.toInt(), "天"))
                elementList.add(LibAchievementElementBean(1, "正在进行的习惯", R.drawable.lib_achievement_ic_ongoing_habits, joinNum.toInt(), "个"))
            }
            // Both decorations' maps are emptied on every load, before the adapters receive the
            // new list.
            rvListDecoration?.itemMap?.clear()
            rvListShareDecoration?.itemMap?.clear()
            mAdapter?.setList(elementList)
            mShareAdapter?.setList(elementList)

            dataView?.setData(data.chart)
            // Both chart views receive the same chart data.
            dataViewShare?.setData(data.chart)

            tvNameShare?.text = UserManagerService.getInstance().userInfo.nickname
            // The time shown is the device's current time formatted as HH:mm, not a time taken
            // from the response.
            tvUpdateTime?.text = "更新于 今天${DateUtils.long2date(System.currentTimeMillis(), "HH:mm")}"
            tvUpdateTimeShare?.text = "更新于 今天${DateUtils.long2date(System.currentTimeMillis(), "HH:mm")}"
            // Loads the QR code into the share view a second time, this time without a
            // placeholder.
            ImageLoader.getInstance().showImage(context, data.qrcode, ivQrcodeShare)
        }
    }

    /**
     * Failures are ignored, so the rows from the previous load stay on screen.
     */
    override fun getDataFailed(err: String?) {

    }
}
