/*
 * Shows one day's card for a date. A request fetches that day's info, styles the text view from
 * it, and then shows audio, video or plain text. The yesterday and tomorrow buttons move one
 * shared Calendar, rewrite date and call requestData again. Audio runs through a PlayAudioService
 * held by AudioBaseHelper: the activity binds with an AudioBean tagged with curTaskId, and it
 * drops EventBus audio events that carry a different id. Sharing and saving both render the
 * slCenter view.
 */
package com.pelrazo.calendar.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.ActivityViewBindingProperty
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.PhotoUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.auto
import com.pelrazo.base.util.findRootView
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.calendar.databinding.LibCalendarActivityRitualBinding
import com.pelrazo.framework.arouter.path.CalendarPath
import com.pelrazo.framework.audio.AudioBaseHelper
import com.pelrazo.framework.audio.PlayAudioService
import com.pelrazo.framework.audio.bean.AudioBean
import com.pelrazo.framework.audio.bean.AudioMessageEvent
import com.pelrazo.framework.bean.detail.LibDetailClockMessage
import com.pelrazo.framework.bean.detail.TaskInfoBean
import com.pelrazo.framework.bean.today.TrackInfoBean
import com.pelrazo.framework.dialog.CommonShareDialog
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.MyObserver
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

@Route(path = CalendarPath.LIB_CALENDAR_RITUAL_ACTIVITY)
class LibCalendarRitualActivity : AbtUniversalActivity() {

    /**
     * Info from the last successful request; it is null until then. showVideo, showAudio,
     * bindService and onDestroy read it.
     */
    var data: TrackInfoBean.InfoDTO? = null

    /**
     * Filled from the "date" intent extra by the generated injector. It is kept as yyyy-MM-dd
     * because it is compared as a string with minDate and today and split on '-'. When it is
     * empty, initView falls back to the current day.
     */
    @JvmField
    var date: String = ""

    /**
     * Tags the AudioBean so audio events and the loaded track can be matched to the shown day. It
     * is overwritten on each successful request and holds 1999 until then.
     */
    var curTaskId = 1999

    private val binding by ActivityViewBindingProperty { LibCalendarActivityRitualBinding.bind(it.findRootView()) }
    private var shareDialog: CommonShareDialog? = null
    /**
     * Replaced by the server's minDate on each success; the yesterday button hides when the shown
     * date reaches it.
     */
    var minDate = "2022-11-28"

