/*
 * Shows one task's details. It loads the task through the presenter, hosts either an audio or a
 * video fragment, and drives the bottom clock-in button from the task's status fields. Once
 * getDataSuccess stores taskInfoBean, many paths read it: heartbeats, the viewing-time countdown
 * run by MyHandler, the deadline countdown, audio service binding and the restore after
 * picture-in-picture. Players report progress as EventBus messages, which post delayed messages to
 * MyHandler, and those ticks lower durationAuditValue until the button unlocks. onDestroy releases
 * the receiver, timers, handler, EventBus registration and service binding set up along the way.
 */
package com.pelrazo.detail.activity

import android.app.AppOpsManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import android.util.Rational
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.statusbar.StatusBarCompat
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.DeviceUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.SpanUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.detail.R
import com.pelrazo.detail.callback.LibDetailTaskInfoCallBack
import com.pelrazo.detail.dialog.LibDetailRegretMedicinePromptDialog
import com.pelrazo.detail.fragment.LibDetailTaskInfoAudioFragment
import com.pelrazo.detail.fragment.LibDetailTaskInfoVideoFragment
import com.pelrazo.detail.helper.LibDetailTaskHelper
import com.pelrazo.detail.presenter.LibDetailTaskInfoPresenter
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.audio.AudioBaseHelper
import com.pelrazo.framework.audio.PlayAudioService
import com.pelrazo.framework.audio.bean.AudioBean
import com.pelrazo.framework.audio.bean.AudioMessageEvent
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.TaskInfoEvent
import com.pelrazo.framework.bean.detail.LibDetailClockMessage
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent
import com.pelrazo.framework.bean.detail.TaskInfoBean
import com.pelrazo.framework.constant.CzConstant
import com.pelrazo.framework.util.VideoPlayerSensorUtils
import com.pelrazo.framework.widget.TopNavigationView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = DetailPath.LIB_DETAIL_TASK_INFO_ACTIVITY)
class LibDetailTaskInfoActivity : AbtMvpActivity<LibDetailTaskInfoPresenter>(), LibDetailTaskInfoCallBack {
    /**
     * Task id used to request the task and to send heartbeats. It is compared with the audio
     * service's task id before that service may update the button.
     */
    @JvmField
    var id = 0

    /**
     * Name handed to the fragments and to the audio service. If no extra supplies it,
     * getDataSuccess builds one from the loaded task.
     */
    @JvmField
    var taskName = ""

    @JvmField
    var isFree = false

    /**
     * Playback speed forwarded to the video fragment as its speed argument.
     */
    @JvmField
    var playSpeed = 1f

    @JvmField
    var source = ""

    /**
     * Forwarded to the video fragment only; the audio fragment is built without it.
     */
    @JvmField
    var autoPlay = false

    /**
     * The navigation bar is visible for audio tasks and hidden for video tasks.
     */
    private var topNavigation: TopNavigationView? = null
    private var flContainer: FrameLayout? = null
    private var btnClockIn: Button? = null
    private var llVideoPrompt: LinearLayout? = null
    private var tvPromptContent: TextView? = null
    private var rlBottom: RelativeLayout? = null
    /**
     * Holds either the audio fragment or the video fragment. Type checks on it decide back-key
     * handling, orientation handling, speed recording and picture-in-picture.
     */
    private var fragment: Fragment? = null

    private var taskInfoBean: TaskInfoBean? = null
    /**
     * Non-zero while the task still requires more viewing time. The clock-in click listener
     * ignores taps until it returns to 0.
     */
    private var needDurationAudit = 0
    /**
     * Seconds of viewing still owed. It starts as the required value minus the finished value, and
     * each local PLAY_START tick lowers it by 1.
     */
    private var durationAuditValue = 0

    private var receiver //小窗播放控制的广播
            : BroadcastReceiver? = null
    private var inPipMode //当前页面是否处于小窗模式
            = false
    private var picParams //小窗设置参数
            : PictureInPictureParams.Builder? = null

    /**
     * Screen width, used to derive the picture-in-picture aspect ratio.
     */
    private var floatWidth = 0

    /**
     * Class name of the hosted fragment. It is used both as the transaction tag and as the value
     * saved in the instance state.
     */
    private var fragmentTag = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are injected before anything else, so id and the other launch fields hold their
        // values before initView requests the task.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)

        registerReceiver()
        EventBus.getDefault().register(this)
        // On recreation, the saved class name is used first to find the fragment the system
        // restored. Only if none is found is a fresh instance made by reflection with the bundle's
        // class loader.
        savedInstanceState?.run {
            classLoader?.let { it ->
                if (!TextUtils.isEmpty(getString("detailTaskInfo"))) {
                    fragmentTag = getString("detailTaskInfo") ?: ""
                    val savedFragment =
                        supportFragmentManager.findFragmentByTag(getString("detailTaskInfo"))
                    fragment = savedFragment ?: it.loadClass(getString("detailTaskInfo")).newInstance() as Fragment
                }
            }
        }
        // mHandler is created after initView. Clock-in messages that arrive earlier see it as
        // null, and the null checks skip the tick.
        initView()
        mHandler = MyHandler(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Saves only the fragment's class name; onCreate uses it to recover the fragment reference.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("detailTaskInfo", fragmentTag)
    }

