/*
 * Shows one special topic. ARouter injects mSubjectId, onCreate asks the presenter for the subject
 * detail, and getDataSuccess stores the bean in data, fills the video, audio, title, cover and
 * topic views, and builds comma-joined plan names and classifications. Video plays in a GSY player
 * that fullscreen toggling moves between flPlayerContainer and the window content view, and
 * CastHelper can send it to a device picked through DeviceAdapter. MyHandler runs a one-second
 * PLAY_START loop while video plays, and EventBus audio events start or bind PlayAudioService and
 * count audio seconds.
 */
package com.pelrazo.home.activity

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.viewBinding
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.detail.adapter.DeviceAdapter
import com.pelrazo.detail.dialog.LibDetailDeviceDialog
import com.pelrazo.detail.helper.CastHelper
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.audio.AudioBaseHelper
import com.pelrazo.framework.audio.PlayAudioService
import com.pelrazo.framework.audio.bean.AudioBean
import com.pelrazo.framework.audio.bean.AudioMessageEvent
import com.pelrazo.framework.bean.detail.LibDetailClockMessage
import com.pelrazo.framework.bean.detail.TaskInfoBean
import com.pelrazo.framework.bean.home.SpecialTopicBean
import com.pelrazo.framework.util.setOnClick
import com.pelrazo.home.R
import com.pelrazo.home.adapter.LibHomeTopicAdapter
import com.pelrazo.home.databinding.LibHomeActivitySepcialTopicBinding
import com.pelrazo.home.presenter.LibHomeSpecialTopicPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import org.fourthline.cling.model.meta.Device
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = HomePath.LIB_HOME_SPECIAL_TOPIC_ACTIVITY)
class LibHomeSpecialTopicActivity : AbtMvpActivity<LibHomeSpecialTopicPresenter>(), BaseCallBack<SpecialTopicBean> {


    /**
     * Exposed as a plain field so the generated injector can assign it. It stays 0 when the
     * "subjectId" extra is absent, and it is sent both to the presenter request and to the
     * AudioBean built in bindService.
     */
    @JvmField
    var mSubjectId: Int = 0

    private val binding: LibHomeActivitySepcialTopicBinding by viewBinding(LibHomeActivitySepcialTopicBinding::bind)
    private var orientationUtils: OrientationUtils? = null
    private var isPlayFinish = false
    private var isAudioPlayFinish = false

    /**
     * Starts as an empty bean and is replaced only by a non-null result in getDataSuccess, so code
     * that reads data.detail before then sees the default bean's values.
     */
    var data: SpecialTopicBean = SpecialTopicBean()
    private var topicAdapter: LibHomeTopicAdapter? = null

    private var totalDuration = 0L
    /**
     * Last video position in milliseconds, updated by updateProgress only while playing with a
     * position above zero.
     */
    private var curPosition = 0
    /**
     * Whole seconds of video, rewritten on each PLAY_START tick as position divided by 1000 plus
     * one, so a position of 5400 ms gives 5 + 1 = 6.
     */
    private var playTotalTime = 0
    private var audioPlayTotalTime = 0
    private var mPlayServiceConnection: PlayServiceConnection? = null
    /**
     * Holds the result of the latest bindService call; unBindService unbinds only while this is
     * true and a connection is stored.
     */
    private var isBind = false
    /**
     * Created in onCreate before the detail request, so video callbacks set up by showVideo can
     * post to it; every use goes through ?. and does nothing while it is null.
     */
    private var mHandler: MyHandler? = null
    /**
     * Created on first use; castHelper.init in onCreate touches mDeviceListAdapter, whose
     * selection handler reaches deviceDialog and castHelper.
     */
    private val castHelper: CastHelper by lazy { CastHelper() }
    private val deviceDialog: LibDetailDeviceDialog by lazy {
        LibDetailDeviceDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so mSubjectId already holds the Intent extra before later steps,
        // including the presenter request at the end of this method, read it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        castHelper.init(this, mDeviceListAdapter)
        immersive()
        //如果SDK版本低于16
        if (Build.VERSION.SDK_INT < 16) {
            //全屏
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            actionBar?.hide()
        }

        EventBus.getDefault().register(this)

        initView()
        mHandler = MyHandler(this)
        presenter?.getSubjectDetail(mSubjectId)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // onPause and onStop both call pauseVideo, so stopping after pausing removes ticks, pauses
        // and posts the clock message a second time.
        pauseVideo()
    }

