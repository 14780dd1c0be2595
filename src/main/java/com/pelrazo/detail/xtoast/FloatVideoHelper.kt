/*
 * Plays a task video in a floating window shown by an XToast and reports viewing to the server
 * through heartbeat requests. Player callbacks post message codes to the inner FloatHandler, whose
 * self-rescheduling tick (code 0) counts play time and sends heartbeats. A separate Rx interval
 * counts the seconds played, for speed statistics. The back and full-screen buttons save the
 * position to play history before releasing the player, and full-screen also opens the task detail
 * screen. Every exit runs onDestroy, which stops the timer, clears pending messages and cancels
 * the toast.
 */
package com.pelrazo.detail.xtoast

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.util.RxUtils
import com.pelrazo.detail.helper.LibDetailTaskHelper
import com.pelrazo.framework.R
import com.pelrazo.framework.bean.detail.PlayHistoryBean
import com.pelrazo.framework.bean.detail.TaskInfoBean
import com.pelrazo.framework.callback.VideoAndAudioSensorCallBack
import com.pelrazo.framework.greendao.PlayHistoryService
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.util.VideoPlayerSensorUtils
import com.pelrazo.framework.util.hasLogin
import com.pelrazo.framework.widget.CzFloatVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * All setup runs in init, so xToast's decor view must already hold float_video_player; if the
 * lookup returns null, only the start heartbeat is sent.
 */
class FloatVideoHelper(private val taskInfo: TaskInfoBean.InfoBean, private val xToast: XToast<*>) {
    /**
     * Added to on each handler tick: 1 per tick without ordinary heartbeat, or heartbeatInterval
     * (default 5) per tick with it.
     */
    private var playTotalTime = 0
    /**
     * Seconds counted by speedTimeDisposable since the timer last started; reported and reset to 0
     * in stopStartSpeedTime.
     */
    private var speedTime = 0
    private var speedTimeDisposable: Disposable? = null
    private var curSpeed:Float = 1f//当期视频的速度
    private var mHandler: FloatHandler? = null
    private var durationAuditValue = 0 //时长审核
    private var needDurationAudit = 0 //是否需要时长审核(0:不需要/1:需要)
    private var videoPlayer:CzFloatVideoPlayer? = null

    init {
        curSpeed = 1f
        mHandler = FloatHandler()
        // Remaining audit seconds, e.g. value 600 and finish 150 give 450; each one-second tick
        // lowers it by one.
        durationAuditValue = taskInfo.durationAuditValue - taskInfo.durationAuditFinish
        if(taskInfo.needDurationAudit == 0){
            needDurationAudit = 0
        }else{
            if(taskInfo.needDurationAudit == 1){
                // Audit stays on only while unfinished, e.g. 600/600 gives 0; a needDurationAudit
                // other than 0 or 1 leaves the field at its default 0.
                needDurationAudit = if (taskInfo.durationAuditFinish < taskInfo.durationAuditValue)1 else 0
            }
        }


        //开始发送心跳
        if (LibDetailTaskHelper.needUpload(taskInfo)) {
            // Start request (type 1): upload tasks send it with isOrdinary 0, while tasks with
            // needHeartbeat == 1 send isOrdinary 1.
            heartbeat(1, taskInfo.taskId)
        } else if(taskInfo.needHeartbeat == 1){
            heartbeat(1, taskInfo.taskId,1)
        }

        videoPlayer = xToast.decorView?.findViewById(R.id.float_video_player)
        videoPlayer?.run{
            //全屏裁剪显示
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)

            // Both sensor hooks are left empty, so player errors and speed clicks report nothing
            // here.
            setSensorCallBack(object : VideoAndAudioSensorCallBack {
                override fun playerError(errorInfo: Int) {
                }

                override fun speedClick(speed: Float) {
                }
            })

            showCover(taskInfo.videoUrl)
            // Title is built as "Day" + index + "｜" + name, e.g. index 3 and "Stretch" give
            // "Day3｜Stretch".
            setUp(taskInfo.videoUrl,false, "Day" + taskInfo.taskIndex + "｜" + taskInfo.taskName)
            backButton.visibility = View.VISIBLE
            setIsTouchWiget(false)
            backButton.setOnClickListener {
                val position = videoPlayer?.currentPositionWhenPlaying
                val bean = PlayHistoryBean()
                bean.taskId = taskInfo.taskId.toLong()
                // A position of 0 is not saved, so closing before playback starts keeps any older
                // history entry.
                bean.position = videoPlayer!!.currentPositionWhenPlaying
                bean.type = 1
                if(bean.position > 0){
                    PlayHistoryService.getInstance().insertOrReplace(bean)
                }

                // Detaching the callback before releasing keeps the release from reaching the
                // completion listeners below, which would post messages and run onDestroy again.
                setVideoAllCallBack(null)
                GSYVideoManager.releaseAllVideos()
                onDestroy()
            }

            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // Speed time starts counting on prepare, even when the video is paused right
                    // after because autoplay is off.
                    startSpeedTime()
                    speed = taskInfo.speed
                    curSpeed = taskInfo.speed

                    //跳转播放进度
                    val bean = PlayHistoryService.getInstance().getPlayHistoryByTaskId(taskInfo.taskId.toLong())
                    if (bean != null) {
                        // The saved entry is removed after seeking, so the next prepare of this
                        // task starts from the beginning.
                        videoPlayer?.seekTo(bean.position)
                        //跳转成功就删除
                        PlayHistoryService.getInstance().deleteByTaskId(taskInfo.taskId.toLong())
                    }

                    //设置不自动播放
                    if (!taskInfo.isAutoPlay) {
                        // Without autoplay the tick is not started here; it begins only on resume
                        // (code 1).
                        onVideoPause()
                    } else {
                        ivStart?.run {
                            ivStart.isSelected = !ivStart.isSelected
                        }
                    }


                    if (taskInfo.isAutoPlay) {
                        // Sends the first tick at once; later ticks reschedule themselves from the
                        // handler.
                        mHandler?.sendEmptyMessage(0)
                    }
                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                    super.onComplete(url, *objects)
                    // Code 5 cancels the pending tick; onDestroy then also clears every message.
                    mHandler?.sendEmptyMessage(5)
                    stopStartSpeedTime()
                    onDestroy()
                }