    override fun initView() {
        super.initView()
        floatWidth = DeviceUtils.getScreenWidth(this)
        topNavigation = findViewById(R.id.top_navigation)
        flContainer = findViewById(R.id.fl_container)
        btnClockIn = findViewById(R.id.btn_clock_in)
        llVideoPrompt = findViewById(R.id.ll_video_prompt)
        tvPromptContent = findViewById(R.id.tv_prompt_content)
        rlBottom = findViewById(R.id.rl_bottom)

        // Taps do nothing while viewing time is owed. Otherwise status 1 opens clock-in and status
        // 4 asks for the pill count, which comes back in getPillNumSuccess. Other statuses do
        // nothing.
        btnClockIn?.setOnClickListener {
            if (needDurationAudit != 0) {
                return@setOnClickListener
            }

            when (taskInfoBean?.info?.showStatus) {
                1 -> goClockActivity()
                4 -> presenter?.getPillNum()
            }
        }

        // Opens the plan calendar only after the task has loaded.
        ViewUtils.setOnClick(findViewById<View>(R.id.tv_plan_calendar)) {
            taskInfoBean?.run {
                DetailPath.openPlanCalendarActivity(
                    this@LibDetailTaskInfoActivity,
                    info.planId
                )
            }
        }

        // A full load, with onlyFillBottom false. The presenter answers through getDataSuccess or
        // getDataFailed.
        presenter?.getTaskInfo(id)
    }

    /**
     * First sends a type-3 heartbeat: the two-argument form when needUpload holds, or else the
     * three-argument form when the task asks for heartbeats. Then it picks a screen. isLast 0
     * opens the normal clock-in. isLast 1 with finishType 0 also opens the normal clock-in, and
     * with finishType 1 opens the camp clock. Any other combination opens nothing.
     */
    fun goClockActivity() {
        if (needUpload()) {
            presenter?.heartbeat(3, id)
        } else if (taskInfoBean?.info?.needHeartbeat == 1) {
            presenter?.heartbeat(3, id, 1)
        }

        taskInfoBean?.info?.run {
            when (isLast) {
                0 -> DetailPath.openClockInActivityActivity(
                    this@LibDetailTaskInfoActivity,
                    this@run
                )

                1 -> when (finishType) {
                    0 -> DetailPath.openClockInActivityActivity(this@LibDetailTaskInfoActivity, this@run)
                    1 -> DetailPath.openCampClockActivity(this@LibDetailTaskInfoActivity, this@run)
                }
            }
        }
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_detail_activity_task_info
    }

