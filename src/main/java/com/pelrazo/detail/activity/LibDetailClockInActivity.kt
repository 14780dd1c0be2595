/*
 * Runs the check-in compose screen, where the user writes text of up to 2000 characters, attaches
 * images, one recorded clip, one video and a visibility choice, then submits or saves a draft. The
 * task arrives as a sticky EventBus event in getInfo, and the screen is filled by
 * updateViewWithTaskInfo only once both the event and initView are done. The attachment grid keeps
 * typed LibDetailClockListBean items whose add placeholders are removed and re-inserted as
 * attachments come and go. Recording moves through recordState by way of messages to
 * RecordHandler. Playback progress comes back through AudioHandler, and submission hands the
 * collected data to the presenter.
 */
package com.pelrazo.detail.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.DeviceUtils
import com.pelrazo.base.util.FileUtils
import com.pelrazo.base.util.GifSizeFilter
import com.pelrazo.base.util.KeyboardUtil
import com.pelrazo.base.util.PermissionUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.detail.R
import com.pelrazo.detail.adapter.LibDetailClockAdapter
import com.pelrazo.detail.bean.LibDetailClockListBean
import com.pelrazo.detail.callback.LibDetailClockInCallBack
import com.pelrazo.detail.decoration.LibDetailClockDecoration
import com.pelrazo.detail.dialog.LibDetailPublishDialog
import com.pelrazo.detail.presenter.LibDetailClockInPresenter
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.audio.AudioBaseHelper
import com.pelrazo.framework.bean.detail.ClockInBean
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent
import com.pelrazo.framework.bean.detail.TaskInfoBean
import com.pelrazo.framework.dialog.CommonTitleDialog
import com.pelrazo.framework.greendao.ClockInDraftService
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.widget.TopNavigationView
import com.czt.mp3recorder.MP3Recorder
import com.shuyu.waveview.AudioPlayer
import com.zhaoss.weixinrecorded.activity.RecordedActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.TimeZone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @ClassName LibDetailClockInActivity
 * @Description 打卡
 */