    /**
     * Indexed by month number minus one, so "2023-03-05" shows as "Mar.2023" under the day "05".
     */
    private val monthList = arrayListOf<String>("Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec")

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else, so date already holds the intent extra when
        // initView and requestData read it.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // Undone in onDestroy. Until then, acceptRitualAudioMsg receives player events on the main
        // thread.
        EventBus.getDefault().register(this)
        initView()
        requestData(0)
        statusBarColor(Color.WHITE)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // Fetches info for the current date off the main thread and delivers it on the main
        // thread. A null result leaves the screen unchanged.
        ApiManager.getInstance().apiService.getTrackInfo(date).compose(RxUtils.observableIO2Main()).auto(this).subscribe(object:MyObserver<TrackInfoBean>(this,true){
            override fun onSuccess(result: TrackInfoBean?) {
              if (result != null){
                // Parses the day string to milliseconds and narrows it with toInt. The Long is
                // truncated, so the value serves only as an id for matching.
                curTaskId = DateUtils.string2Long(result.info.date,"yyyy-MM-dd").toInt()
                  // Stops the previous day's video before the content is replaced.
                  if (binding.videoPlayer.isInPlayingState) {
                      binding.videoPlayer.pause()
                  }
                  // If the service holds audio from another day, it is quit and unbound, and the
                  // button and progress are cleared. Audio for the same day keeps playing across a
                  // reload.
                  if (playService != null && playService?.getAudioBean() != null) {
                      if (playService?.getAudioBean()
                              ?.getTaskId() != curTaskId
                      ) {
                          playService?.quit()
                          unBindService()
                          resetAudio()
                      }
                  }
                  data = result.info
                  // A fontSize of 0 or less keeps the size the view already has.
                  if (result.info.fontSize >0){
                      binding.tvContent.textSize = result.info.fontSize.toFloat()
                  }
                  if (result.info.lineHeight >=1.0f){
                      // The line height is rounded down to an even size, and the extra spacing is
                      // the part above fontSize. For example, fontSize 15 and lineHeight 1.5 give
                      // round(22.5)=23, which is odd and becomes 22, so 7sp is added per line.
                      var tempLineSize = Math.round(result.info.fontSize * result.info.lineHeight)
                      if (tempLineSize % 2 != 0){
                          tempLineSize -= 1
                      }
                      binding.tvContent.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, (tempLineSize - result.info.fontSize).toFloat(), resources.displayMetrics),1f)
                  }
                  //   字体
                  if (result.info.text != null&& !TextUtils.isEmpty(result.info.text)) {
                      binding.tvContent.visibility = View.VISIBLE
                      binding.tvContent.text = result.info.text
                  }else{
                      binding.tvContent.visibility = View.GONE
                  }
                  // A null textAlign keeps the previous gravity; "justify" falls back to START
                  // like any unknown value.
                  if (result.info.textAlign != null){
                      when (result.info.textAlign){
                          "left" ->{
                              binding.tvContent.gravity = Gravity.LEFT
                          }
                          "center" ->{
                              binding.tvContent.gravity = Gravity.CENTER
                          }
                          "right" ->{
                              binding.tvContent.gravity = Gravity.RIGHT
                          }
                          "justify" ->{
                              binding.tvContent.gravity = Gravity.START
                          }
                          else -> {
                              binding.tvContent.gravity = Gravity.START
                          }
                      }
                  }
                  // A null fontWeight keeps the previous typeface. Only "lighter" loads a font
                  // file from assets.
                  if (result.info.fontWeight != null){
                      when (result.info.fontWeight){
                          "lighter" ->{
                              binding.tvContent.typeface= Typeface.createFromAsset(assets,"fonts/futurabt_light.ttf")
                          }
                          "normal" ->{
                              binding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                          }
                          "bolder" ->{
                              binding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                          }
                          else -> {
                              binding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                          }
                      }
                  }
                  minDate = result.info.minDate
                  // This only hides the yesterday button; the tomorrow click is what shows it
                  // again.
                  if (date == minDate){
                      binding.ivYesterday.visibility = View.INVISIBLE
                  }
                  // Moving past today is blocked by hiding tomorrow when the shown date equals
                  // today's yyyy-MM-dd string.
                  if (date == DateUtils.long2String(System.currentTimeMillis(),"yyyy-MM-dd")){
                      binding.ivTomorrow.visibility = View.INVISIBLE
                  }else{
                      binding.ivTomorrow.visibility = View.VISIBLE
                  }
                  val dateParts = date.split("-")
                  // Labels update only for a three-part date; otherwise they keep their old text.
                  if (dateParts.size ==3){
                      binding.tvTimeDay.text = dateParts[2]
                      binding.tvTimeYear.text = monthList[dateParts[1].toInt() -1]+"."+dateParts[0]
                  }
                  ImageLoader.getInstance().showImage(this@LibCalendarRitualActivity, result.info.backgroundImg,binding.ivBg)
                  ImageLoader.getInstance().showImage(this@LibCalendarRitualActivity, result.info.qrcode,binding.ivQrcode)
                  // Audio wins over video, and video over text. The check uses only the URLs, so
                  // both media containers are set each time.
                  if (!TextUtils.isEmpty(result.info.audioUrl)){
                      showAudio()
                  }else if (!TextUtils.isEmpty(result.info.videoUrl)) {
                      showVideo()
                  }else {
                      showText()
                  }

              }


            }