    override fun createPresenter(): LibDetailTaskInfoPresenter {
        return LibDetailTaskInfoPresenter(this)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Handles the first load and every reload after clock-in or leave. A reload (onlyFillBottom
     * true) only restyles the bottom bar. A full load also chooses and attaches the fragment and
     * sets the viewing-time state. The heartbeat uses type 1 and follows the same choice rule as
     * goClockActivity.
     */
    override fun getDataSuccess(data: TaskInfoBean?, onlyFillBottom: Boolean) {
        taskInfoBean = data
        if (needUpload()) {
            presenter?.heartbeat(1, id)
        } else if (data?.info?.needHeartbeat == 1) {
            presenter?.heartbeat(1, id, 1)
        }

        data?.run {
            // The page label depends on planType: 1 gets the daily-lesson label, and every other
            // value gets the course label.
            setCurActivity(
                when (info.planType) {
                    1 -> "日课任务详情页"
                    else -> "课程任务详情页"
                }
            )
            if (onlyFillBottom) {
                // Removing all messages stops the PLAY_START and AUDIO_START loops. Counting
                // resumes only when a player posts a new start.
                mHandler?.removeCallbacksAndMessages(null)
                btnClockIn?.text = CzConstant.statusMap[info.showStatus]
                // For planType 1, statuses 1 and 4 show a red button and 2 and 5–9 a grey one,
                // while 0 and 3 hide the bar. planType 2 hides it. isJoin is not consulted on this
                // path.
                when (info.planType) {
                    1 -> {
                        when (info.showStatus) {
                            1, 4 -> {
                                rlBottom?.visibility = View.VISIBLE
                                btnClockIn?.background =
                                    ResUtils.getDrawable(
                                        this@LibDetailTaskInfoActivity,
                                        R.drawable.common_red_22_corner_shape
                                    )
                                // Statuses 1 and 4 unlock the button by clearing the owed-time
                                // flag.
                                needDurationAudit = 0
                            }
                            2, 5, 6, 7, 8, 9 -> {
                                rlBottom?.visibility = View.VISIBLE
                                btnClockIn?.background =
                                    ResUtils.getDrawable(
                                        this@LibDetailTaskInfoActivity,
                                        R.drawable.common_black15_22_corner_shape
                                    )
                            }
                            0, 3 -> rlBottom?.visibility = View.GONE
                        }
                    }
                    2 -> rlBottom?.visibility = View.GONE
                }
            } else {
                info.run {
                    fillBottom(this)
                    // A taskName from the extras wins, and only an empty one is replaced. The
                    // replacement uses the info's own taskIndex and taskName: index 3 with name
                    // Read gives "Day3 | Read".
                    if (TextUtils.isEmpty(this@LibDetailTaskInfoActivity.taskName)) {
                        this@LibDetailTaskInfoActivity.taskName = "Day$taskIndex | $taskName"
                    }
                }
                // A fragment recovered from saved state is only shown again. Otherwise a new one
                // is chosen by the task's media.
                fragment?.run {
                    val ft = supportFragmentManager.beginTransaction()
                    ft.show(fragment!!).commitAllowingStateLoss()
                } ?: run {
                    // An empty videoUrl selects the audio fragment; any other value selects the
                    // video fragment.
                    fragment = if (TextUtils.isEmpty(info.videoUrl)) {
                        // This navigation only fills in the postcard's destination, whose class
                        // name becomes fragmentTag (or empty if the route is unresolved). The
                        // fragment actually added comes from the second build below.
                        val postcard: Postcard = ARouter.getInstance()
                            .build("/detail/libDetailTaskInfoAudioFragment")
                        postcard.setTag("getClassFromPath")
                        postcard.navigation()
                        fragmentTag = if (postcard.destination != null) {
                            postcard.destination.name
                        } else {
                            ""
                        }
                        topNavigation?.visibility = View.VISIBLE
                        // Posted sticky, so subscribers that register after this call still
                        // receive the task info. 7 is sent for audio and 8 for video.
                        EventBus.getDefault().postSticky(TaskInfoEvent(info, 7))
                        ARouter.getInstance()
                            .build("/detail/libDetailTaskInfoAudioFragment")
                            .withString("taskName", taskName)
                            .navigation() as Fragment
                    } else {
                        val postcard: Postcard = ARouter.getInstance()
                            .build("/detail/libDetailTaskInfoVideoFragment")
                            .withFloat("speed", playSpeed)
                        postcard.setTag("getClassFromPath")
                        postcard.navigation()
                        fragmentTag = if (postcard.destination != null) {
                            postcard.destination.name
                        } else {
                            ""
                        }
                        // Video hides the top bar, turns the status bar black and applies
                        // lightMode.
                        topNavigation?.visibility = View.GONE
                        StatusBarCompat.setColor(
                            this@LibDetailTaskInfoActivity,
                            ResUtils.getColor(this@LibDetailTaskInfoActivity, R.color.black)
                        )
                        lightMode()
                        EventBus.getDefault().postSticky(TaskInfoEvent(info, 8))
                        ARouter.getInstance()
                            .build("/detail/libDetailTaskInfoVideoFragment")
                            .withString("taskName", taskName)
                            .withFloat("speed", playSpeed)
                            .withBoolean("autoPlay", autoPlay)
                            .navigation() as Fragment
                    }
                    val ft = supportFragmentManager.beginTransaction()
                    // Added under the class-name tag so that findFragmentByTag in onCreate can
                    // locate it after recreation. commitAllowingStateLoss avoids an exception if
                    // state was already saved.
                    ft.add(R.id.fl_container, fragment!!, fragmentTag)
                    ft.commitAllowingStateLoss()
                }
                // Becomes 1 only when the audit type is 1 and the finished time is below the
                // required value. Type 0 gives 0, and any other type keeps the current value. For
                // example, required 60 and finished 20 gives 1.
                needDurationAudit =
                    if (info.needDurationAudit != 0) {
                        when (info.needDurationAudit) {
                            1 -> if (info.durationAuditFinish < info.durationAuditValue) {
                                1
                            } else {
                                0
                            }
                            else -> this@LibDetailTaskInfoActivity.needDurationAudit
                        }
                    } else {
                        0
                    }
                // Same condition as above: the button text is dimmed and shows the remaining
                // seconds. Required 60 with 20 finished gives 40, shown as the status text
                // followed by (40s).
                if (info.needDurationAudit == 1 && info.durationAuditFinish < info.durationAuditValue) {
                    btnClockIn?.setTextColor(
                        ResUtils.getColor(
                            this@LibDetailTaskInfoActivity,
                            R.color.white45
                        )
                    )
                    durationAuditValue =
                        (info.durationAuditValue - info.durationAuditFinish).apply {
                            btnClockIn?.text =
                                "${CzConstant.statusMap[info.showStatus]}(${this}s)"
                        }
                    // Only joined users see the prompt. A video URL takes precedence over an audio
                    // URL, and with neither the generic browsing prompt is shown.
                    if (info.isJoin == 1) {
                        llVideoPrompt?.visibility = View.VISIBLE
                        when {
                            !TextUtils.isEmpty(info.videoUrl) -> tvPromptContent?.text = "请观看视频后打卡，为保证观看进度，请不要关闭此页面"
                            !TextUtils.isEmpty(info.audioUrl) -> tvPromptContent?.text = "请收听音频后打卡，为保证收听进度，请不要关闭音频"
                            else -> tvPromptContent?.text = "请浏览任务后打卡，为保证浏览进度，请不要关闭此页面"
                        }
                    }
                } else {
                    // Nothing is owed, so the text colour returns to white and the prompt is
                    // hidden.
                    btnClockIn?.setTextColor(
                        ResUtils.getColor(
                            this@LibDetailTaskInfoActivity,
                            R.color.white
                        )
                    )
                    llVideoPrompt?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Styles the bottom bar on a full load and again when the deadline countdown expires. Users
     * who have not joined lose both the button and the bar. For planType 1, statuses 1 and 4 show
     * a red, unlocked button, and status 1 with a time window also starts the deadline countdown.
     * Statuses 2 and 5–9 show a grey button, and 0 and 3 hide the bar. planType 2 hides it.
     */
    private fun fillBottom(info: TaskInfoBean.InfoBean) {
        info.run {
            if (isJoin == 1) {
                btnClockIn?.text = CzConstant.statusMap[showStatus]
                when (planType) {
                    1 -> {
                        when (showStatus) {
                            1, 4 -> {
                                rlBottom?.visibility = View.VISIBLE
                                btnClockIn?.background = ResUtils.getDrawable(
                                    this@LibDetailTaskInfoActivity,
                                    R.drawable.common_red_22_corner_shape
                                )
                                this@LibDetailTaskInfoActivity.needDurationAudit = 0
                                if (showStatus == 1 && !TextUtils.isEmpty(timeInterval)) {
                                    countDownTime(time, timeInterval)
                                }
                            }
                            2, 5, 6, 7, 8, 9 -> {
                                rlBottom?.visibility = View.VISIBLE
                                btnClockIn?.background = ResUtils.getDrawable(
                                    this@LibDetailTaskInfoActivity,
                                    R.drawable.common_black15_22_corner_shape
                                )
                            }
                            0, 3 -> rlBottom?.visibility = View.GONE
                        }
                    }
                    2 -> rlBottom?.visibility = View.GONE
                }
            } else {
                btnClockIn?.visibility = View.GONE
                rlBottom?.visibility = View.GONE
            }
        }
    }

    /**
     * 在打卡时间段内，按秒刷新按钮上的截止倒计时；time 为秒级时间戳
     */
    private fun countDownTime(time: Long, timeInterval: String) {
        // timeInterval must hold two parts separated by a hyphen, or reading index 1 throws. Each
        // part gets ":00" appended, is placed on the Shanghai calendar day of time, parsed with
        // FORMAT_PATTEN1 and converted to seconds.
        val dayDate = DateUtils.long2String(time * 1000, "yyyy-MM-dd", "Asia/Shanghai")
        val timeIntervals = timeInterval.split("-")
        val beginTime = DateUtils.string2Long(
            "$dayDate ${timeIntervals[0]}:00",
            DateUtils.FORMAT_PATTEN1, "Asia/Shanghai"
        ) / 1000
        val endTime = DateUtils.string2Long(
            "$dayDate ${timeIntervals[1]}:00",
            DateUtils.FORMAT_PATTEN1, "Asia/Shanghai"
        ) / 1000
        // The countdown runs only if time lies inside the window, with both ends inclusive.
        // Otherwise the button keeps its status text.
        if (time in beginTime..endTime) {
            countDownTimeSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxUtils.observableIO2Main<Long>())
                .subscribe {
                    // num counts ticks, so time + num stands in for the current second without
                    // reading the clock. With endTime 3600 s after time, diff is 3600 on the first
                    // tick (the interval starts at 0) and 3599 on the next.
                    val diff: Long = endTime - (time + num)
                    if (diff > 0) {
                        val clockIn = "打卡\n"
                        // Builds a two-line label: the clock-in line at size 13 and the
                        // remaining-time line at size 9, tinted white80.
                        var countDown = DateUtils.getTaskLeaveTime(diff.toInt()) + "后截止"
                        val spanBuilder: SpanUtils.SpanBuilder = SpanUtils.SpanBuilder()
                        spanBuilder.addAbsSizeSection(clockIn, 13)
                        spanBuilder.addAbsSizeSection(countDown, 9)
                        spanBuilder.setForeColor(
                            countDown,
                            ResUtils.getColor(this@LibDetailTaskInfoActivity, R.color.white80)
                        )
                        spanBuilder.showIn(btnClockIn)
                        num++
                    } else {
                        countDownTimeSubscribe?.dispose()
                        taskInfoBean!!.info!!.showStatus = 4
                        fillBottom(taskInfoBean!!.info)
                    }
                }
        }
    }

    override fun getDataFailed(err: String?) {
        // Without task data nothing can be shown, so the screen closes.
        finish()
    }

    /**
     * Created once and reused, so the isVisible checks can stop it from being shown twice.
     */
    private val regretMedicineDialog by lazy {
        val promptDialog =
            LibDetailRegretMedicinePromptDialog(this)
        promptDialog
    }

    override fun getPillNumSuccess(pillNum: Int) {
        // A positive count shows the dialog with isLackMedicine false, and zero or less shows it
        // with the flag true. Neither branch shows it again while it is already visible.
        if (pillNum > 0) {
            if (!regretMedicineDialog.isVisible) {
                regretMedicineDialog.isLackMedicine = false
                regretMedicineDialog.show(supportFragmentManager)
            }
        } else {
            if (!regretMedicineDialog.isVisible) {
                regretMedicineDialog.isLackMedicine = true
                regretMedicineDialog.show(supportFragmentManager)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the video fragment reacts. Landscape goes fullscreen, and portrait leaves
        // fullscreen and reapplies lightMode.
        when (fragment) {
            is LibDetailTaskInfoVideoFragment -> {
                when (newConfig.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }
                    Configuration.ORIENTATION_PORTRAIT -> {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        lightMode()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveLogOutMsg(msg: MessageEvent) {
        // Logout and icon-restart events close this screen only while it is in picture-in-picture;
        // otherwise they are ignored here.
        if (inPipMode) {
            if (msg.type == MessageEvent.LOGOUT || msg.type == MessageEvent.RESTART_BY_CLICK_ICON) {
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAudioMsg(audioMessageEvent: AudioMessageEvent) {
        // Events from the audio service drive the AUDIO_START loop. Playing starts a
        // once-per-second count after 1 s, and pause removes it. Completion removes it and posts
        // PLAY_COMPLETE.
        when (audioMessageEvent.type) {
            AudioMessageEvent.MSG_AUDIO_ON_COMPLETION -> {
                mHandler?.removeMessages(AUDIO_START)
                mHandler?.sendEmptyMessage(PLAY_COMPLETE)
            }
            AudioMessageEvent.MSG_AUDIO_CAN_PLAY -> {
                // The audio is ready, so the service is started if missing and then bound with
                // this task's data.
                startCheckService()
            }
            AudioMessageEvent.MSG_AUDIO_PAUSE -> {
                mHandler?.removeMessages(AUDIO_START)
            }
            AudioMessageEvent.MSG_AUDIO_PLAYING -> {
                mHandler?.sendEmptyMessageDelayed(AUDIO_START, 1000)
            }
            // Acts only when the service's task matches id. The service holds the remaining
            // seconds here, and reaching zero unlocks the button just as the video tick does.
            AudioMessageEvent.MSG_AUDIO_UPDATE_CLOCK_TIME -> {
                getPlayService()?.let {
                    if (it.audioBean.taskId == id) {
                        if (it.durationAuditValue <= 0) {
                            btnClockIn?.text = "打卡"
                            btnClockIn?.setTextColor(
                                ResUtils.getColor(
                                    this@LibDetailTaskInfoActivity,
                                    R.color.white
                                )
                            )
                            llVideoPrompt?.visibility = View.GONE
                            needDurationAudit = 0
                        } else {
                            btnClockIn?.text = "打卡(${it.durationAuditValue}s)"
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveClockInMessage(clockMessage: LibDetailClockMessage) {
        // Reports from the players. Types 0 and 1 start the PLAY_START loop, 2 stops it, 3 and 4
        // mark playback finished, and 5 reports a speed or play-state change.
        when (clockMessage.type) {
            0 -> {
                if (mHandler != null) {
                    // The first tick waits 1 s in local counting mode. With server heartbeats it
                    // waits heartbeatInterval seconds, or 5 if that is missing: an interval of 10
                    // gives a 10000 ms delay.
                    if (taskInfoBean?.info?.needHeartbeat != 1) {
                        mHandler!!.sendEmptyMessageDelayed(PLAY_START, 1000)
                    } else {
                        mHandler!!.sendEmptyMessageDelayed(
                            PLAY_START,
                            1000 * (taskInfoBean?.info?.heartbeatInterval?.toLong() ?: 5)
                        )
                    }
                }
                if (canRecordSpeedTime()) {
                    // Type 0 carries the current speed as a Float, and the cast requires that.
                    curSpeed = clockMessage.data as Float
                    startSpeedTime()
                }
            }
            1 -> {
                // Removing pending ticks first leaves only one PLAY_START loop after a resume.
                mHandler?.removeMessages(PLAY_START)
                if (taskInfoBean?.info?.needHeartbeat != 1) {
                    mHandler?.sendEmptyMessageDelayed(PLAY_START, 1000)
                } else {
                    mHandler?.sendEmptyMessageDelayed(
                        PLAY_START,
                        1000 * (taskInfoBean?.info?.heartbeatInterval?.toLong() ?: 5)
                    )
                }
                if (canRecordSpeedTime()) {
                    startSpeedTime()
                }
            }
            2 -> {
                mHandler?.removeMessages(PLAY_START)
                stopStartSpeedTime()
            }
            3 -> {
                mHandler?.sendEmptyMessage(PLAY_COMPLETE)
                stopStartSpeedTime()
            }
            4 -> {
                mHandler?.sendEmptyMessage(PLAY_NOT_NORMAL_COMPLETE)
                stopStartSpeedTime()
            }
            5 -> {
                // The seconds so far are reported under the old speed. Timing then restarts under
                // the new speed, but only if the player is still playing.
                if (canRecordSpeedTime()) {
                    stopStartSpeedTime()
                    (clockMessage.data as LibDetailClockMessage.VideoBean).run {
                        val isPlaying = isPlaying
                        curSpeed = speed
                        if (isPlaying) {
                            startSpeedTime()
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveTaskStatusChangeMessage(taskStatusMessage: LibDetailMessageEvent) {
        // Clock-in success stops the deadline countdown and reloads only the bottom bar. A leave
        // also reloads it, and type 33 closes the screen while in picture-in-picture.
        when (taskStatusMessage.type) {
            LibDetailMessageEvent.TASK_CLOCK_SUCCESS -> {
                countDownTimeSubscribe?.run {
                    if (!isDisposed) {
                        dispose()
                    }
                }
                presenter?.getTaskInfo(id, true)
            }
            LibDetailMessageEvent.TASK_LEAVE -> {
                presenter?.getTaskInfo(id, true)
            }
            33 -> {
                if (inPipMode) {
                    finish()
                }
            }
        }
    }

    /**
     * Deadline countdown subscription. The PLAY_START handler checks it so that it only overwrites
     * the button text when no countdown is active.
     */
    private var countDownTimeSubscribe: Disposable? = null

    /**
     * Chooses between the two heartbeat forms. The rule lives in LibDetailTaskHelper, and it
     * receives null until the task has loaded.
     */
    fun needUpload(): Boolean {
        return LibDetailTaskHelper.needUpload(taskInfoBean?.info)
    }

    /**
     * Starts the service only when AudioBaseHelper has none registered. Binding happens in both
     * cases, so the service always receives the current task.
     */
    private fun startCheckService() {
        val playService = getPlayService()
        if (playService == null) {
            startService()
            bindService()
        } else {
            bindService()
        }
    }

    private fun startService() {
        val intent = Intent(this, PlayAudioService::class.java)
        startService(intent)
    }

    private fun getPlayService(): PlayAudioService? {
        return AudioBaseHelper.get().playService
    }

    private var isBind = false

    private var mPlayServiceConnection: PlayServiceConnection? = null

    /**
     * Does nothing until the task has loaded. It builds the audio description from the task, drops
     * any earlier binding and binds again. The connection passes both objects to the service once
     * it connects.
     */
    private fun bindService() {
        taskInfoBean?.run {
            val intent = Intent()
            intent.setClass(this@LibDetailTaskInfoActivity, PlayAudioService::class.java)
            val audioBean = AudioBean(
                info.taskId,
                info.planId,
                info.isJoin,
                info.showStatus,
                info.audioUrl,
                this@LibDetailTaskInfoActivity.taskName,
                info.planCoverUrl,
                info.needDurationAudit,
                info.durationAuditValue,
                info.durationAuditFinish,
                info.needHeartbeat,
                info.heartbeatInterval,
                info.uniqueKey
            )
            unBindService()
            mPlayServiceConnection = PlayServiceConnection(audioBean, this)
            mPlayServiceConnection?.run {
                // isBind records whether bindService succeeded, and unBindService relies on it.
                isBind = bindService(intent, mPlayServiceConnection!!, BIND_AUTO_CREATE)
            }
        }
    }

    /**
     * Once isBind is false, further calls do nothing.
     */
    private fun unBindService() {
        if (isBind) {
            if (mPlayServiceConnection != null) {
                unbindService(mPlayServiceConnection!!)
                mPlayServiceConnection = null
            }
            isBind = false
        }
    }

    /**
     * On connect, the service is registered in AudioBaseHelper and given the audio data and the
     * task info. Disconnection leaves everything as it is.
     */
    private class PlayServiceConnection(
        private val audioBean: AudioBean,
        private val taskInfoBean: TaskInfoBean?
    ) :
        ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            val service = (iBinder as PlayAudioService.PlayBinder).service
            AudioBaseHelper.get().setPlayService(service)
            AudioBaseHelper.get().playService.setMediaData(audioBean)
            AudioBaseHelper.get().playService.setTaskInfoData(taskInfoBean?.info)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {}
    }

    /**
     * With the video fragment, back is passed to its onBackPressed(false) and consumed. The audio
     * case and other keys use the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                when (fragment) {
                    is LibDetailTaskInfoVideoFragment -> {
                        (fragment as LibDetailTaskInfoVideoFragment?)?.onBackPressed(false)
                        true
                    }
                    else -> super.onKeyDown(keyCode, event)
                }
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Called on every PLAY_START tick; it only affects the video fragment.
     */
    private fun updateVideoFragmentProgress() {
        when (fragment) {
            is LibDetailTaskInfoVideoFragment -> {
                (fragment as LibDetailTaskInfoVideoFragment?)?.updateProgress()
            }
        }
    }

    private var mHandler: MyHandler? = null

    /**
     * Stopping while in picture-in-picture, as happens when the small window is dismissed, closes
     * the activity.
     */
    override fun onStop() {
        super.onStop()
        if (inPipMode) {
            finish()
        }
    }

    /**
     * Releases the receiver, countdown, handler, EventBus registration and binding. For planType 2
     * tasks the user joined whose status is not 3, it also posts a type-5 LibDetailMessageEvent
     * carrying the task id.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null) {
            unregisterReceiver(receiver)
            receiver = null
        }
        countDownTimeSubscribe?.run {
            if (!isDisposed) {
                dispose()
            }
        }

        taskInfoBean?.run {
            if (info != null && info.planType == 2 && info.isJoin == 1 && info.showStatus != 3) {
                EventBus.getDefault().post(LibDetailMessageEvent (5, info.taskId))
            }
        }

        // The handler's loops repost themselves, so clearing and nulling it is what ends them.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        EventBus.getDefault().unregister(this)
        unBindService()
    }

    /**
     * Enters picture-in-picture when the OS is O or later, the app op allows it and the device has
     * the feature. A refused op shows a toast, while a missing feature or an older OS falls back
     * to the video fragment's onBackPressed(true). Entering needs a video fragment, because its
     * playing state is read with !!.
     */
    fun changeToPicInPic() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE, applicationInfo.uid,
                packageName
            )
            if (mode == AppOpsManager.MODE_ALLOWED) {
                if (packageManager.hasSystemFeature(
                        PackageManager.FEATURE_PICTURE_IN_PICTURE
                    )
                ) {
                    val fragment = getVideoFragment()
                    // inPipMode is set before entering, so the receiver and onStop already see it.
                    inPipMode = true
                    fragment?.isInPictureInPictureMode = true
                    picParams =
                        PictureInPictureParams.Builder() //Builder中有设置宽高比例的方法
                    // The height is 0.56 of the width: a 1080-wide screen gives 1080:604, which is
                    // close to 16:9.
                    picParams!!.setAspectRatio(Rational(floatWidth, (floatWidth * 0.56).toInt()))
                    //设置Action
                    val icon =
                        if (getVideoFragment()!!.inPlaying()) {
                            R.drawable.lib_detail_ic_float_play
                        } else {
                            R.drawable.lib_detail_ic_float_pause
                        }
                    val controlType =
                        if (getVideoFragment()!!.inPlaying()) {
                            CONTROL_TYPE_PLAY
                        } else {
                            CONTROL_TYPE_PAUSE
                        }
                    val requestType =
                        if (getVideoFragment()!!.inPlaying()) {
                            REQUEST_TYPE_PLAY
                        } else {
                            REQUEST_TYPE_PAUSE
                        }
                    // While playing, the action carries the play icon and CONTROL_TYPE_PLAY. While
                    // paused, it carries the pause icon and CONTROL_TYPE_PAUSE. The receiver swaps
                    // them after each tap.
                    updatePictureInPictureActions(icon, controlType, requestType)
                    val params = picParams!!.build() //进入小窗模式
                    enterPictureInPictureMode(params)
                } else {
                    getVideoFragment()?.onBackPressed(true)
                }
            } else {
                ToastUtils.showToastCenter(this, "当前无法开启画中画功能")
            }
        } else {
            getVideoFragment()?.onBackPressed(true)
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The system's state replaces the flag set in changeToPicInPic, so leaving the small
        // window clears it.
        inPipMode = isInPictureInPictureMode
        // In the window the top bar collapses to zero height, and the bottom bar and prompt hide.
        // On leaving, the bar regains the status-bar height, and the bottom bar and prompt follow
        // the same rules as fillBottom and getDataSuccess.
        if (isInPictureInPictureMode) {
            //自定义添加的一些布局，根据InPicMode动态利用isInPictureInPictureMode字段对视图做操作
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                0
            )
            viewTopBar?.layoutParams = params
            rlBottom?.visibility = View.GONE
            llVideoPrompt?.visibility = View.GONE
        } else {
            //恢复视图状态
            val statusBarParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                ABImmersiveUtils.getStatusBarHeight(this)
            )
            viewTopBar?.layoutParams = statusBarParams

            taskInfoBean?.run {
                if (info.isJoin == 1) {
                    when (info.planType) {
                        1 -> {
                            when (info.showStatus) {
                                1, 4 -> rlBottom?.visibility = View.VISIBLE
                                2, 5, 6, 7, 8, 9 -> rlBottom?.visibility = View.VISIBLE
                                0, 3 -> rlBottom?.visibility = View.GONE
                            }
                        }
                        2 -> rlBottom?.visibility = View.GONE
                    }
                } else {
                    btnClockIn?.visibility = View.GONE
                    rlBottom?.visibility = View.GONE
                }
                if (info.needDurationAudit == 1 && info.durationAuditFinish < info.durationAuditValue) {
                    if (info.isJoin == 1) {
                        llVideoPrompt?.visibility = View.VISIBLE
                    }
                } else {
                    llVideoPrompt?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Registered once in onCreate and removed in onDestroy. It handles only the media-control
     * action, and only while in picture-in-picture. Either control type toggles the player through
     * its start button and swaps the window action to the opposite one.
     */
    private fun registerReceiver() {
        if (receiver == null) {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    if (null != intent && activity@ this@LibDetailTaskInfoActivity.let {
                            ACTION_MEDIA_CONTROL == intent.action
                                    && it.inPipMode
                        }) {
                        when (intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)) {
                            CONTROL_TYPE_PAUSE -> {
                                getVideoFragment()?.run {
                                    videoPlayer?.startButtonClick()
                                }
                                updatePictureInPictureActions(
                                    R.drawable.lib_detail_ic_float_play,
                                    CONTROL_TYPE_PLAY, REQUEST_TYPE_PLAY
                                )
                            }
                            CONTROL_TYPE_PLAY -> {
                                getVideoFragment()?.run {
                                    videoPlayer?.startButtonClick()
                                }
                                updatePictureInPictureActions(
                                    R.drawable.lib_detail_ic_float_pause,
                                    CONTROL_TYPE_PAUSE, REQUEST_TYPE_PAUSE
                                )
                            }
                        }
                    }
                }
            }
            registerReceiver(receiver, IntentFilter(ACTION_MEDIA_CONTROL))
        }
    }

    private fun updatePictureInPictureActions(
        iconId: Int, controlType: Int,
        requestType: Int
    ) {
        if (Build.VERSION.SDK_INT >= 26) {
            if (picParams == null) {
                picParams = PictureInPictureParams.Builder()
            }
            val actions =
                ArrayList<RemoteAction>()
            val intent = Intent(ACTION_MEDIA_CONTROL)
            intent.putExtra(EXTRA_CONTROL_TYPE, controlType)

            // PendingIntent matching ignores extras, so the distinct request codes are what keep
            // the play and pause intents apart.
            val actionIntent = PendingIntent.getBroadcast(
                this,
                requestType,
                intent,
                0
            )
            val icon = Icon.createWithResource(
                this,
                iconId
            )
            // A single action with an empty title and description.
            actions.add(RemoteAction(icon, "", "", actionIntent))
            picParams?.setActions(actions)
            // The builder stored in picParams is reused, so the aspect ratio set in
            // changeToPicInPic carries over when the receiver swaps actions.
            setPictureInPictureParams(picParams?.build()!!)
        }
    }

    /**
     * Returns null when no fragment or the audio fragment is hosted.
     */
    private fun getVideoFragment(): LibDetailTaskInfoVideoFragment? {
        return fragment as? LibDetailTaskInfoVideoFragment
    }

    override fun needImmersive(): Boolean {
        return true
    }

    /**
     * Runs on the Looper of the creating thread, which is the main thread since onCreate builds
     * it. PLAY_START ticks reschedule themselves, AUDIO_START counts audio seconds once per
     * second, and both completion codes set isPlayFinish.
     */
    inner class MyHandler(activity: LibDetailTaskInfoActivity) : Handler() {
        var mActivity: WeakReference<LibDetailTaskInfoActivity>
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mActivity.apply {
                when (msg.what) {
                    PLAY_START -> {
                        updateVideoFragmentProgress()
                        // Without server heartbeats, time is counted locally once per second, and
                        // the button unlocks only when durationAuditValue goes below zero. With 3
                        // seconds owed the button shows 2, 1 and 0 and unlocks on the fourth tick.
                        if (taskInfoBean?.info?.needHeartbeat != 1) { //1：有、0：没有
                            playTotalTime += 1
                            durationAuditValue -= 1
                            if (durationAuditValue < 0) {
                                taskInfoBean?.run {
                                    info?.run {
                                        // The status text is restored unless a deadline countdown
                                        // is still running, because that countdown then owns the
                                        // button text.
                                        countDownTimeSubscribe?.run {
                                            if (isDisposed) {
                                                btnClockIn?.text =
                                                    CzConstant.statusMap[showStatus]
                                            }
                                        } ?: run {
                                            btnClockIn?.text = CzConstant.statusMap[showStatus]
                                        }
                                    }
                                }
                                btnClockIn?.setTextColor(
                                    ResUtils.getColor(
                                        this@LibDetailTaskInfoActivity,
                                        R.color.white
                                    )
                                )
                                llVideoPrompt?.visibility = View.GONE
                                needDurationAudit = 0
                            } else {
                                // While time is still owed, needUpload decides whether a type-2
                                // heartbeat is sent each second.
                                if (needUpload()) {
                                    presenter?.heartbeat(2, id)
                                }
                                btnClockIn?.text =
                                    "打卡($durationAuditValue" + "s)"
                            }
                            if (mHandler != null) {
                                mHandler!!.sendEmptyMessageDelayed(PLAY_START, 1000)
                            }
                        } else {
                            // With server heartbeats, each tick adds heartbeatInterval seconds (5
                            // if missing) to the total and sends a type-2 heartbeat. The next tick
                            // comes that many seconds later.
                            playTotalTime += taskInfoBean?.info?.heartbeatInterval ?: 5
                            presenter?.heartbeat(2, id, 1)
                            if (mHandler != null) {
                                mHandler!!.sendEmptyMessageDelayed(
                                    PLAY_START,
                                    1000 * (taskInfoBean?.info?.heartbeatInterval?.toLong() ?: 5)
                                )
                            }
                        }
                    }
                    PLAY_COMPLETE -> {
                        isPlayFinish = true
                    }
                    AUDIO_START -> {
                        audioPlayTotalTime += 1
                        mHandler?.sendEmptyMessageDelayed(AUDIO_START, 1000)
                    }
                    PLAY_NOT_NORMAL_COMPLETE -> {
                        isPlayFinish = true
                    }
                }
            }
        }

        init {
            mActivity = WeakReference<LibDetailTaskInfoActivity>(activity)
        }
    }

    /**
     * Ticks elapsed in the deadline countdown, added to the start timestamp.
     */
    private var num = 0

    /**
     * Set by either completion message.
     */
    private var isPlayFinish = false

    /**
     * Seconds of playback counted by PLAY_START ticks.
     */
    private var playTotalTime = 0

    private var audioPlayTotalTime = 0

    /**
     * Non-null while speed timing runs. The null check in startSpeedTime prevents a second timer.
     */
    private var speedTimeDisposable: Disposable? = null

    /**
     * Seconds played at curSpeed since timing last started; it is reset after each stop.
     */
    private var speedTime = 0

    private var curSpeed = 1f

    /**
     * The first increment comes after one second, so a timer stopped earlier records nothing.
     */
    private fun startSpeedTime() {
        if (speedTimeDisposable == null) {
            speedTimeDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .compose(RxUtils.observableIO2Main<Long>())
                .subscribe {
                    speedTime++
                }
        }
    }

    /**
     * Stops timing and reports the seconds only if some passed at a speed other than 1x. For
     * example, 30 s at 1.5 reports 30 with the label "1.5倍速". Does nothing when no timer is
     * running.
     */
    fun stopStartSpeedTime() {
        speedTimeDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
            speedTimeDisposable = null
            if (speedTime > 0 && curSpeed != 1f) {
                taskInfoBean?.info?.run {
                    VideoPlayerSensorUtils.speedTime(
                        planId, planName, timeType.name, taskId, taskName, speedTime,
                        "${curSpeed}倍速"
                    )
                }
            }
            speedTime = 0
        }
    }

    /**
     * Video always counts, and audio counts unless isPicDetail is true. With no fragment, the
     * result is false.
     */
    private fun canRecordSpeedTime(): Boolean {
        when (fragment) {
            is LibDetailTaskInfoVideoFragment -> return true
            is LibDetailTaskInfoAudioFragment -> {
                return !(fragment as LibDetailTaskInfoAudioFragment).isPicDetail()
            }
        }
        return false
    }

    /**
     * Message codes for MyHandler. It handles PLAY_START, PLAY_COMPLETE, AUDIO_START and
     * PLAY_NOT_NORMAL_COMPLETE.
     */
    companion object {
        const val PLAY_START = 0
        const val PLAY_RESUME = 1
        const val PLAY_PAUSE = 2
        const val PLAY_COMPLETE = 3
        const val AUDIO_START = 4
        const val PLAY_NOT_NORMAL_COMPLETE = 5

        /**
         * Action of the picture-in-picture control broadcast. The receiver's filter and the
         * PendingIntent intent must use the same value.
         */
        private const val ACTION_MEDIA_CONTROL = "media_control"

        private const val EXTRA_CONTROL_TYPE = "control_type"
        private const val CONTROL_TYPE_PLAY = 0x01
        private const val CONTROL_TYPE_PAUSE = 0x02
        private const val REQUEST_TYPE_PLAY = 0x01
        private const val REQUEST_TYPE_PAUSE = 0x02
    }
}