                override fun onClickStop(url: String?, vararg objects: Any?) {
                    super.onClickStop(url, *objects)
                    // Pausing drops the pending tick and reports any time spent at a non-default
                    // speed.
                    mHandler?.sendEmptyMessage(2)
                    stopStartSpeedTime()
                }

                override fun onClickResume(url: String?, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    // Resume reschedules the tick one full interval ahead, without an immediate
                    // heartbeat.
                    mHandler?.sendEmptyMessage(1)
                    startSpeedTime()

                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // Code 3 matches no branch in FloatHandler; the tick stops because onDestroy
                    // clears all messages.
                    mHandler?.sendEmptyMessage(3)
                    stopStartSpeedTime()
                    onDestroy()
                }

                override fun onClickSeekbar(url: String?, vararg objects: Any?) {
                    super.onClickSeekbar(url, *objects)
                }

                override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
                    super.onClickSeekbarFullscreen(url, *objects)
                }
            })

            //点击全屏
            ivFullPlay.setOnClickListener {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val appTasks = am.getRunningTasks(10)
                if (appTasks != null) {
                    // Picks the first of up to 10 running tasks whose top activity class name
                    // contains the app package and brings it to front over the home screen.
                    for (task in appTasks) {
                        // This local shadows the constructor's taskInfo only inside the loop; the
                        // code after the loop reads the task bean again.
                        val taskInfo = task.topActivity
                        val className = taskInfo!!.className
                        if (className.contains("com.pelrazo")) {
                            val taskid = task.id //获得目标实例的id，同一时间内，该id全局唯一
                            //将目标实例推送到前台
                            am.moveTaskToFront(taskid, ActivityManager.MOVE_TASK_WITH_HOME)
                            break
                        }
                    }
                }

                VideoPlayerSensorUtils.pipClick(
                    taskInfo.planId,
                    taskInfo.planName,
                    taskInfo.timeType.name,
                    taskInfo.taskId,
                    taskInfo.taskName
                )

                val playerState: Long = videoPlayer!!.getCurrentState().toLong()
                val playPosition = videoPlayer?.getCurrentPositionWhenPlaying()
                val bean = PlayHistoryBean()
                bean.taskId = taskInfo.taskId.toLong()
                bean.position = videoPlayer!!.currentPositionWhenPlaying
                bean.type = 1
                // Same save rule as the back button: only a positive position is stored, for the
                // detail screen to resume from.
                if(bean.position > 0){
                    PlayHistoryService.getInstance().insertOrReplace(bean)
                }

                setVideoAllCallBack(null)
                GSYVideoManager.releaseAllVideos()

                ARouter.getInstance()
                    .build("/detail/libDetailTaskInfoActivity")
                    .withInt("taskId", taskInfo.taskId)
                    .withString("taskName", taskInfo.taskName)
                    .withBoolean("isFree", false)
                    .withFloat("speed", videoPlayer!!.speed)
                    .navigation()

                onDestroy()
            }

            //延迟开启播放
            videoPlayer?.postDelayed({ startPlayLogic() }, 500)
        }
    }

    /**
     * Stops and reports the speed timer first, then drops pending ticks so none fire after the
     * toast is cancelled.
     */
    private fun onDestroy() {
        stopStartSpeedTime()
        mHandler?.removeCallbacksAndMessages(null)
        xToast.cancel()
    }

    /**
     * @param type 1:开始播放请求 2：发送心跳请求
     */
    private fun heartbeat(type: Int, taskId: Int, isOrdinary: Int = 0) {
        // Nothing is sent when logged out; success and failure results are ignored.
        if (hasLogin()) {
            ApiManager.getInstance().apiService.planHeartBeat(type, taskId,isOrdinary)
                .compose(RxUtils.observableIO2Main())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(t: Any?) {

                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                    }
                })
        }
    }

    /**
     * @desc 开始统计倍速播放时长（每秒加一）
     **/
    private fun startSpeedTime() {
        // The null check keeps repeated prepare or resume calls from starting a second counter;
        // the first count arrives one second after start.
        if (speedTimeDisposable == null) {
            speedTimeDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .compose(RxUtils.observableIO2Main())
                .subscribe { speedTime++ }
        }
    }

    /**
     * Does nothing, and keeps speedTime, when no timer is running.
     */
    fun stopStartSpeedTime() {
        speedTimeDisposable?.run {
            if (!isDisposed)
                dispose()

            speedTimeDisposable = null

            // Reports only playback above or below normal speed, e.g. 90 s at 1.5 gives speedTime
            // 90 with label "1.5倍速".
            if (speedTime > 0 && curSpeed != 1f) {
                VideoPlayerSensorUtils.speedTime(
                    taskInfo.planId,
                    taskInfo.planName,
                    taskInfo.timeType.name,
                    taskInfo.taskId,
                    taskInfo.taskName,
                    speedTime,
                    "${curSpeed}倍速"
                )
            }
            speedTime = 0
        }
    }

    /**
     * Created in init with the no-argument Handler constructor, so it runs on the looper of the
     * thread that built the helper. Codes: 0 tick, 1 resume, 2 pause, 5 complete.
     */
    inner class FloatHandler : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                0 -> {
                    //无心跳需要
                    if (taskInfo.needHeartbeat == null || taskInfo.needHeartbeat != 1) {
                        // Per-second mode: e.g. with durationAuditValue 3, ticks one to three
                        // leave 2, 1 and 0 and send heartbeats for upload tasks, and tick four
                        // reaches -1, ending the audit.
                        playTotalTime += 1//播放总时长加一秒
                        durationAuditValue -= 1//时长审核时长减一
                        if(durationAuditValue < 0){
                            needDurationAudit = 0
                        }else{
                            if (LibDetailTaskHelper.needUpload(taskInfo)) {
                                heartbeat(2, taskInfo.taskId)
                            }
                        }

                        mHandler?.sendEmptyMessageDelayed(0, 1000)
                    }
                    //普通视频播放心跳[普通会发送开始心跳]
                    else {
                        // Ordinary mode: e.g. heartbeatInterval 10 adds 10 and schedules the next
                        // tick 10 000 ms later; null uses 5.
                        playTotalTime += taskInfo.heartbeatInterval ?: 5 //默认间隔为5秒
                        heartbeat(2, taskInfo.taskId,1)
                        mHandler?.sendEmptyMessageDelayed(0, (taskInfo.heartbeatInterval?.toLong() ?: 5) * 1000)
                    }
                }
                5 -> {
                    mHandler?.removeMessages(0)
                }
                2 -> {
                    mHandler?.removeMessages(0)
                }
                1 -> {
                    mHandler?.removeMessages(0)
                    // Resume delay matches the active mode: the heartbeat interval for ordinary
                    // heartbeats, otherwise one second.
                    mHandler?.sendEmptyMessageDelayed(0, if (taskInfo.needHeartbeat == 1) (taskInfo.heartbeatInterval?.toLong() ?: 5) * 1000 else 1000)
                }
            }
        }
    }

}