    override fun onStop() {
        super.onStop()
        pauseVideo()
    }

    override fun requestData(page: Int) {
        super.requestData(page)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_home_activity_sepcial_topic
    }

    override fun initView() {
        super.initView()
        // throttleFirst keeps only the first click in each 500 ms window, so a double tap calls
        // finish once.
        RxView.clicks(binding.close).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            finish()
        }
    }

    /**
     * Configures the embedded player for data.detail's video: other GSY players are released
     * first, cover and URL are set, and fullscreen, back, start and playback handlers are attached
     * before the player is handed to castHelper.
     */
    private fun showVideo() {
        binding.cvVideoContainer.visibility = View.VISIBLE
        GSYVideoManager.releaseAllVideos()
        val videoPlayer = binding.videoPlayer
        videoPlayer.tvSpeed.visibility = View.GONE
        videoPlayer.ivSmallWindow.visibility = View.GONE
        videoPlayer.setActivity(this)
        videoPlayer.showImgCover(data.detail.videoCoverUrl)
        videoPlayer.setUp(data.detail.videoUrl, false, "")
        videoPlayer.titleTextView.visibility = View.VISIBLE
        videoPlayer.backButton.visibility = View.GONE
        orientationUtils = OrientationUtils(this, videoPlayer)
        videoPlayer.setOrientationUtils(orientationUtils)
        videoPlayer.startButton.setOnClickListener {
            videoPlayer.startButtonClick()
        }
        videoPlayer.fullscreenButton.setOnClickListener {
            // resolveByClick toggles orientation, then the player is detached because a View can
            // have only one parent and addView on an attached view throws; isLand then picks where
            // it goes back.
            orientationUtils!!.resolveByClick()
            if (binding.videoPlayer.parent != null) {
                (binding.videoPlayer.parent as ViewGroup).removeView(binding.videoPlayer)
            }
            when (orientationUtils!!.isLand) {
                // 0 returns the player inline to flPlayerContainer with touch gestures off and the
                // back button hidden.
                0 -> {
                    binding.flPlayerContainer.addView(binding.videoPlayer)
                    videoPlayer.setIsTouchWiget(false)
                    videoPlayer.backButton.visibility = View.GONE
                }
                1 -> {
                    val vp: ViewGroup = this@LibHomeSpecialTopicActivity.window.decorView
                        .findViewById(Window.ID_ANDROID_CONTENT)
                    // -1, -1 is MATCH_PARENT in both directions, so in landscape the player covers
                    // the window content view with gestures and the back button enabled.
                    val lp: FrameLayout.LayoutParams =
                        FrameLayout.LayoutParams(-1, -1)
                    lp.topMargin = 0
                    vp.addView(binding.videoPlayer, lp)
                    videoPlayer.setIsTouchWiget(true)
                    videoPlayer.backButton.visibility = View.VISIBLE
                }
            }
            videoPlayer.hideControlView()
        }

        videoPlayer.setIsTouchWiget(false)
        videoPlayer.ivCast.visibility = View.GONE
        // In fullscreen, back first replays the fullscreen click to toggle orientation and
        // reparent, then detaches the player again and always puts it back in flPlayerContainer.
        ViewUtils.setOnClick(videoPlayer.backButton) {
            videoPlayer.fullscreenButton.performClick()
            if (binding.videoPlayer.parent != null) {
                (binding.videoPlayer.parent as ViewGroup).removeView(binding.videoPlayer)
            }
            binding.flPlayerContainer.addView(binding.videoPlayer)
            videoPlayer.setIsTouchWiget(false)
            videoPlayer.backButton.visibility = View.GONE
        }
        //设置视频状态回调
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                // The first progress tick runs one second after preparation; MyHandler then
                // reposts PLAY_START each second until stop, completion or error removes it.
                mHandler?.sendEmptyMessageDelayed(PLAY_START, 1000)
            }

            override fun onClickStop(url: String?, vararg objects: Any?) {
                super.onClickStop(url, *objects)
                mHandler?.removeMessages(PLAY_START)
            }

            override fun onClickResume(url: String?, vararg objects: Any?) {
                super.onClickResume(url, *objects)
                mHandler?.sendEmptyMessageDelayed(PLAY_START, 1000)
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                mHandler?.removeMessages(PLAY_START)
                //自动播放完成
                videoPlayer.ivStartPlay?.visibility = View.VISIBLE
                // Only automatic completion marks the video finished; onComplete just stops ticks
                // and shows the replay button.
                isPlayFinish = true
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                super.onComplete(url, *objects)
                mHandler?.removeMessages(PLAY_START)
                //播放完成
                videoPlayer.ivStartPlay?.visibility = View.VISIBLE
            }

            override fun onClickSeekbar(url: String?, vararg objects: Any?) {
                super.onClickSeekbar(url, *objects)
                castHelper.onClickSeekBar()
            }

            override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
                super.onClickSeekbarFullscreen(url, *objects)
                castHelper.onClickSeekBar()
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                mHandler?.removeMessages(PLAY_START)
            }
        })

        videoPlayer.ivStartPlay.setOnClickListener {
            // ivStartPlay is shown after completion; tapping it restarts playback through
            // startPlayLogic and hides it again.
            videoPlayer.startPlayLogic()
            videoPlayer.ivStartPlay.visibility = View.GONE
        }
        castHelper.setVideoPlayer(binding.videoPlayer)
        castHelper.registerActionCallbacks()

    }


    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed finishes the activity, then player and cast state are released here;
        // onDestroy releases GSY players again.
        releasePlayer()
    }

    private fun releasePlayer() {
        castHelper.onDestroyView()
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAudioMsg(audioMessageEvent: AudioMessageEvent) {
        // Runs on the main thread. Type 30000 starts or binds the audio service, 30011 marks the
        // audio finished, 30002 stops the video tick loop and 30003 adds one audio second; other
        // types are ignored.
        when (audioMessageEvent.type) {
            30000 -> startCheckService()
            30011 -> isAudioPlayFinish = true
            30002 -> mHandler?.removeMessages(PLAY_START)
            30003 -> audioPlayTotalTime++

        }
    }

    private fun startCheckService() {
        // With no service held by AudioBaseHelper, the service is started before binding, so it
        // keeps running after a later unbind; otherwise binding alone hands it the current bean.
        if (null == playService) {
            startService()
            bindService()
        } else {
            bindService()
        }
    }

    private fun bindService() {
        // Builds the AudioBean from data.detail as it is at call time, with the name prefixed by
        // "专题 | "; the bean reaches the service through setMediaData when the new connection
        // connects.
        val intent = Intent()
        intent.setClass(this, PlayAudioService::class.java)
        val audioBean = AudioBean()
        audioBean.setAudioUrl(data.detail.audioUrl)
        audioBean.setIcon(data.detail?.coverUrl)
        audioBean.setName("专题 | " + data.detail.audioName)
        audioBean.setType(2)
        audioBean.setNeedDurationAudit(0)
        audioBean.setNeedHeartbeat(0)
        audioBean.setSubjectId(mSubjectId)
        // Every call creates a new connection. The previous one is unbound once the new bind is made.
        val oldConnection = if (isBind) mPlayServiceConnection else null
        mPlayServiceConnection = PlayServiceConnection(audioBean, null)
        isBind = bindService(intent, mPlayServiceConnection!!, Context.BIND_AUTO_CREATE)
        oldConnection?.let { unbindService(it) }
    }

    private fun unBindService() {
        // isBind is cleared even when nothing was bound, so a second call does nothing.
        if (isBind && null != mPlayServiceConnection) {
            unbindService(mPlayServiceConnection!!)
            mPlayServiceConnection = null
        }
        isBind = false
    }

    private fun startService() {
        val intent = Intent(this, PlayAudioService::class.java)

        startService(intent)
    }

    /**
     * Read from the AudioBaseHelper singleton on each access; PlayServiceConnection sets it on
     * connect.
     */
    private val playService: PlayAudioService?
        get() = AudioBaseHelper.get().playService

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait clears the fullscreen flag and calls darkMode; landscape sets the flag; any
        // other orientation changes nothing.
        when (newConfig?.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                darkMode()
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
        if (data != null) {
            // This local shadows the field, so the qualified this@ assignments below are what
            // update the fields.
            val playTotalTime = System.currentTimeMillis() - logStartTime
            if (isVideoUrlEmpty()) {
                // isVideoUrlEmpty() is true when the video URL is empty. For topics without video, the
                // audio finish flag and audio seconds replace the video values.
                this@LibHomeSpecialTopicActivity.isPlayFinish = isAudioPlayFinish
                this@LibHomeSpecialTopicActivity.playTotalTime = audioPlayTotalTime
            }
        }
        EventBus.getDefault().unregister(this)
        unBindService()
    }


    /**
     * Declared without inner, so it holds no activity reference. On connect it stores the binder's
     * service in AudioBaseHelper and gives it the bean; bindService always passes a null
     * TaskInfoBean, and a disconnect leaves the stored service in place.
     */
    private class PlayServiceConnection(
        private val audioBean: AudioBean,
        private val taskInfoBean: TaskInfoBean?
    ) : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {


            AudioBaseHelper.get().playService = (iBinder as PlayAudioService.PlayBinder).getService()


            AudioBaseHelper.get().playService.setMediaData(audioBean)

        }

        override fun onServiceDisconnected(arg0: ComponentName) {}

    }

    override fun createPresenter(): LibHomeSpecialTopicPresenter {
        return LibHomeSpecialTopicPresenter(this)
    }

    override fun getDataSuccess(bean: SpecialTopicBean?) {
        bean ?: return
        this.data = bean
        // Video and audio sections appear only for non-empty URLs; otherwise their containers are
        // hidden.
        if (bean.detail?.videoUrl != null && !TextUtils.isEmpty(bean.detail?.videoUrl)) {
            showVideo()
        } else {
            binding.cvVideoContainer.visibility = View.GONE
        }
        if (bean.detail?.audioUrl != null && !TextUtils.isEmpty(bean.detail?.audioUrl)) {
            binding.audioLayoutShadow.visibility = View.VISIBLE
            binding.audioLayout.tvSpeed.visibility = View.GONE
            if (bean.detail?.audioName != null) {
                binding.audioName.text = bean.detail?.audioName
            }
        } else {
            binding.audioLayoutShadow.visibility = View.GONE
        }
        // The audio layout is bound and given the duration from data.detail whether or not the
        // audio section is visible.
        binding.audioLayout?.let {
            it.bindActivity(this)
            it.setTotalTime(DateUtils.secToTime(data.detail.audioDuration))
        }
        binding.name.text = data.detail.title
        ImageLoader.getInstance().showImage(this, data.detail.coverUrl, binding.headImage)

        // With a null list the adapter stays null, leaving the RecyclerView without items and the
        // click listener unset.
        topicAdapter = data.detail.list?.let { LibHomeTopicAdapter(this, it) }
        binding.topicRecycleView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.topicRecycleView.adapter = topicAdapter
        topicAdapter?.setItemClickListener(object : LibHomeTopicAdapter.ItemClickListener {
            override fun onCardViewClick(item: SpecialTopicBean.TypeData) {

            }

            override fun onImageClick(item: SpecialTopicBean.TypeData) {
                // Image clicks pass the item's link type and target to setOnClick with fixed page
                // and element labels; card clicks do nothing.
                setOnClick(
                    item.linkType, item.target,
                    {},
                    "专题详情页",
                    "专题详情图片"

                )
            }

        })
        // This joins plan names with commas, with none after the last item. For example, names A,
        // B and C give "A,B,C". Items without planData are skipped, and a trailing comma is
        // removed after the loop.
        planNames.setLength(0)
        planClassification.setLength(0)
        if (data.detail != null && data.detail.list != null && data.detail.list.isNotEmpty()) {
            val size = data.detail.list.size
            if (size > 0) {
                for (i in 0 until size) {
                    val planData: SpecialTopicBean.PlanData? =
                        data.detail.list[i].planData
                    if (planData != null) {

                        // contentClassify is overwritten per item, so it ends with the value of
                        // the last item that has planData: type 1 gives "计划", any other type gives
                        // "课程".
                        contentClassify = if (planData.type == 1) {
                            "计划"
                        } else {
                            "课程"
                        }


                        // The last item gets no comma; if it lacks planData the previous item's
                        // comma stays until the check after the loop removes it, so [A, no plan]
                        // gives "A".
                        if (i == data.detail.list.size - 1) {
                            planNames.append(planData.name)

                            // The buffer is split on commas, so only an equal classification
                            // already present is skipped.
                            if (!planClassification.split(",").contains(planData.classification)) {
                                planClassification.append(planData.classification)
                            }
                        } else {
                            planNames.append(planData.name).append(",")

                            // Classifications X, X and then Y on the last item: the first adds
                            // "X,", the second finds X among ["X", ""] and is skipped, and the
                            // last adds Y, giving "X,Y".
                            if (!planClassification.split(",").contains(planData.classification)) {
                                planClassification.append(planData.classification).append(",")
                            }
                        }
                    }
                }
                if (planNames.endsWith(",")) planNames.setLength(planNames.length - 1)
                if (planClassification.endsWith(",")) planClassification.setLength(planClassification.length - 1)
            }
        }

    }

    /**
     * These buffers are cleared at the start of each successful load.
     */
    var contentClassify = ""
    var planClassification: StringBuffer = StringBuffer("")
    var planNames: StringBuffer = StringBuffer("")

    override fun getDataFailed(err: String?) {
    }

    /**
     * Built on the main thread in onCreate, so the no-argument Handler uses the main Looper.
     * PLAY_START and AUDIO_START each repost themselves after one second, forming loops;
     * PLAY_PAUSE, PLAY_COMPLETE, PLAY_NOT_NORMAL_COMPLETE or any removeMessages(PLAY_START) end
     * the video loop.
     */
    @SuppressLint("HandlerLeak")
    inner class MyHandler(activity: LibHomeSpecialTopicActivity) :
        Handler() {
        var mActivity: WeakReference<LibHomeSpecialTopicActivity?> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                PLAY_START -> {
                    this@LibHomeSpecialTopicActivity.updateProgress()
                    this@LibHomeSpecialTopicActivity.playTotalTime =
                        binding.videoPlayer.currentPositionWhenPlaying / 1000
                    this@LibHomeSpecialTopicActivity.playTotalTime++
                    mHandler?.sendEmptyMessageDelayed(PLAY_START, 1000)
                }
                PLAY_RESUME -> {
                }
                PLAY_PAUSE -> {
                    mHandler?.removeMessages(PLAY_START)
                }
                PLAY_COMPLETE -> {
                    mHandler?.removeMessages(PLAY_START)
                }
                AUDIO_START -> {
                    this@LibHomeSpecialTopicActivity.audioPlayTotalTime++
                    mHandler?.sendEmptyMessageDelayed(AUDIO_START, 1000)
                }
                PLAY_NOT_NORMAL_COMPLETE -> {
                    mHandler?.removeMessages(PLAY_START)
                }
            }
        }
    }

    private fun pauseVideo() {
        mHandler?.removeMessages(PLAY_START)
        // While casting, the local player is not paused and no clock message is posted; only the
        // tick loop stops.
        if (!castHelper.isCast()) {
            binding.videoPlayer?.onVideoPause()
            EventBus.getDefault().post(LibDetailClockMessage(2))
        }
    }

    fun updateProgress() {
        binding.videoPlayer?.let {
            // Positions of zero, as before playback starts, never overwrite the last stored
            // position.
            if (it.isInPlayingState() &&
                it.getCurrentPositionWhenPlaying() > 0
            ) {
                curPosition = it.currentPositionWhenPlaying
            }
        }
    }

    fun isVideoUrlEmpty(): Boolean {
        return TextUtils.isEmpty(data.detail.videoUrl)
    }

    override fun needImmersive(): Boolean {
        return true
    }

    private val mDeviceListAdapter: DeviceAdapter by lazy {
        // Picking a device closes the dialog and passes the video URL and title to
        // castHelper.setDevice.
        DeviceAdapter(this, DeviceAdapter.OnItemSelectedListener { device: Device<*, *, *> ->
            deviceDialog.dismissDialog()
            castHelper.setDevice(
                device,
                data.detail?.videoUrl,
                "",
                data.detail?.title
            )
        })
    }

    companion object {
        const val PLAY_START = 0
        const val PLAY_RESUME = 1
        const val PLAY_PAUSE = 2
        const val PLAY_COMPLETE = 3
        const val AUDIO_START = 4
        const val PLAY_NOT_NORMAL_COMPLETE = 5
        private const val ACTION_MEDIA_CONTROL = "media_control"
        private const val EXTRA_CONTROL_TYPE = "control_type"
        private const val REQUEST_TYPE_PLAY = 1
        private const val REQUEST_TYPE_PAUSE = 2
        private const val CONTROL_TYPE_PLAY = 1
        private const val CONTROL_TYPE_PAUSE = 2
    }
}