            override fun onFailure(e: Throwable?, errorMsg: String?) {
                // Every failure shows the same toast, and the content already on screen stays as
                // it is.
                ToastUtils.showToastCenter(this@LibCalendarRitualActivity,"数据错误")
            }

        })
    }
    /**
     * Returns the audio UI to its idle state without touching the service.
     */
    private fun resetAudio() {
        binding.audioProgress.reset()
        binding.ivAudioPlay.setSelected(false)
    }

    override fun setCustomContentView(): Int {
        return com.pelrazo.calendar.R.layout.lib_calendar_activity_ritual
    }

    override fun initView() {
        super.initView()
        // Both click handlers capture this Calendar, so it is the single cursor for day
        // navigation. It starts at date, or at the current moment when date is empty.
        val calendar = Calendar.getInstance()
        if (!TextUtils.isEmpty(date)) {
            calendar.setTime(DateUtils.string2Date(date, "yyyy-MM-dd"))
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)+1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The first label is unpadded, such as "2023.3.5", while labels after a click use
        // "yyyy.MM.dd", such as "2023.03.04".
        binding.tvTime.text = "$year.$month.$day"
        ViewUtils.setOnClick(binding.ivYesterday) {
            // The calendar moves first, and the text, date and request all follow from it.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            binding.tvTime.text = DateUtils.long2String(calendar.getTime().getTime(), "yyyy.MM.dd")
            date = DateUtils.long2String(calendar.getTime().getTime(), "yyyy-MM-dd")
            requestData(0)
            // This compares the calendar's instant with the parsed minDate. The success path also
            // hides the button by comparing strings.
            val stamp = DateUtils.string2Long(minDate, "yyyy-MM-dd")
            if (stamp != null && calendar.getTime().getTime() == stamp){
                binding.ivYesterday.visibility = View.INVISIBLE
            }
        }
        ViewUtils.setOnClick(binding.ivTomorrow) {
            // After moving forward there is always an earlier day, so the yesterday button is
            // shown again.
            if (binding.ivYesterday.visibility != View.VISIBLE){
                binding.ivYesterday.visibility = View.VISIBLE
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            binding.tvTime.text = DateUtils.long2String(calendar.getTime().getTime(), "yyyy.MM.dd")
            date = DateUtils.long2String(calendar.getTime().getTime(), "yyyy-MM-dd")
            requestData(0)
        }
        ViewUtils.setOnClick(binding.llShare) {
            doShare()
        }
        ViewUtils.setOnClick(binding.llDownload) {
            download()
        }
    }

    /**
     * Text-only mode hides both media containers; the text and background were already set by
     * requestData.
     */
    fun showText(){
        binding.cvVideoContainer.visibility = View.GONE
        binding.slAudio.visibility = View.GONE
    }

    fun showVideo() {
        binding.slAudio.visibility = View.GONE
        binding.cvVideoContainer.visibility = View.VISIBLE
        // Any video held by the shared GSY manager is released before this player is set up with
        // the day's URL.
        GSYVideoManager.releaseAllVideos()
        binding.videoPlayer.tvSpeed.visibility = View.GONE
        binding.videoPlayer.activity = this
            binding.videoPlayer.showImgCover(data?.videoCoverUrl)
        binding.videoPlayer.setUp(data?.videoUrl, false, "");
        //增加title
        binding.videoPlayer.titleTextView.visibility = View.VISIBLE
        binding.videoPlayer.backButton.visibility = View.GONE

        //设置旋转
        orientationUtils = OrientationUtils(this, binding.videoPlayer)
        binding.videoPlayer.setOrientationUtils(orientationUtils)

        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        binding.videoPlayer.startButton.setOnClickListener {
            binding.videoPlayer.startButtonClick()
        }
        // Toggles orientation, then moves the player view itself. It must be detached first
        // because a view can have only one parent. isLand 0 returns it to flPlayerContainer; 1
        // adds it full-size to the window content root with touch gestures and a back button.
        binding.videoPlayer.fullscreenButton.setOnClickListener {
            orientationUtils!!.resolveByClick()
            if (binding.videoPlayer.parent !=null){
                (binding.videoPlayer.parent as ViewGroup).removeView(binding.videoPlayer)

            }
            when (orientationUtils!!.isLand) {
                0 -> {
                    binding.flPlayerContainer.addView(binding.videoPlayer)
                    binding.videoPlayer.setIsTouchWiget(false)
                    binding.videoPlayer.backButton.visibility = View.GONE
                }
                1 -> {
                    val vp = (window.decorView.findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup)
                    val params = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    params.topMargin = 0
                    vp.addView(binding.videoPlayer, params)
                    binding.videoPlayer.setIsTouchWiget(true)
                    binding.videoPlayer.backButton.visibility = View.VISIBLE
                }
            }
            binding.videoPlayer.hideControlView()
        }

        //是否可以滑动调整
        binding.videoPlayer.setIsTouchWiget(false)

        binding.videoPlayer.ivCast.visibility = View.GONE
        // In fullscreen, back runs the same toggle to return the player to its container.
        ViewUtils.setOnClick(binding.videoPlayer.backButton) {
           binding.videoPlayer.fullscreenButton.performClick()
        }


        // Only the two completion callbacks add behavior; the other overrides just call the base
        // class.
        binding.videoPlayer.videoAllCallBack = object : GSYSampleCallBack() {

            override fun onPrepared(url: String?, vararg objects: Any) {
                super.onPrepared(url, *objects)
            }

            override fun onClickStop(url: String?, vararg objects: Any) {
                super.onClickStop(url, *objects)
            }

            override fun onClickResume(url: String?, vararg objects: Any) {
                super.onClickResume(url, *objects)
            }

            override fun onAutoComplete(url: String?, vararg objects: Any) {
                super.onAutoComplete(url, *objects)
                binding.videoPlayer.ivStartPlay?.visibility = View.VISIBLE
                // When a video finishes on its own, the start overlay is shown again and a
                // LibDetailClockMessage with 3 is posted.
                EventBus.getDefault().post(LibDetailClockMessage(3));
            }

            override fun onComplete(url: String?, vararg objects: Any) {
                super.onComplete(url, *objects)
                binding.videoPlayer.ivStartPlay?.visibility = View.VISIBLE
            }

            override fun onClickSeekbar(url: String?, vararg objects: Any) {
                super.onClickSeekbar(url, *objects)
            }

            override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any){
                super.onClickSeekbarFullscreen(url, *objects)
            }

            override fun onPlayError(url: String?, vararg objects: Any) {
                super.onPlayError(url, *objects)
            }
        }
        // The custom start overlay begins playback and hides itself until playback completes.
        binding.videoPlayer.ivStartPlay.setOnClickListener {
            binding.videoPlayer.startPlayLogic()
            binding.videoPlayer.ivStartPlay.visibility = View.GONE
        }
    }

    /**
     * Released in onDestroy when it is set.
     */
    private var orientationUtils: OrientationUtils? = null
    fun showAudio(){
        binding.cvVideoContainer.visibility = View.GONE
        binding.slAudio.visibility = View.VISIBLE
        // Needs data and audioDuration to be non-null, or it throws. The 30010 event later
        // replaces this label with the service's own duration.
        binding.tvAudioDuration.text = DateUtils.getAudioTime(data!!.audioDuration!!.toInt())
        // If the service already holds this day's track, the button toggles play and pause.
        // Otherwise it is marked as playing and a new bean for this day is bound.
        binding.ivAudioPlay.setOnClickListener {
            if (playService != null) {
                if (playService!!.getAudioBean().getTaskId() == curTaskId) {
                    AudioBaseHelper.get().playService.playPause()
                } else {
                    binding.ivAudioPlay.setSelected(true)
                    startCheckService()
                }
            } else {
                binding.ivAudioPlay.setSelected(true)
                startCheckService()
            }
        }
    }
    private fun startCheckService() {
        // The service is started only when the helper has none, so it outlives the binding;
        // binding happens in both cases.
        if (playService == null) {
            startService()
            bindService()
        } else {
            bindService()
        }
    }
    private var totalDuration = 0L

    /**
     * Builds the track description for the service. taskId is curTaskId, so later events can be
     * matched to this day.
     */
    private fun bindService() {
        val intent = Intent()
        intent.setClass(this, PlayAudioService::class.java)
        //这里的参数，需要构造一个bean对应
        val bean = AudioBean()
        bean.audioUrl = data?.audioUrl
        bean.icon = ""
        bean.name = "晨光历 | " + data?.date
        bean.type = 1
        bean.needDurationAudit = 0
        bean.needHeartbeat = 0
        bean.taskId = curTaskId
        bean.date = data?.date
        // Drops any earlier connection so the activity holds at most one.
        unBindService()
        mPlayServiceConnection = PlayServiceConnection(bean,null)
        // Records whether binding succeeded, and unBindService unbinds only when it did.
        isBind = bindService(intent, mPlayServiceConnection!!, Context.BIND_AUTO_CREATE)
    }
    private var isBind = false
    private var mPlayServiceConnection: PlayServiceConnection? = null
    /**
     * Calls after the first do nothing until bindService succeeds again.
     */
    fun unBindService() {
        if (isBind) {
            if (mPlayServiceConnection != null) {
                unbindService(mPlayServiceConnection!!)
                mPlayServiceConnection = null
            }
            isBind = false
        }
    }

    private fun startService() {
        startService(Intent(this, PlayAudioService::class.java))
    }

    /**
     * A nested class, not an inner one, so it keeps no reference to the activity. On connect it
     * puts the service into AudioBaseHelper and hands it the bean. On disconnect it does nothing,
     * so the helper keeps the old reference.
     */
    private class PlayServiceConnection(private val audioBean: AudioBean,private val taskInfoBean: TaskInfoBean?) :
        ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            val binder = iBinder as PlayAudioService.PlayBinder
            val playService = binder.getService()
            AudioBaseHelper.get().setPlayService(playService)
            AudioBaseHelper.get().getPlayService().setMediaData(audioBean)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {}

    }


    /**
     * Read from the helper on every access, so it can be a service connected by an earlier screen.
     */
    private val playService: PlayAudioService?
        get() = AudioBaseHelper.get().getPlayService()

    /**
     * Landscape, entered through the video fullscreen toggle, hides the status bar; portrait shows
     * it again and reapplies darkMode.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                darkMode()
            }
        }
    }

    /**
     * Unbinds the service but does not quit it, so started audio can keep playing. It also
     * unregisters events and releases the video player and orientation listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        unBindService()
        EventBus.getDefault().unregister(this)
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) orientationUtils!!.releaseListener()
        if (data != null) {
            val currentTimeMillis = System.currentTimeMillis()
            val startLogTime = logStartTime
            when (data?.type) {
                0 -> {
                    if (!TextUtils.isEmpty(data?.backgroundImg) && !TextUtils.isEmpty(data?.text)) {
                    } else if (!TextUtils.isEmpty(data?.backgroundImg)) {
                    } else if (!TextUtils.isEmpty(data?.text)) {
                    }
                }
                1 -> {
                }
                3 -> {
                }
                else -> {
                }
            }
        }
    }
    /**
     * 所有播放相关事件在这里接收
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun acceptRitualAudioMsg(msg: AudioMessageEvent) {
        // Each case acts only when the event's content equals curTaskId, so events for another
        // day's track are ignored.
        val obj = msg.content
        when (msg.getType()) {
            // Resets progress and takes the total length from the service in milliseconds. A
            // negative total is clamped to 0. The bar max is in seconds, so 185000 ms gives a max
            // of 185 and a label from getAudioTime(185).
            30010 -> {
                if (obj == curTaskId) {
                    binding.audioProgress.reset()
                    totalDuration = AudioBaseHelper.get().playService.totalDuration
                    if (totalDuration != 0L){
                        //设置音频总时长
                        if (totalDuration < 0) {
                            totalDuration = 0
                        }
                        binding.audioProgress.max = (totalDuration / 1000).toInt()
                        binding.tvAudioDuration.text = DateUtils.getAudioTime(totalDuration.toInt() / 1000)
                    }

                }
            }

            // Clears progress and shows the button as not playing.
            30011 -> {
                if (obj == curTaskId) {
                    binding.audioProgress.reset()
                    binding.ivAudioPlay.setSelected(false)
                }
            }

            // Both codes show the button as playing.
            30001, 30071 -> {
                if (obj == curTaskId) {
                    binding.ivAudioPlay.setSelected(true)
                }
            }

            // Shows the button as not playing.
            30002 -> {
                if (obj == curTaskId) {
                    binding.ivAudioPlay.setSelected(false)
                }
            }

            // Keeps the bar max equal to the total in whole seconds. msg.obj must be an Int of
            // milliseconds, or the cast throws. The value is clamped to the total before it is
            // used.
            30003 -> if (obj == curTaskId) {
                totalDuration = AudioBaseHelper.get().playService.totalDuration
                if (binding.audioProgress.max.toLong() != totalDuration / 1000){
                    binding.audioProgress.max = (totalDuration / 1000).toInt()
                }
                var current: Int = msg.obj as Int
                if (current > totalDuration ){
                    current = totalDuration.toInt()
                }
                if (totalDuration != 0L){
                    // Computes the fraction in Float from the first factor, so 92500 ms with a max
                    // of 185 gives 92.5/185 = 0.5. A max of 0 with a nonzero total divides by
                    // zero.
                    binding.audioProgress.setProgress(1.0f*current/1000/(binding.audioProgress.max)*1.0f)
                }
                if (!binding.ivAudioPlay.isSelected()) binding.ivAudioPlay.setSelected(
                    true
                )
            }

            else -> {}
        }
    }

    /**
     * Returns true for the base class's immersive setting.
     */
    override fun needImmersive(): Boolean {
        return true
    }

    /**
     * Builds a new dialog for each share and clears the field when loading finishes. It shares the
     * slCenter view under the "shareRitual" type.
     */
    private fun doShare() {
        shareDialog = CommonShareDialog()
        shareDialog?.setLoadFinishListener {
            shareDialog = null
        }
        shareDialog?.shareView(binding.slCenter)
        shareDialog?.setShareType("shareRitual")
        shareDialog?.show(supportFragmentManager)
    }

    private fun download(){
        // Saves only after slCenter has been laid out with a nonzero size; otherwise the click
        // does nothing.
        if (binding.slCenter.getWidth() > 0 && binding.slCenter.getHeight() > 0) {
            val bitmap =
                Bitmap.createBitmap(
                    binding.slCenter.getWidth(),
                    binding.slCenter.getHeight(),
                    Bitmap.Config.RGB_565
                )
            val canvas= Canvas(bitmap)
            binding.slCenter.draw(canvas)
            // The file name uses the current time, so repeated saves do not share a name. The
            // toast below appears whatever the save returns.
            PhotoUtils.saveBmp2Gallery(this,bitmap,"cz_share_"+System.currentTimeMillis())
            ToastUtils.showToastCenter(this,"图片已保存")
        }
    }
}