@Route(path = DetailPath.LIB_DETAIL_CLOCK_IN_ACTIVITY)
class LibDetailClockInActivity : AbtMvpActivity<LibDetailClockInPresenter>(), View.OnClickListener,
    LibDetailClockInCallBack {
    /**
     * These codes are also used as item types in the attachment list: 1 is the add-audio
     * placeholder, 3 is a picked image and 4 is a recorded video. Types 0 and 2 are the add-image
     * and add-video placeholders.
     */
    companion object {
        const val RECORD_AUDIO_START = 1 // 开始录制
        const val RECORD_AUDIO_GOING = 2 // 录音中
        /**
         * Both as a message and as a value of recordState, 2 means the recording is finished and
         * can be played back.
         */
        const val RECORD_AUDIO_COMPLETE = 3 // 完成,停止录制
        /**
         * As a list type, 4 marks a video item. Deleting it restores the add-video placeholder and
         * clears videoFilePath.
         */
        const val RECORD_AUDIO_CANCEL = 4 // 取消录制
        /**
         * This request code comes back to onActivityResult with the image paths picked in Matisse.
         */
        const val REQUEST_CODE_CHOOSE = 0x18//选择图片
        const val REQUEST_CODE_VIDEO = 0x19//录制视频
    }

    /**
     * 标题
     */
    private var topNavigationView: TopNavigationView? = null

    /**
     * 输入框
     */
    var etYourFeeling: EditText? = null

    /**
     * 输入框提示
     */
    private var editHintTv: TextView? = null

    /**
     * 文本数量
     */
    private var tvNum: TextView? = null

    /**
     * 最大文本数量
     */
    private val maxNum = 2000

    /**
     * 语音录制view
     */
    private var llRecordAudio: LinearLayout? = null

    /**
     * 录制时间
     */
    private var tvRecordTime: TextView? = null

    /**
     * 语音录制状态
     */
    private var ivRecord: ImageView? = null

    /**
     * 语音文件
     */
    var audioFilePath = ""

    /**
     * 视频文件
     */
    var videoFilePath = ""

    /**
     * 录制文字
     */
    private var tvStartRecord: TextView? = null

    // 录制状态（-1：未录制 0：开始录制 1：录制中 2：录制完成，可播放录音）
    private var recordState = -1

    /**
     * 照片、录音、视频列表
     */
    private var rvList: RecyclerView? = null

    /**
     * This adapter's data is the single list of attachments that submit, back-press and draft
     * restore all read. Image items are counted by type 3, and the number of images is held to at
     * most 9.
     */
    var mAdapter: LibDetailClockAdapter? = null

    /**
     * 发表
     */
    private var llPublish: LinearLayout? = null

    /**
     * 谁可见
     */
    var tvWhoCanSee: TextView? = null

    /**
     * 删除音频
     */
    private var ivCloseRecordAudio: ImageView? = null

    /**
     * 录制时间布局
     */
    private var llRecordTime: LinearLayout? = null

    // 进度条
    private var llPlayProgress: LinearLayout? = null
    private var sbProgress: SeekBar? = null
    private var tvCurTime: TextView? = null
    private var tvTotalTime: TextView? = null

    // 是否在播放录音
    private var mIsPlay = false

    // 是否在录制音频
    private var mIsRecord = false

    // 当前录制音频时长
    private var recordTime = 0

    // 是否可见（0.公开,1.仅班主任可见）
    private var isHide = 0

    /**
     * 发表弹框
     */
    private val publishDialog by lazy { LibDetailPublishDialog() }

    // 录制音频handler
    private var recordHandler: RecordHandler? = null

    // 播放音频handler
    private var audioHandler: AudioHandler? = null

    // 播放音频
    private var audioPlayer: AudioPlayer? = null

    // 播放音频时长（毫秒）
    private var duration = 0

    // 播放音频当前进度（毫秒）
    private var curPosition = 0

    // 录音
    private var mRecorder: MP3Recorder? = null

    /**
     * 默认数据（添加图片、添加录音、添加视频）
     */
    private val dataList: ArrayList<LibDetailClockListBean> by lazy {
        // The placeholders start in this order: add image (0), add audio (1), add video (2). The
        // insertion logic elsewhere looks up these types to put new items before them.
        arrayListOf(
            LibDetailClockListBean(0, ""),
            LibDetailClockListBean(1, ""),
            LibDetailClockListBean(2, "")
        )
    }

    /**
     * 通用弹窗
     */
    private val commonTitleDialog by lazy { CommonTitleDialog() }

    /**
     * 打卡信息
     */
    lateinit var taskInfoBean: TaskInfoBean.InfoBean

    /**
     * view是否已经初始化
     */
    var isViewInitialized = false

    /**
     * Immersive mode is turned off for this screen.
     */
    override fun needImmersive(): Boolean = false

    override fun setCustomContentView(): Int {
        return R.layout.lib_detail_activity_clock_in
    }

    /**
     * Registering before initView matters: EventBus hands the sticky task to getInfo during
     * register, so taskInfoBean is usually set before the views are built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // getInfo removes the sticky event once it is consumed, so a recreated instance gets no
        // task; without this check, the lateinit access in updateViewWithTaskInfo would throw.
        if (savedInstanceState != null && !::taskInfoBean.isInitialized) {
            // Recreated after the task event was consumed: no task to show.
            finish()
            return
        }
        // initView calls updateViewWithTaskInfo at its end, so taskInfoBean must already be set by
        // then.
        initView()
    }

    /**
     * Binds views, wires the listeners and the adapter, then creates the handlers and player. It
     * sets isViewInitialized last, so a later getInfo call refreshes the screen itself.
     */
    override fun initView() {
        super.initView()
        topNavigationView = findViewById(R.id.top_navigation)
        etYourFeeling = findViewById(R.id.et_your_feeling)
        editHintTv = findViewById(R.id.edit_hint_tv)
        tvNum = findViewById(R.id.tv_num)
        llRecordAudio = findViewById(R.id.ll_record_audio)
        tvRecordTime = findViewById(R.id.tv_record_time)
        ivRecord = findViewById(R.id.iv_record)
        tvStartRecord = findViewById(R.id.tv_start_record)
        rvList = findViewById(R.id.rv_list)
        llPublish = findViewById(R.id.ll_publish)
        tvWhoCanSee = findViewById(R.id.tv_who_can_see)
        ivCloseRecordAudio = findViewById(R.id.iv_close_record_audio)
        llRecordTime = findViewById(R.id.ll_record_time)
        llPlayProgress = findViewById(R.id.ll_play_progress)
        sbProgress = findViewById(R.id.sb_progress)
        tvCurTime = findViewById(R.id.tv_cur_time)
        tvTotalTime = findViewById(R.id.tv_total_time)

        tvStartRecord?.setOnClickListener(this)
        ivRecord?.setOnClickListener(this)
        ivCloseRecordAudio?.setOnClickListener(this)
        llPublish?.setOnClickListener(this)
        findViewById<Button>(R.id.btn_release)?.setOnClickListener(this)
        // The timer starts at zero seconds. RECORD_AUDIO_CANCEL resets it the same way.
        tvRecordTime?.text = DateUtils.getRecordTime(0)
        topNavigationView?.setListener(object : TopNavigationView.OnTopNavigationViewClickListener {
            override fun onLeftIvClick() {
                onBackPressed()
            }

            override fun onRightIvClick() {

            }
        })
        // The filter cuts typed or pasted text at maxNum characters, so the counter never goes
        // above 2000/2000.
        etYourFeeling?.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(maxNum)
        )
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Reads the field's current text rather than s, and shows the hint overlay only while
            // the field is empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val editable = etYourFeeling!!.text //获取EditText的文字
                if (TextUtils.isEmpty(editable)) {
                    editHintTv?.visibility = View.VISIBLE
                } else {
                    editHintTv?.visibility = View.GONE
                    tvNum?.text = "${editable.length}/$maxNum"
                }
            }

            // Refreshes the counter after every edit, including edits that empty the field, which
            // onTextChanged does not cover.
            override fun afterTextChanged(s: Editable) {
                tvNum?.text = "${etYourFeeling!!.text.length}/$maxNum"
            }
        }
        etYourFeeling?.addTextChangedListener(textWatcher)

        // The parent is kept from taking over vertical drags while the finger is down, so the long
        // text field can scroll inside the outer scroll view.
        etYourFeeling?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 解决scrollview中嵌套EditText导致不能上下滑动的问题
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                // 监听到松开手时,将父View重新拿回处理触摸事件
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText still handle the touch itself, for the cursor,
            // selection and keyboard.
            false
        }
        // 初始化附件
        rvList?.layoutManager = GridLayoutManager(this, 3)
        rvList?.addItemDecoration(LibDetailClockDecoration())
        // Deletions from the grid come back through onDeleteListener, and taps through the item
        // click listener set below.
        mAdapter = LibDetailClockAdapter()
        mAdapter?.onDeleteListener = (object : LibDetailClockAdapter.OnDeleteClick {
            // Captures the item's type before removing it. The type then decides which add
            // placeholder has to come back.
            override fun onDelete(position: Int) {
                val data = mAdapter!!.data
                val uploadBean = data[position]
                val type = uploadBean.type
                // The removal is announced before the list actually changes, and the later
                // positions are then rebound so their indices stay current.
                mAdapter!!.notifyItemRemoved(position)
                data.remove(uploadBean)
                mAdapter!!.notifyItemRangeChanged(0, data.size - 1)
                // Only image (3) and video (4) deletions are handled here. The recording is
                // removed through iv_close_record_audio instead.
                when (type) {
                    RECORD_AUDIO_COMPLETE -> {
                        val filter =
                            data.filter { libDetailClockListBean -> libDetailClockListBean.type == RECORD_AUDIO_COMPLETE }
                        // At 9 images the add-image placeholder was taken out, so after a deletion
                        // it must come back if it is missing.
                        if (filter.size < 9) {
                            //判断列表中是否有添加项,没有就添加
                            val elementAddItem = data.firstOrNull { it.type == 0 }
                            // The placeholder goes back before the first add-audio item, otherwise
                            // before add-video, otherwise at the end. This keeps it after the
                            // images and ahead of the other placeholders.
                            if (elementAddItem == null) {
                                // 找到第一个 type 等于 1 的元素并获取其索引
                                val elementAddAudio = data.firstOrNull { it.type == 1 }
                                if (elementAddAudio != null) {
                                    val indexOfFirstAudio = data.indexOfFirst { it.type == 1 }
                                    data.add(indexOfFirstAudio, LibDetailClockListBean(0, ""))
                                } else {
                                    val elementAddVideo = data.firstOrNull { it.type == 2 }
                                    if (elementAddVideo != null) {
                                        val indexOfFirstVideo = data.indexOfFirst { it.type == 2 }
                                        data.add(indexOfFirstVideo, LibDetailClockListBean(0, ""))
                                    } else {
                                        data.add(data.size, LibDetailClockListBean(0, ""))
                                    }
                                }
                                mAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }

                    // There is at most one video, so deleting it always brings back the add-video
                    // placeholder at the end.
                    RECORD_AUDIO_CANCEL -> {
                        data.add(data.size, LibDetailClockListBean(2, ""))
                        mAdapter!!.notifyDataSetChanged()
                        videoFilePath = ""
                        // Clears the whole video directory, not just the one file.
                        FileUtils.deleteChildFile(File(FileUtils.getVideoPath(this@LibDetailClockInActivity)))
                    }
                }


            }

        })
        rvList?.adapter = mAdapter
        mAdapter?.setList(dataList)
        // Dispatches on the item's type. Taps on image or video items (types 3 and 4) are ignored
        // here.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            when (mAdapter!!.data[position].type) {
                0 -> {
                    // 选择图片
                    if (PermissionUtils.requestPerssions(
                            this,
                            4,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        openMatisse()
                    }
                }

                // Tapping add-audio opens the recording panel and removes the placeholder, which
                // allows only one recording. RECORD_AUDIO_CANCEL puts the placeholder back.
                1 -> {
                    // 录音
                    llRecordAudio?.visibility = View.VISIBLE
                    mAdapter?.removeAt(position)
                }

                // Request code 10 matches the branch in onPermissionsGranted. When permission is
                // already held, the recorder opens at once.
                2 -> {
                    // 录像
                    if (PermissionUtils.requestPerssions(
                            this,
                            10,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        recordVideo()
                    }
                }
            }
        }

        // The player reports progress through audioHandler. recordHandler drives the recording
        // timer and also receives the recorder's errors.
        audioHandler = AudioHandler(this@LibDetailClockInActivity)
        recordHandler = RecordHandler(this@LibDetailClockInActivity)
        audioPlayer = AudioPlayer(this@LibDetailClockInActivity, audioHandler)
        // Set before updateViewWithTaskInfo runs, so any later sticky event also refreshes the
        // screen.
        isViewInitialized = true
        updateViewWithTaskInfo()
    }

    /**
     * 根据打卡信息和草稿箱数据更新页面
     */
    private fun updateViewWithTaskInfo() {
        // Fills the hint, then restores the draft saved under uniqueKey + taskId + userId. This is
        // the same key that onBackPressed and clockInSuccess build. Finally it asks the presenter
        // for the plan log.
        taskInfoBean.let { task ->
            editHintTv?.let {
                it.text = "${task.placeholder}\n\n${task.hint}"
                it.movementMethod = ScrollingMovementMethod.getInstance()
                it.setOnClickListener {
                    etYourFeeling?.requestFocus()
                    KeyboardUtil.openKeyboard(this@LibDetailClockInActivity, etYourFeeling)
                }
                //解决TextView和ScrollView冲突问题
                it.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    if (event.action == MotionEvent.ACTION_MOVE) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    if (event.action == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    false
                }

                // 初始化数据，首先从草稿箱查出数据
                val clockInDraftByDraftKey =
                    ClockInDraftService.getInstance().getClockInDraftByDraftKey(
                        "${task.uniqueKey}${task.taskId}${
                            UserManagerService.getInstance().userInfo.userId
                        }"
                    )
                // Nothing is restored when no draft matches the key, and the screen keeps its
                // default placeholders.
                clockInDraftByDraftKey?.let { clockInDraft ->
                    // 初始化内容
                    if (!TextUtils.isEmpty(clockInDraft.contentText)) {
                        etYourFeeling?.setText(clockInDraft.contentText)
                    }
                    // 初始化图片
                    val picList = clockInDraft.picList
                    // Draft images are inserted at the front as type 3 items, just as
                    // onActivityResult does for new picks.
                    picList?.let { pics ->
                        if (pics.size > 0) {
                            val datas = ArrayList<LibDetailClockListBean>()
                            pics.forEach { str ->
                                datas.add(LibDetailClockListBean(RECORD_AUDIO_COMPLETE, str))
                            }
                            // Adding to data directly does not notify the adapter, so the
                            // notifyDataSetChanged below is needed.
                            mAdapter?.data?.addAll(0, datas)
                            mAdapter?.notifyDataSetChanged()
                            // 初始化完成后判断是否需要移除添加图片的view
                            val filterItem =
                                mAdapter!!.data.filter { it.type == RECORD_AUDIO_COMPLETE }
                            // Exactly 9 images means the limit is reached, so the add-image
                            // placeholder is removed.
                            if (filterItem.size == 9) {
                                val indexOfFirstHasAdd =
                                    mAdapter!!.data.indexOfFirst { it.type == 0 }
                                mAdapter!!.removeAt(indexOfFirstHasAdd)
                            }
                        }
                    }
                    // 初始化视频
                    if (!TextUtils.isEmpty(clockInDraft.videoFilePath)) {
                        // A restored video is put in front as a type 4 item, and the add-video
                        // placeholder is then removed.
                        videoFilePath = clockInDraft.videoFilePath
                        mAdapter?.data?.add(
                            0,
                            LibDetailClockListBean(RECORD_AUDIO_CANCEL, videoFilePath)
                        )
                        mAdapter?.notifyDataSetChanged()
                        // 初始化完成后移除添加视频的view
                        val indexOfFirstHasAddVideo = mAdapter!!.data.indexOfFirst { it.type == 2 }
                        // This removes the placeholder right away. Deleting the video later
                        // re-adds it through onDeleteListener.
                        mAdapter!!.removeAt(indexOfFirstHasAddVideo)
                    }
                    // 初始化音频
                    if (!TextUtils.isEmpty(clockInDraft.audioFilePath)) {
                        // A restored recording opens the panel straight into the finished,
                        // playable state, with no recording session.
                        llRecordAudio?.visibility = View.VISIBLE
                        mAdapter?.let { adapter ->
                            adapter.removeAt(adapter.data.indexOfFirst { bean -> bean.type == 1 })
                        }
                        // Pauses any audio from the shared play service so it does not clash with
                        // this screen's player.
                        if (AudioBaseHelper.get().playService != null) {
                            AudioBaseHelper.get().playService.pause()
                        }
                        // The audio directory must exist. If it cannot be created, the return
                        // leaves the whole method, which also skips the visibility restore and the
                        // planLog call below.
                        audioFilePath = FileUtils.getAudioPath(this@LibDetailClockInActivity)
                        val file = File(audioFilePath)
                        if (!file.exists() && !file.mkdirs()) {
                            Toast.makeText(this@LibDetailClockInActivity, "创建文件失败", Toast.LENGTH_SHORT).show()
                            return
                        }
                        val width = DensityUtils.dp2px(this@LibDetailClockInActivity, 1f)
                        // audioFilePath held the directory only for the mkdirs check. Here it
                        // takes the draft's file path.
                        audioFilePath = clockInDraft.audioFilePath
                        mRecorder = MP3Recorder(File(audioFilePath))
                        // The screen width in pixels divided by the pixel size of 1 dp gives the
                        // width in dp. For example, 1080 px at 3 px per dp gives 360.
                        val screenWidth = DeviceUtils.getScreenWidth(this@LibDetailClockInActivity) / width
                        mRecorder?.setDataList(null, screenWidth)
                        mRecorder?.setErrorHandler(recordHandler)
                        // Setting recordState to 2 (RECORD_AUDIO_GOING) makes the next tap on
                        // iv_record play the file instead of recording.
                        recordState = RECORD_AUDIO_GOING
                        // The recorder here was never started. It is stopped so that it matches
                        // the finished state set below.
                        mRecorder?.stop()
                        mIsRecord = false
                        llRecordTime?.visibility = View.GONE
                        llPlayProgress?.visibility = View.VISIBLE
                        tvStartRecord?.visibility = View.GONE
                        ivRecord?.isSelected = false
                        // The duration in seconds is turned back into milliseconds for toTime. A
                        // 75-second file shows as 01:15.
                        tvTotalTime?.text = toTime(getLocalAudioDuration(audioFilePath).toLong() * 1000)
                    }
                    // 初始化可见范围
                    if (!TextUtils.isEmpty(clockInDraft.tvWhoCanSee)) {
                        // The saved visibility text is restored. On submit, isHide is derived from
                        // this text.
                        tvWhoCanSee?.text = clockInDraft.tvWhoCanSee
                    }
                }

                // planId and taskId must not be null here, or the non-null assertions throw.
                presenter?.planLog(task.planId!!, task.taskId!!)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // recordState 1 means recording is in progress. performClick takes the selected branch of
        // iv_record, which pauses the recorder and finishes the recording when the screen leaves
        // the foreground.
        if (recordState == RECORD_AUDIO_START) {
            ivRecord?.performClick()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>?, isAllGranted: Boolean) {
        super.onPermissionsGranted(requestCode, perms, isAllGranted)
        // The request codes match the callers: 11 for the microphone, 4 for images and 10 for
        // video.
        when (requestCode) {
            11 -> {
                startRecord()
            }

            4 -> {
                if (isAllGranted) openMatisse()
            }

            10 -> {
                if (isAllGranted) recordVideo()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks change nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            val datas = ArrayList<LibDetailClockListBean>()
            // Each picked path becomes a type 3 item, inserted at the front ahead of the existing
            // items.
            val allPathResult = Matisse.obtainPathResult(data)
            allPathResult.forEach { str ->
                datas.add(LibDetailClockListBean(RECORD_AUDIO_COMPLETE, str))
            }
            mAdapter?.data?.addAll(0, datas)
            mAdapter?.notifyDataSetChanged()
            // 添加完成后判断是否需要移除添加图片的view
            val data = mAdapter!!.data
            val filterItem = data.filter { it.type == RECORD_AUDIO_COMPLETE }
            // maxSelectable in openMatisse keeps the total at 9 or fewer. Reaching exactly 9
            // removes the add-image placeholder.
            if (filterItem.size == 9) {
                val indexOfFirstHasAdd = mAdapter!!.data.indexOfFirst { it.type == 0 }
                mAdapter!!.removeAt(indexOfFirstHasAdd)
            }
        } else if (requestCode == REQUEST_CODE_VIDEO && resultCode == RESULT_OK) {
            if (data == null) return
            // The recorder screen returns the file path in the "intent_path" extra. A missing
            // extra gives an empty path.
            videoFilePath = data.getStringExtra("intent_path") ?: ""
            // The video goes first in the grid as a type 4 item, and the add-video placeholder is
            // then removed.
            mAdapter?.data?.add(0, LibDetailClockListBean(RECORD_AUDIO_CANCEL, videoFilePath))
            mAdapter?.notifyDataSetChanged()
            // 添加完成后移除添加视频的view
            val data = mAdapter!!.data
            val indexOfFirstHasAddVideo = data.indexOfFirst { it.type == 2 }
            mAdapter!!.removeAt(indexOfFirstHasAddVideo)
        }
    }

    /**
     * @Description 打开matisse
     */
    private fun openMatisse() {
        // This sets up an image-only picker with camera capture, through the file provider
        // authority given here.
        val selectionCreator = Matisse.from(this@LibDetailClockInActivity)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.pelrazo.action.fileprovider", "pelrazo"))
        val data = mAdapter!!.data
        val filterItem = data.filter { it.type == RECORD_AUDIO_COMPLETE }
        // Only the remaining slots can be picked. With 4 images already attached, at most 5 more
        // can be chosen.
        selectionCreator.maxSelectable(9 - filterItem.size)
            .addFilter(GifSizeFilter(200, 200, 5 * Filter.K * Filter.K))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .setOnSelectedListener { uriList, pathList ->
                Log.e("onSelected", "onSelected: pathList=$pathList")
            }
            .showSingleMediaType(true)
            .originalEnable(true)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .setOnCheckedListener { isChecked ->
                Log.e("isChecked", "onCheck: isChecked=$isChecked")
            }
            .forResult(REQUEST_CODE_CHOOSE)
    }

    override fun onClick(v: View?) {
        // The recording buttons work from recordState: -1 idle, 0 just started, 1 recording, 2
        // finished and playable.
        when (v?.id) {
            R.id.tv_start_record -> {
                // When idle, this button starts recording. In any other state it sends
                // RECORD_AUDIO_COMPLETE, since its label reads 完成录音 once recording starts.
                if (recordState == -1) {
                    if (PermissionUtils.requestPerssions(
                            this,
                            11,
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        startRecord()
                    }
                } else {
                    // This is a no-op in state 2, apart from stopping the recorder again and
                    // refreshing the same UI.
                    recordHandler?.sendEmptyMessage(RECORD_AUDIO_COMPLETE)
                }
            }

            R.id.iv_record -> {
                // startRecord only posts RECORD_AUDIO_START, and recordState changes when that
                // message is handled. So the state checks below do not match within the same
                // click.
                if (recordState == -1) {
                    if (PermissionUtils.requestPerssions(
                            this,
                            11,
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        startRecord()
                    }
                }
                // recordState 1 (equal to RECORD_AUDIO_START) means a recording is running. A
                // selected button pauses and finishes it, and an unselected one resumes it and
                // restarts the one-second tick.
                if (recordState == RECORD_AUDIO_START) {
                    //结束录制
                    if (ivRecord?.isSelected == true) {
                        mRecorder?.setPause(true)
                        ivRecord?.isSelected = false
                        recordHandler?.sendEmptyMessage(RECORD_AUDIO_COMPLETE)
                    } else if (ivRecord?.isSelected == false) {//开始录制
                        mRecorder?.setPause(false)
                        ivRecord?.isSelected = true
                        recordHandler?.sendEmptyMessageDelayed(RECORD_AUDIO_GOING, 1000)
                    }
                } else if (recordState == RECORD_AUDIO_GOING) {
                    // mIsPlay stays true until AudioHandler gets message 0 at the end of playback.
                    // Until then this button toggles pause and resume. Afterwards the next tap
                    // calls playUrl again and starts from the beginning.
                    if (mIsPlay) {
                        // 暂停播放
                        if (ivRecord?.isSelected == true) {
                            ivRecord?.isSelected = false
                            audioPlayer?.pause()
                        } else if (ivRecord?.isSelected == false) {// 开始播放
                            ivRecord?.isSelected = true
                            audioPlayer?.play()
                        }
                    } else {
                        // The first playback loads the file through playUrl. Duration and position
                        // then come back as messages 2 and 1 to AudioHandler.
                        mIsPlay = true
                        audioPlayer!!.playUrl(audioFilePath)
                        ivRecord?.isSelected = true
                    }
                }
            }

            R.id.iv_close_record_audio -> {
                audioPlayer?.pause()
                sbProgress?.progress = 0
                // RECORD_AUDIO_CANCEL deletes the file, resets the state to -1 and puts the
                // add-audio placeholder back.
                recordHandler?.sendEmptyMessage(RECORD_AUDIO_CANCEL)
            }

            R.id.ll_publish -> {
                // The listener sets isHide and the label. On submit, isHide is read again from the
                // label text.
                publishDialog.itemClickListener = (object : LibDetailPublishDialog.OnItemClickListener {
                    override fun onItemClick(type: Int) {
                        isHide = type
                        when (type) {
                            0 -> {
                                tvWhoCanSee?.text = "公开"
                            }

                            1 -> {
                                tvWhoCanSee?.text = "仅班主任可见"
                            }
                        }
                    }
                })
                // Each click shows the same lazily created dialog and replaces its listener.
                publishDialog.show(supportFragmentManager)
            }
            // 提交打卡信息
            R.id.btn_release -> {
                // Validation runs in this order, with a toast and an early return at the first
                // failure: required text, a recording still running, required audio, required
                // video, required images. Only then does the presenter get the data.
                taskInfoBean.let { task ->
                    val hashMap = HashMap<String, Any>()
                    hashMap["taskId"] = task.taskId!!
                    // Only the two exact labels are recognised. Any other text counts as public
                    // (0).
                    isHide = if (tvWhoCanSee?.text == "公开") {
                        0
                    } else if (tvWhoCanSee?.text == "仅班主任可见") {
                        1
                    } else {
                        0
                    }
                    hashMap["isHide"] = isHide
                    // 是否补打卡 0不是1是
                    if (task.showStatus == 4) {
                        // Only a showStatus of 4 marks the check-in as a late entry. In every
                        // other case the key is left out.
                        hashMap["repair"] = 1
                    }
                    //打卡内容
                    val contentText = etYourFeeling?.text.toString()
                    //是否需要填写说说打卡内容 0不需要1需要
                    if (task.needText == 1 && contentText.isEmpty()) {
                        ToastUtils.showToastCenter(this, "请填写您的感受！")
                        return
                    }
                    hashMap["content"] = contentText
                    // State 1 means the recorder is still running, and the file would be
                    // incomplete if it were submitted now.
                    if (recordState == RECORD_AUDIO_START) {
                        ToastUtils.showToastCenter(this, "请点击「完成录音」后打卡")
                        return
                    }
                    if (task.needAudio == 1 && TextUtils.isEmpty(audioFilePath)) {
                        ToastUtils.showToastCenter(this, "请上传录音！")
                        return
                    }
                    if (!TextUtils.isEmpty(audioFilePath)) {
                        // The audio duration is sent in whole seconds, as read from the file's
                        // metadata.
                        hashMap["audioDuration"] = getLocalAudioDuration(audioFilePath)
                    }
                    if (task.needVideo == 1 && TextUtils.isEmpty(videoFilePath)) {
                        ToastUtils.showToastCenter(this, "请上传视频！")
                        return
                    }
                    // Placeholder items are left out: only type 3 items count as images and are
                    // passed to the presenter.
                    val data = mAdapter!!.data
                    val listImages = ArrayList<LibDetailClockListBean>()
                    //验证是否有图片文件，并过滤出图片文件，去除添加图片文件项
                    data.forEach {
                        if (it.type == RECORD_AUDIO_COMPLETE) {
                            listImages.add(it)
                        }
                    }
                    if (task.needImage == 1 && listImages.size == 0) {
                        ToastUtils.showToastCenter(this, "请上传图片!")
                        return
                    }
                    // The map, the image items and both file paths are passed on. Empty paths
                    // stand for no audio or no video.
                    presenter?.clockIn(hashMap, listImages, audioFilePath, videoFilePath)
                }
            }
        }
    }

    /**
     * @Description 开始录音
     */
    private fun startRecord() {
        // Pauses any audio from the shared play service so it does not play while the microphone
        // records.
        if (AudioBaseHelper.get().playService != null) {
            AudioBaseHelper.get().playService.pause()
        }
        // This first value is the directory, used only to make sure it exists.
        audioFilePath = FileUtils.getAudioPath(this@LibDetailClockInActivity)
        val file = File(audioFilePath)
        if (!file.exists() && !file.mkdirs()) {
            Toast.makeText(this@LibDetailClockInActivity, "创建文件失败", Toast.LENGTH_SHORT).show()
            return
        }
        // The pixel size of 1 dp is used below to turn the screen width into dp for the recorder's
        // waveform data.
        val width = DensityUtils.dp2px(this@LibDetailClockInActivity, 1f)

        // Each recording gets a new file named by the current time in milliseconds, so earlier
        // recordings are not overwritten.
        audioFilePath =
            FileUtils.getAudioPath(this@LibDetailClockInActivity) + File.separator + "czaction_" + System.currentTimeMillis() + "_audio.mp3"
        mRecorder = MP3Recorder(File(audioFilePath))
        // Errors from the recorder are reported to recordHandler, which shows a toast for message
        // 22.
        val screenWidth = DeviceUtils.getScreenWidth(this@LibDetailClockInActivity) / width
        mRecorder?.setDataList(null, screenWidth)
        mRecorder?.setErrorHandler(recordHandler)
        // If start throws, START is never posted, so recordState stays -1 and the user can try
        // again.
        try {
            mRecorder?.start()
            recordHandler?.sendEmptyMessage(RECORD_AUDIO_START)
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.showToastCenter(this@LibDetailClockInActivity, "录音出现异常")
            return
        }
    }

    // 接收打卡信息
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getInfo(taskInfo: TaskInfoBean.InfoBean) {
        // When this runs during register in onCreate, the views do not exist yet. initView then
        // performs the update.
        this.taskInfoBean = taskInfo
        // A later delivery, after initView has run, refreshes the screen at once.
        if (isViewInitialized) {
            updateViewWithTaskInfo()
        }
        // Once consumed, the event is removed so it cannot reach another screen. This is why a
        // recreated activity finishes in onCreate.
        EventBus.getDefault().removeStickyEvent(taskInfo)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup after super: the player and recorder are stopped, and pending messages are
        // removed so no delayed RECORD_AUDIO_GOING tick runs on a destroyed screen.
        EventBus.getDefault().unregister(this)
        audioPlayer?.stop()
        mRecorder?.stop()
        audioHandler?.removeCallbacksAndMessages(null)
        recordHandler?.removeCallbacksAndMessages(null)
        audioHandler = null
        recordHandler = null
    }

    /**
     * @Description 录制视频
     */
    private fun recordVideo() {
        // canEdit is set to false before the recorder opens. The result comes back as
        // REQUEST_CODE_VIDEO with the path in "intent_path".
        val intent = Intent(this, RecordedActivity::class.java)
        intent.putExtra("canEdit", false)
        startActivityForResult(intent, REQUEST_CODE_VIDEO)
    }

    /**
     * @Description 获取本地音频文件时长（秒）
     */
    fun getLocalAudioDuration(audioPath: String): Int {
        // Reads METADATA_KEY_DURATION, which is in milliseconds, and divides it down to whole
        // seconds.
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(audioPath)
            // Integer division drops the remainder, so a 2999 ms file reports 2 seconds.
            return mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt() / 1000
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mmr.release()
        }
        // Any failure, including a missing duration value, returns 0. The retriever is released in
        // every case.
        return 0
    }


    override fun createPresenter(): LibDetailClockInPresenter {
        return LibDetailClockInPresenter(this, this)
    }

    /**
     * Runs only when both the response and its info are present. It deletes the draft, posts
     * TASK_CLOCK_SUCCESS with the taskId, navigates according to isLast and hasLack, and then
     * closes this screen.
     */
    override fun clockInSuccess(clockInBean: ClockInBean?) {
        // 成功后清除草稿箱记录
        clockInBean?.let { clockIn ->
            clockIn.info?.let { info ->
                val clockInDraft = ClockInDraftService.getInstance().getClockInDraftByDraftKey(
                    "${taskInfoBean.uniqueKey}${taskInfoBean.taskId}${
                        UserManagerService.getInstance().userInfo.userId
                    }"
                )
                clockInDraft?.let { ClockInDraftService.getInstance().deleteByData(it) }
                // 通知打卡成功
                EventBus.getDefault()
                    .post(LibDetailMessageEvent(LibDetailMessageEvent.TASK_CLOCK_SUCCESS, taskInfoBean.taskId))
                // isLast 0 always opens the detail page. isLast 1 chooses between the completion
                // page and the detail page by hasLack.
                when (taskInfoBean.isLast) {
                    0 -> {
                        ARouter.getInstance()
                            .build("/detail/libDetailDynamicDetailActivity")
                            .withInt("hasLack", info.hasLack!!)
                            .withInt("taskId", info.noteId!!)
                            .withString("source", "sourceClock")
                            .withParcelable("clockInBean", clockIn.info)
                            .navigation()
                    }

                    1 -> {
                        // hasLack 为 0 时前往结业页面，为 1 时前往作业详情
                        when (info.hasLack) {
                            0 -> {
                                //传递信号通知
                                EventBus.getDefault().post(LibDetailMessageEvent(7))
                                // Copies the task id onto recommendData before it is passed to the
                                // completion page.
                                info.recommendData?.let { it.setTaskId(taskInfoBean.taskId!!) }
                                DetailPath.openCampClockSuccessActivity(
                                    this@LibDetailClockInActivity,
                                    taskInfoBean.planId!!,
                                    info
                                )
                            }

                            1 -> {
                                ARouter.getInstance()
                                    .build("/detail/libDetailDynamicDetailActivity")
                                    .withInt("hasLack", info.hasLack!!)
                                    .withInt("taskId", info.noteId!!)
                                    .withString("source", "sourceClock")
                                    .withParcelable("clockInBean", clockIn.info)
                                    .navigation()
                            }
                        }
                    }
                }
                // Closes the screen after any navigation, including when isLast or hasLack matches
                // none of the branches.
                finish()
            }
        }
    }

    /**
     * Types 1, 2 and 3 get a retry message for audio, video and image. Any other type, or null,
     * shows nothing.
     */
    override fun uploadFailed(uploadBean: LibDetailClockListBean?) {
        when (uploadBean?.type) {
            1 -> showCommonTitleDialog("录音上传失败，请切换网络后重试")
            2 -> showCommonTitleDialog("录像上传失败，请切换网络后重试")
            3 -> showCommonTitleDialog("图片上传失败，请切换网络后重试")
        }
    }

    override fun clockInFailed(error: String?) {

    }

    /**
     * 通用标题弹窗
     * @param title String
     * @param isSaveDraft Boolean 是否是草稿箱判断的数据
     */
    private fun showCommonTitleDialog(title: String, isSaveDraft: Boolean = false) {
        // One lazily created dialog is reused. isSaveDraft switches the button labels between
        // save/discard draft and confirm/cancel, and tells the listener how to react.
        commonTitleDialog.apply {
            setLocal(BaseDialogFragment.Local.CENTER)
            setWidth(1)
            setTitle(title)
            setBtnConfirmText(if (isSaveDraft) "保存草稿" else "确定")
            setBtnCancelText(if (isSaveDraft) "不保存" else "取消")
            setOnCommonTitleDialogClickListener(CommonTitleDialogClickListener(isSaveDraft, this@LibDetailClockInActivity))
        }.show(supportFragmentManager)
    }


    /**
     * Formats milliseconds as minutes:seconds. UTC keeps the local time zone offset from being
     * added, so 65000 becomes 01:05. Only minutes and seconds are shown.
     */
    private fun toTime(time: Long): String {
        // A new formatter is built on each call.
        @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("mm:ss")
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(time)
    }

    /**
     * Closes the keyboard, then compares the current input with the draft stored under the same
     * key. The user is offered to save only when something differs, or when there is no draft and
     * something was entered.
     */
    override fun onBackPressed() {
        KeyboardUtil.closeKeyboard(this@LibDetailClockInActivity)
        // 返回时与草稿箱数据比较，有变化则提示保存草稿
        // 判断草稿箱是否有数据
        val data = mAdapter!!.data
        val listImages = ArrayList<LibDetailClockListBean>()
        //验证是否有图片文件，并过滤出图片文件，去除添加图片文件项
        data.forEach {
            if (it.type == RECORD_AUDIO_COMPLETE) {
                listImages.add(it)
            }
        }
        val mNewImageArray = ArrayList<String>()
        listImages.forEach {
            mNewImageArray.add(it.path)
        }
        // 从草稿箱查出数据
        val clockInDraftByDraftKey = ClockInDraftService.getInstance().getClockInDraftByDraftKey(
            "${taskInfoBean.uniqueKey}${taskInfoBean.taskId}${
                UserManagerService.getInstance().userInfo.userId
            }"
        )
        // A draft counts as unchanged only if text, visibility label, video path, audio path and
        // the image path set all match.
        clockInDraftByDraftKey?.let { clockInDraft ->
            // 比较草稿与当前内容
            if (clockInDraft.contentText != etYourFeeling?.text.toString() ||
                clockInDraft.tvWhoCanSee != tvWhoCanSee?.text.toString()
                || clockInDraft.videoFilePath != videoFilePath
                || clockInDraft.audioFilePath != audioFilePath
                || isUpdate(
                    mNewImageArray,
                    clockInDraft.picList ?: ArrayList()
                )
            ) {
                // 与草稿箱数据不一样弹框提示
                showCommonTitleDialog("是否保存草稿\n将此次编辑内容保留", true)
            } else {
                finish()
            }
        } ?: run {
            // 草稿箱无数据
            if (TextUtils.isEmpty(etYourFeeling?.text.toString())
                && TextUtils.isEmpty(audioFilePath)
                && TextUtils.isEmpty(videoFilePath)
                && listImages.isEmpty()
                && tvWhoCanSee?.text.toString() == "公开"
            ) {
                // With no draft, the screen closes silently only when nothing was entered and the
                // visibility label is still public.
                finish()
            } else {
                showCommonTitleDialog("是否保存草稿\n将此次编辑内容保留", true)
            }
        }

    }

    /**
     * @Description 集合有无变化
     * @param firstList List<String> 新图片的path集合
     * @param secondList List<String> 草稿中图片的path集合
     * @return Boolean
     */
    private fun isUpdate(firstList: List<String>, secondList: List<String>): Boolean {
        // Two lists of the same size count as unchanged when every draft path appears in the
        // current list. For example, [b, a] against [a, b] gives false.
        val firstSortedList = firstList.sorted()
        val secondSortedList = secondList.sorted()
        if (firstSortedList.size != secondSortedList.size) {
            return true
        }
        // Differing sizes have already returned true, so only membership is checked here.
        return !firstSortedList.containsAll(secondSortedList)
    }

    /**
     * 录音播放进度（0：播放完成 1：播放进度 2：音频时长）
     */
    private inner class AudioHandler(activity: LibDetailClockInActivity) : Handler() {
        /**
         * Messages come from the AudioPlayer built in initView: 0 when playback ends, 1 with the
         * position in ms, and 2 with the duration in ms.
         */
        var mActivity: WeakReference<LibDetailClockInActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // At the end of playback, mIsPlay is cleared so the next tap on iv_record restarts
                // through playUrl.
                0 -> {
                    tvCurTime?.text = "00:00"
                    mIsPlay = false
                    ivRecord?.isSelected = false
                    // The bar is set to its full length at the end rather than reset to zero.
                    sbProgress?.progress = duration
                }

                1 -> {
                    // The position is boxed as an Int in msg.obj and is in milliseconds, as toTime
                    // expects.
                    curPosition = msg.obj as Int
                    sbProgress?.progress = curPosition
                    tvCurTime?.text = toTime(curPosition.toLong())
                    tvTotalTime?.text = toTime(duration.toLong())
                }

                2 -> {
                    // duration is in milliseconds and is also used as the seekbar maximum, so the
                    // progress values line up with it.
                    duration = msg.obj as Int
                    tvCurTime?.text = toTime(curPosition.toLong())
                    tvTotalTime?.text = toTime(duration.toLong())
                    // Progress values from message 1 are in the same milliseconds, so the bar
                    // fills in step with the clip.
                    sbProgress?.max = duration
                }
            }
        }
    }

    /**
     * 录音进度
     */
    private inner class RecordHandler(activity: LibDetailClockInActivity) : Handler() {
        var mActivity: WeakReference<LibDetailClockInActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Sets recordState to 0 and schedules the first one-second tick. The tick then
                // moves the state to 1.
                RECORD_AUDIO_START -> {
                    ivRecord?.isSelected = true
                    tvStartRecord?.text = "完成录音"
                    mIsRecord = true
                    // 0 is the brief started state before the first tick. Submit and onPause check
                    // for state 1 only.
                    recordState = 0
                    // Each tick re-posts itself one second later, until COMPLETE or CANCEL removes
                    // the pending tick.
                    recordHandler?.sendEmptyMessageDelayed(RECORD_AUDIO_GOING, 1000)
                }

                RECORD_AUDIO_GOING -> {
                    // State 1 is what onPause, btn_release and iv_record treat as recording in
                    // progress.
                    recordState = 1
                    // 最长录制 180 秒
                    if (recordTime >= 180) {
                        // The limit is 180 whole ticks. On the tick after reaching it, the time is
                        // shown as 03:00 and the recording is finished.
                        recordTime = 180
                        tvRecordTime?.text = DateUtils.getRecordTime(recordTime)
                        recordHandler?.sendEmptyMessage(RECORD_AUDIO_COMPLETE)
                    } else {
                        // recordTime counts handled ticks, so it approximates the length in
                        // seconds and drives the total time shown after completion.
                        recordTime++
                        tvRecordTime?.text = DateUtils.getRecordTime(recordTime)
                        recordHandler?.sendEmptyMessageDelayed(RECORD_AUDIO_GOING, 1000)
                    }
                }

                RECORD_AUDIO_COMPLETE -> {
                    // State 2 (equal to RECORD_AUDIO_GOING) is the finished, playable state used
                    // by iv_record.
                    recordState = 2
                    // Removes the pending tick so the timer stops at the shown value.
                    recordHandler?.removeMessages(RECORD_AUDIO_GOING)
                    // 结束录音
                    mRecorder?.stop()
                    mIsRecord = false
                    llRecordTime?.visibility = View.GONE
                    llPlayProgress?.visibility = View.VISIBLE
                    tvStartRecord?.visibility = View.GONE
                    ivRecord?.isSelected = false
                    // The total time comes from the tick count, not from the file. A 42-tick
                    // recording shows 00:42.
                    tvTotalTime?.text = toTime(recordTime * 1000L)
                }

                RECORD_AUDIO_CANCEL -> {
                    // Back to idle. Pending start, tick and complete messages are removed so none
                    // of them can revive the panel.
                    recordState = -1
                    // Removing all three message types ensures that a delayed tick or completion
                    // queued before the cancel cannot run afterwards.
                    recordHandler?.removeMessages(RECORD_AUDIO_START)
                    recordHandler?.removeMessages(RECORD_AUDIO_GOING)
                    recordHandler?.removeMessages(RECORD_AUDIO_COMPLETE)

                    llRecordAudio?.visibility = View.GONE
                    llPlayProgress?.visibility = View.GONE
                    llRecordTime?.visibility = View.VISIBLE

                    tvStartRecord?.visibility = View.VISIBLE
                    mAdapter?.notifyDataSetChanged()
                    // 取消录音删除录音文件
                    mRecorder?.stop()
                    // Deletes the recorded file while audioFilePath still holds its path. The path
                    // is cleared below.
                    FileUtils.deleteFile(File(audioFilePath))
                    mIsPlay = false
                    mIsRecord = false
                    tvStartRecord?.text = "开始录音"
                    audioFilePath = ""
                    ivRecord?.isSelected = false
                    recordTime = 0
                    tvRecordTime?.text = DateUtils.getRecordTime(recordTime)
                    // 列表中没有添加音频项时重新添加
                    val data = mAdapter!!.data
                    // The add-audio placeholder is re-added only when it is missing, so repeated
                    // cancels do not create duplicates.
                    val elementAddHasAdd = data.firstOrNull { it.type == 1 }
                    if (elementAddHasAdd == null) {
                        val elementAddHasVideo = data.firstOrNull { it.type == 2 }
                        if (elementAddHasVideo != null) {
                            // Insertion at size - 1 places the placeholder just before the last
                            // item, which is meant to be the add-video placeholder.
                            data.add(
                                data.size - 1,
                                LibDetailClockListBean(RECORD_AUDIO_START, "")
                            )
                        } else {
                            data.add(data.size, LibDetailClockListBean(RECORD_AUDIO_START, ""))
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                    // Also clears everything left in the audio directory, not just the current
                    // file.
                    FileUtils.deleteChildFile(File(FileUtils.getAudioPath(this@LibDetailClockInActivity)))
                }

                // Message 22 shows the recording error toast. The recorder sends its errors to
                // this handler through setErrorHandler.
                22 -> {
                    // 录音出错
                    ToastUtils.showToastCenter(this@LibDetailClockInActivity, "录音异常")
                }
            }
        }
    }

}
