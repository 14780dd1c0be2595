/*
 * Hosts a task's video player above a tabbed pager and keeps the two in step through a collapsing
 * app bar. The task arrives as a sticky TaskInfoEvent of type 8 and the view is built by initView;
 * whichever of the two happens second runs updateView, which wires the player, the cast helper,
 * the tabs and the layout heights. Player callbacks post LibDetailClockMessage codes on EventBus:
 * 0 when prepared, 1 on resume, 2 on stop or pause, 3 on auto completion and 4 on completion.
 * Leaving saves the play position to PlayHistoryService, which the next onPrepared restores once.
 * Leaving can also hand playback to a floating window.
 */
package com.pelrazo.detail.fragment

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.base.BaseActivity
import com.pelrazo.base.base.BaseApplication
import com.pelrazo.base.dialog.DialogListener
import com.pelrazo.base.store.StoreBox
import com.pelrazo.base.template.universal.AbtUniversalFragment
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.DeviceUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.widget.RatioFrameLayout
import com.pelrazo.base.widget.xtablayout.XTabLayout
import com.pelrazo.detail.R
import com.pelrazo.detail.activity.LibDetailTaskInfoActivity
import com.pelrazo.detail.adapter.DeviceAdapter
import com.pelrazo.detail.dialog.LibDetailDeviceDialog
import com.pelrazo.detail.dialog.LibDetailSystemAlertDialog
import com.pelrazo.detail.helper.CastHelper
import com.pelrazo.detail.xtoast.XToast
import com.pelrazo.detail.xtoast.draggable.SpringDraggable
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.TaskInfoEvent
import com.pelrazo.framework.bean.detail.LibDetailClockMessage
import com.pelrazo.framework.bean.detail.PlayHistoryBean
import com.pelrazo.framework.bean.detail.TaskInfoBean
import com.pelrazo.framework.callback.VideoAndAudioSensorCallBack
import com.pelrazo.framework.greendao.PlayHistoryService
import com.pelrazo.framework.util.VideoPlayerSensorUtils
import com.pelrazo.framework.widget.CzVideoPlayer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = DetailPath.LIB_DETAIL_TASK_INFO_VIDEO_FRAGMENT)
class LibDetailTaskInfoVideoFragment : AbtUniversalFragment(),
    XTabLayout.OnTabSelectedListener {
    /**
     * Set only by getTaskInfo; any code that reads it before a type 8 event arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var taskInfo: TaskInfoBean.InfoBean
    /**
     * Updated by onPictureInPictureModeChanged; it decides whether completion finishes the
     * activity and whether pausing happens in onPause or in onStop.
     */
    var isInPictureInPictureMode = false
    private var curPosition = 0
    private var isInitView = false
    /**
     * One dialog instance is reused for every cast click; only its data and height are reset
     * before each show.
     */
    private val deviceDialog by lazy { LibDetailDeviceDialog() }
    private val tabList = arrayListOf<String>()

    //用于makeVideoPlayerExpand
    private var minHeight = 0
    /**
     * Both stay 0 until the tab layout's first global layout, so an expand or collapse before then
     * sets the toolbar minimum height to 0.
     */
    private var maxHeight = 0

    // views
    private var appBarLayout: AppBarLayout? = null
    private var ctlTopView: CollapsingToolbarLayout? = null
    private var nsvRoot: NestedScrollView? = null
    private var tabLayout: XTabLayout? = null
    private var viewPager: ViewPager? = null
    private var flPlayerContainer: RatioFrameLayout? = null
    var videoPlayer: CzVideoPlayer? = null
    private var orientationUtils: OrientationUtils? = null

    /**
     * Picking a device closes the dialog and gives the cast helper the video URL, the task id as a
     * string and the task name; taskInfo is read at click time, not at creation.
     */
    private val mDeviceListAdapter: DeviceAdapter by lazy {
        DeviceAdapter(activity) { item ->
            deviceDialog.dismissDialog()
            castHelper.setDevice(item, taskInfo.videoUrl, taskInfo.taskId.toString(), taskInfo.taskName)
        }
    }

    private val castHelper: CastHelper by lazy { CastHelper() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering can deliver a pending sticky TaskInfoEvent at once; at that point isInitView
        // is still false, so getTaskInfo only stores the task.
        EventBus.getDefault().register(this)
        // Fills taskName, playSpeed and autoPlay from the arguments bundle before any view work
        // reads them.
        ARouter.getInstance().inject(this)
        castHelper.init(requireActivity(), mDeviceListAdapter)
    }

    @JvmField
    var taskName: String? = ""

    /**
     * Passed to initSpeed in updateView; stays 1.0f when the arguments have no speed entry.
     */
    @JvmField
    var playSpeed = 1.0f

    /**
     * When true, updateView simulates a start-play click 500 ms after setup.
     */
    @JvmField
    var autoPlay = false

    override fun getLayoutId(): Int = R.layout.lib_detail_fragment_task_info_video

    override fun initView(v: View?) {
        v?.let {
            appBarLayout = it.findViewById(R.id.app_bar_layout)
            ctlTopView = it.findViewById(R.id.ctl_top_view)
            tabLayout = it.findViewById(R.id.tabLayout)
            viewPager = it.findViewById(R.id.view_pager)
            videoPlayer = it.findViewById(R.id.video_player)
            flPlayerContainer = it.findViewById(R.id.fl_player_container)
        }
        tabLayout?.addOnTabSelectedListener(this)
        isInitView = true
        // Covers the case where the task event came before the view existed; otherwise getTaskInfo
        // triggers updateView later.
        if (this::taskInfo.isInitialized) {
            updateView()
        }
    }

    /**
     * Needs both taskInfo and the views, which the two flag checks guarantee. Each call appends to
     * tabList and adds fresh listeners.
     */
    private fun updateView() {
        initTabLayout()

        videoPlayer!!.setTaskInfoBean(taskInfo)
        // The speed label is hidden whenever the activity's needUpload() returns true, and shown
        // otherwise.
        if ((requireActivity() as LibDetailTaskInfoActivity).needUpload()) {
            videoPlayer!!.tvSpeed.visibility = View.GONE
        } else {
            videoPlayer!!.tvSpeed.visibility = View.VISIBLE
        }


        videoPlayer!!.setSensorCallBack(object : VideoAndAudioSensorCallBack {
            override fun speedClick(speed: Float) {
                // Reports the plan, task and time type with a label chosen by planType 1 versus
                // any other value; a speed of 1.5 is sent as "1.5" followed by the speed suffix.
                VideoPlayerSensorUtils.speedClick(taskInfo.planId, taskInfo.planName, if (taskInfo.planType==1) "计划" else "课程", taskInfo.timeType.name, taskInfo.taskId, taskInfo.taskName,
                    "$speed"+"倍速")
            }

            override fun playerError(what: Int) {}
        })
        videoPlayer!!.setActivity(requireActivity() as BaseActivity?)
        videoPlayer!!.showCover(taskInfo.videoUrl)
        videoPlayer!!.initSpeed(playSpeed)
        // The title shown on the player is "Day", then the task index, then a separator and the
        // task name, for example Day3｜Stretching.
        videoPlayer!!.setUp(
            taskInfo.videoUrl,
            false,
            "Day" + taskInfo.taskIndex + "｜" + taskInfo.taskName
        )
        videoPlayer!!.titleTextView.visibility = View.VISIBLE
        videoPlayer!!.backButton.visibility = View.VISIBLE
        // Created only here, so onBackPressed and the cast click assume updateView has already
        // run.
        orientationUtils = OrientationUtils(activity, videoPlayer!!)
        videoPlayer!!.orientationUtils = orientationUtils
        // Start clicks are ignored while casting, so local playback cannot start beside the remote
        // one.
        videoPlayer!!.startButton.setOnClickListener {
            if (!castHelper.isCast) {
                videoPlayer!!.startButtonClick()
            }
        }

        // resolveByClick flips the orientation first; isLand then tells where the player must be
        // placed.
        videoPlayer!!.fullscreenButton.setOnClickListener {
            orientationUtils!!.resolveByClick()
            // A View can have only one parent, so it is detached before being added to the other
            // container.
            if (videoPlayer!!.parent != null) {
                (videoPlayer!!.parent as ViewGroup).removeView(videoPlayer)
            }
            // Value 0 returns the player to its inline container with touch gestures off. Value 1
            // puts it full size over the activity content with gestures on.
            when (orientationUtils!!.isLand) {
                0 -> {
                    flPlayerContainer?.addView(videoPlayer)
                    videoPlayer!!.setIsTouchWiget(false)
                }
                1 -> {
                    val contentView = requireActivity().window.decorView.findViewById<View>(
                        android.R.id.content
                    ) as ViewGroup
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    params.topMargin = 0
                    contentView.addView(videoPlayer, params)
                    videoPlayer!!.setIsTouchWiget(true)
                }
            }
            videoPlayer!!.hideControlView()
        }
        // The player starts inline, so touch gestures begin disabled, matching case 0 above.
        videoPlayer!!.setIsTouchWiget(false)

        videoPlayer!!.ivCast.setOnClickListener {
            // In landscape the fullscreen toggle runs first, which returns the player inline
            // before the device dialog opens.
            if (orientationUtils!!.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                videoPlayer!!.fullscreenButton.performClick()
                deviceDialog.setData(mDeviceListAdapter)
                // The dialog fills the space below the player's top bar; a 2340 px screen with a
                // 150 px top bar and an 80 px status bar gives 2110 px.
                deviceDialog.setDialogHeight(DeviceUtils.getScreenHeight(videoPlayer!!.context)
                        - videoPlayer!!.topContainer.height
                        - ABImmersiveUtils.getStatusBarHeight(requireContext()))
                deviceDialog.show(childFragmentManager)
            } else {
                deviceDialog.setData(mDeviceListAdapter)
                deviceDialog.setDialogHeight(DeviceUtils.getScreenHeight(videoPlayer!!.context)
                        - videoPlayer!!.topContainer.height
                        - ABImmersiveUtils.getStatusBarHeight(requireContext()))
                deviceDialog.show(childFragmentManager)
            }
        }

        ViewUtils.setOnClick(videoPlayer!!.backButton) {
            onBackPressed(false)
        }

        //小窗口
        ViewUtils.setOnClick(videoPlayer!!.ivSmallWindow) {
            (requireActivity() as LibDetailTaskInfoActivity?)!!.changeToPicInPic()
        }

        // These handlers turn player events into clock messages and into expand or collapse
        // changes of the header.
        videoPlayer!!.setVideoAllCallBack(object : GSYSampleCallBack(), VideoAllCallBack {
            override fun onPrepared(url: String?, vararg objects: Any) {
                super.onPrepared(url, *objects)
                // A stored record is used once: the player seeks to it and the record is then
                // deleted, so a later prepare starts from the beginning.
                val bean =
                    PlayHistoryService.getInstance()
                        .getPlayHistoryByTaskId(taskInfo.taskId.toLong())
                if (bean != null) {
                    // 恢复上次记录的播放位置
                    videoPlayer?.seekTo(bean.position)
                    PlayHistoryService.getInstance()
                        .deleteByTaskId(taskInfo.taskId.toLong())
                }
                videoPlayer!!.ivSmallWindow.visibility = View.VISIBLE
                // Code 0 carries the current speed; the later codes carry only the event kind.
                EventBus.getDefault().post(LibDetailClockMessage(0, videoPlayer!!.speed))
            }

            // Stopping lets the header collapse so the player can scroll away; resuming pins it
            // again.
            override fun onClickStop(url: String?, vararg objects: Any) {
                super.onClickStop(url, *objects)
                EventBus.getDefault().post(LibDetailClockMessage(2))
                makeVideoPlayerExpand(false)
            }

            override fun onClickResume(url: String?, vararg objects: Any) {
                super.onClickResume(url, *objects)
                EventBus.getDefault().post(LibDetailClockMessage(1))
                makeVideoPlayerExpand(true)
            }

            override fun onAutoComplete(url: String?, vararg objects: Any) {
                super.onAutoComplete(url, *objects)
                // In picture-in-picture there is no page behind the player, so the activity is
                // closed; otherwise the start overlay returns and the header stays expanded.
                if (isInPictureInPictureMode) {
                    finish()
                } else {
                    videoPlayer!!.ivStartPlay?.visibility = View.VISIBLE
                    EventBus.getDefault().post(LibDetailClockMessage(3))
                    makeVideoPlayerExpand(true)
                }
            }

            override fun onComplete(url: String?, vararg objects: Any) {
                super.onComplete(url, *objects)
                if (isInPictureInPictureMode) {
                    finish()
                } else {
                    videoPlayer!!.ivStartPlay?.visibility = View.VISIBLE
                    EventBus.getDefault().post(LibDetailClockMessage(4))
                    makeVideoPlayerExpand(true)
                }
            }

            // Seekbar clicks in both inline and fullscreen mode are forwarded to the cast helper.
            override fun onClickSeekbar(url: String?, vararg objects: Any) {
                super.onClickSeekbar(url, *objects)
                castHelper.onClickSeekBar()
            }

            override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any) {
                super.onClickSeekbarFullscreen(url, *objects)
                castHelper.onClickSeekBar()
            }

            override fun onPlayError(url: String?, vararg objects: Any) {
                super.onPlayError(url, *objects)
                makeVideoPlayerExpand(false)
            }
        })

        // The header is pinned before playback starts, and the overlay hides so it cannot be
        // clicked twice.
        videoPlayer!!.ivStartPlay.setOnClickListener {
            makeVideoPlayerExpand(true)
            videoPlayer!!.startPlayLogic()
            videoPlayer!!.ivStartPlay.visibility = View.GONE
        }

        // The delay runs after setup finishes; the click path is the same as a manual start, so
        // the overlay hides and the header expands.
        if (autoPlay) {
            videoPlayer!!.postDelayed({ videoPlayer!!.ivStartPlay.performClick() }, 500)
        }
        // The cast helper gets the fully configured player only after all the listeners above are
        // in place.
        castHelper.setVideoPlayer(videoPlayer!!)
        castHelper.registerActionCallbacks()

        tabLayout!!.viewTreeObserver!!.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the measurements run once, after layout,
                // when heights are no longer 0.
                tabLayout!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                ctlTopView?.minimumHeight = tabLayout!!.height
                minHeight = tabLayout!!.height
                // For example, a 600 px player container and a 120 px tab layout give minHeight
                // 120 and maxHeight 720.
                maxHeight = flPlayerContainer!!.height + tabLayout!!.height
                val params = flPlayerContainer?.layoutParams as CollapsingToolbarLayout.LayoutParams
                // The bottom margin reserves the tab strip's height under the player, so the
                // collapsed toolbar keeps exactly the tabs visible.
                params.bottomMargin = tabLayout!!.height
                flPlayerContainer?.layoutParams = params
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getTaskInfo(info: TaskInfoEvent) {
        // Only type 8 events are for this fragment; other types, such as the type 5 event posted
        // from the pager, are ignored here.
        if (info.type == 8) {
            taskInfo = info.taskInfo
            // Removing the sticky event stops it being redelivered to any later subscriber that
            // registers.
            EventBus.getDefault().removeStickyEvent(info)
            if (isInitView) {
                updateView()
            }
        }
    }

    // 2 为播放中状态
    fun inPlaying(): Boolean {
        return videoPlayer!!.currentState == 2
    }

    /**
     * Expanded pins the player and sets the minimum height to player plus tabs, so collapsing
     * cannot hide it. Collapsed uses parallax with multiplier 0 and tab height, so the player
     * scrolls off at scroll speed and the tabs stay.
     */
    private fun makeVideoPlayerExpand(expand: Boolean) {
        if (expand) {
            val params =
                flPlayerContainer?.layoutParams as CollapsingToolbarLayout.LayoutParams
            params.collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
            flPlayerContainer?.layoutParams = params
            ctlTopView?.minimumHeight = maxHeight
        } else if (!expand) {
            val params =
                flPlayerContainer?.layoutParams as CollapsingToolbarLayout.LayoutParams
            params.collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX
            params.setParallaxMultiplier(0f)
            flPlayerContainer?.layoutParams = params
            ctlTopView?.minimumHeight = minHeight
        }
    }

    /**
     * planType 1 gives two tabs, 2 gives one, and any other value leaves tabList empty, so the
     * pager shows no pages.
     */
    private fun initTabLayout() {
        when (taskInfo.planType) {
            1 -> {
                tabList.add("任务内容")
                tabList.add("任务动态")
            }
            2 ->
                tabList.add("任务内容")
        }

        // The limit equals the page count, so every page is kept alive once created.
        viewPager!!.offscreenPageLimit = tabList.size
        viewPager!!.adapter = object : CacheFragmentStatePagerAdapter(childFragmentManager) {
            override fun createItem(position: Int): Fragment? {
                // Every page except the second reposts the task as a sticky type 5 event, so a
                // page fragment that registers later still receives it.
                if (position != 1) {
                    //更新课程
                    EventBus.getDefault().postSticky(
                        TaskInfoEvent(
                            taskInfo,
                            5
                        )
                    )
                }
                var fragment: Fragment? = null
                when (position) {
                    // The first page and any page past index 1 use the same route; only the first
                    // adds showTips.
                    0 -> {
                        fragment = ARouter.getInstance()
                            .build("/detail/ibDetailPlanDetailFragment")
                            .withString("source", "sourceTask")
                            .withString("taskType", "taskTypeVideo")
                            .withBoolean("showTips", true)
                            .navigation() as Fragment
                    }
                    1 -> {
                        fragment = ARouter.getInstance()
                            .build("/detail/libDetailPlanDynamicFragment")
                            .withString("source", "sourceTask")
                            .withInt("planId", taskInfo.planId)
                            .withInt("taskId", taskInfo.taskId)
                            .navigation() as Fragment
                    }
                    else -> {
                        fragment = ARouter.getInstance()
                            .build("/detail/ibDetailPlanDetailFragment")
                            .withString("source", "sourceTask")
                            .withString("taskType", "taskTypeVideo")
                            .navigation() as Fragment
                    }
                }

                return fragment
            }

            override fun getCount(): Int {
                return tabList.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabList[position]
            }
        }

        // setupWithViewPager builds tabs from getPageTitle; they are then cleared and rebuilt from
        // tabList with the same texts.
        tabLayout!!.setupWithViewPager(viewPager)

        tabLayout?.removeAllTabs()
        for (s in tabList) {
            val tab = tabLayout!!.newTab()
            tab.text = s
            tabLayout?.addTab(tab)
        }

    }


    /**
     * curPosition changes only while the player is in a playing state and reports a position above
     * 0; otherwise it keeps the last value.
     */
    fun updateProgress() {
        if (videoPlayer != null && videoPlayer!!.isInPlayingState && videoPlayer!!.currentPositionWhenPlaying > 0) {
            curPosition = videoPlayer!!.currentPositionWhenPlaying
        }
    }

    /**
     * With showFloat false it saves the position and closes, or only leaves fullscreen when in
     * landscape. With showFloat true it tries to move playback into a floating window, asking for
     * the overlay permission when it is missing.
     */
    fun onBackPressed(showFloat: Boolean) {
        val position = videoPlayer?.currentPositionWhenPlaying
        if (videoPlayer?.currentState == 2){
            (activity as LibDetailTaskInfoActivity).stopStartSpeedTime()
        }
        // Type 1 marks a video record; onPrepared reads it back by task id.
        val playHistoryBean = PlayHistoryBean()
        playHistoryBean.taskId = taskInfo.taskId.toLong()
        playHistoryBean.position = videoPlayer!!.currentPositionWhenPlaying
        playHistoryBean.type = 1
        // A position of 0 is not saved, so an unstarted video keeps any earlier record unchanged.
        if (playHistoryBean.position > 0) {
            PlayHistoryService.getInstance().insertOrReplace(playHistoryBean)
        }
        // In landscape the first back press only leaves fullscreen; when showFloat is false it
        // stops there and the history is already saved.
        if (orientationUtils!!.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer!!.fullscreenButton.performClick()
            if (!showFloat) {
                return
            }
        }

        // After this the callbacks stop reaching the fragment, so release and finish no longer
        // post clock messages or collapse the header.
        videoPlayer!!.setVideoAllCallBack(null)
        if (showFloat) {
            if (XXPermissions.isGranted(
                    requireContext(),
                    Manifest.permission.SYSTEM_ALERT_WINDOW
                )
            ) {
                //在这里先保存一下之前的信息
                val speed = videoPlayer!!.speed
                // Speed and play state are read before releasePlayer, which releases every GSY
                // player.
                val isAutoPlay =
                    videoPlayer!!.currentState == 2
                val isInPlayingState = videoPlayer!!.isInPlayingState
                releasePlayer()
                showFloatWindow(speed, isAutoPlay, isInPlayingState)
                finish()
            } else {
                //在这里先保存一下之前的信息
                val speed = videoPlayer!!.speed
                val isAutoPlay =
                    videoPlayer!!.currentState == 2
                val isInPlayingState = videoPlayer!!.isInPlayingState
                val dialog = LibDetailSystemAlertDialog()
                // Stores the showSystemAlertDialog flag whenever the dialog invokes mListener.
                dialog.mListener = {
                    StoreBox.getInstance().save("showSystemAlertDialog", true)
                }
                dialog.dialogListener = object : DialogListener {
                    override fun onConfirm() {
                        dialog.dismissDialog()
                        //对话框的返回值只有点击确定的时候需要弹出申请权限功能的弹窗
                        XXPermissions.with(this@LibDetailTaskInfoVideoFragment)
                            .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                            .request(object : OnPermissionCallback {
                                // Once permission is granted, playback moves to the floating
                                // window with the state captured before the dialog opened; on
                                // denial the page stays open and the player keeps its state.
                                override fun onGranted(
                                    permissions: MutableList<String?>?,
                                    allGranted: Boolean
                                ) {
                                    releasePlayer()
                                    showFloatWindow(speed, isAutoPlay, isInPlayingState)
                                    finish()
                                }

                                override fun onDenied(permissions: MutableList<String?>?, never: Boolean) {
                                    super.onDenied(permissions, never)
                                }
                            })
                    }

                    override fun onCancel() {
                        dialog.dismissDialog()
                    }
                }
                dialog.show(childFragmentManager)
            }
        } else {
            releasePlayer()
            finish()
        }
    }

    /**
     * Releases the cast session, every GSY player and the orientation listener, if updateView
     * created one.
     */
    fun releasePlayer() {
        castHelper.onDestroyView()
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) {
            orientationUtils!!.releaseListener()
        }
    }

    fun finish() {
        if (activity != null) {
            activity!!.finish()
        }
    }

    /**
     * Speed and auto-play are written to taskInfo even when no window is shown; the window appears
     * only if the player was in a playing state.
     */
    fun showFloatWindow(speed: Float, isAutoPlay: Boolean, isInPlayingState: Boolean) {
        taskInfo.speed = speed
        taskInfo.setAutoPlay(isAutoPlay)
        if (isInPlayingState) {
            // Built on the application context, so the floating window can remain after finish()
            // closes the activity.
            val toast = XToast<Any>(BaseApplication.apploication)
            toast.setContentView(R.layout.cz_float_window_layout)
            toast.setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
            toast.draggable = SpringDraggable() //设置拖拽效果
            toast.initView(taskInfo)
            toast.show()
        }
    }

    override fun onTabSelected(tab: XTabLayout.Tab?) {
    }

    override fun onTabReselected(tab: XTabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: XTabLayout.Tab?) {
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Outside picture-in-picture, pausing the page pauses the video; in picture-in-picture the
     * page is paused but still visible, so onStop does it instead.
     */
    override fun onPause() {
        super.onPause()
        if (isInPictureInPictureMode.not()) {
            pauseVideo()
        }
    }

    override fun onStop() {
        super.onStop()
        if (isInPictureInPictureMode) {
            pauseVideo()
        }
    }

    /**
     * Skipped while casting, so remote playback goes on; otherwise it pauses and posts code 2 so
     * the clock stops.
     */
    private fun pauseVideo() {
        if (castHelper.isCast.not()) {
            videoPlayer?.onVideoPause()
            EventBus.getDefault().post(LibDetailClockMessage(2))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in onCreate, so no events reach the destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stores the mode for the completion and lifecycle handlers and tells the player about it.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        this.isInPictureInPictureMode = isInPictureInPictureMode
        videoPlayer!!.setSupportPipMode(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            // INVISIBLE keeps the tabs' and pager's space in the layout, so the collapsing header
            // heights stay valid when the mode ends.
            viewPager?.visibility = View.INVISIBLE
            tabLayout?.visibility = View.INVISIBLE
        } else if(isInPictureInPictureMode.not()){
            viewPager?.visibility = View.VISIBLE
            tabLayout?.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val ACTION_MEDIA_CONTROL = "media_control"
        private const val CONTROL_TYPE_PAUSE = 2
        private const val CONTROL_TYPE_PLAY = 1
        private const val EXTRA_CONTROL_TYPE = "control_type"
        private const val REQUEST_TYPE_PAUSE = 2
        private const val REQUEST_TYPE_PLAY = 1
    }

}
