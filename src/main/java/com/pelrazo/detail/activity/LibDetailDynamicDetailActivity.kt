/*
 * Shows the detail screen for one check-in note. It loads the note through the presenter by
 * noteId, and getNoteInfoSuccess then fills the user header, text, plan tag, counts, media grid
 * and optional audio bar. The comment and praise lists are two router-built fragments stacked in
 * one container, and the two tab clicks switch between them. A single EditText serves both new
 * comments and replies: the item-click methods set commentType and the target comment, and the
 * send click reads them to build the request map. Audio plays through CzAudioPlayer, gated by
 * audio focus, and the player reports back through AudioHandler messages.
 */
package com.pelrazo.detail.activity

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.KeyboardUtil
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.widget.JustifyTextView
import com.pelrazo.detail.R
import com.pelrazo.detail.adapter.LibDetailDynamicDetailPicAdapter
import com.pelrazo.detail.adapter.LibDetailTipsDetailPicAdapter
import com.pelrazo.detail.callback.LibDetailDynamicDetailCallBack
import com.pelrazo.detail.decoration.LibDetailDecoration
import com.pelrazo.detail.dialog.LibDetailHasLackDialog
import com.pelrazo.detail.dialog.LibDetailRecommendDialog
import com.pelrazo.detail.presenter.LibDetailDynamicDetailPresenter
import com.pelrazo.framework.arouter.path.CommonPath
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.audio.player.CzAudioPlayer
import com.pelrazo.framework.bean.detail.ClockInBean
import com.pelrazo.framework.bean.detail.CommentListBean
import com.pelrazo.framework.bean.detail.DynamicDetailBean
import com.pelrazo.framework.bean.detail.DynamicPicBean
import com.pelrazo.framework.bean.detail.NoteListBean
import com.pelrazo.framework.bean.detail.PosterBean
import com.pelrazo.framework.util.confirmHasLogin
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.framework.widget.UserInfoView

import java.lang.ref.WeakReference

/**
 * The router fills noteId, source, hasLack and clockInBean from the launching intent's extras, and
 * keeps each field's default when its extra is missing. source is compared against "sourceClock"
 * and "sourceTips". hasLack equal to 1 shows the lack dialog once the note loads.
 */
@Route(path = DetailPath.LIB_DETAIL_DYNAMIC_DETAIL_ACTIVITY)
class LibDetailDynamicDetailActivity : AbtMvpActivity<LibDetailDynamicDetailPresenter>(),
    LibDetailDynamicDetailCallBack, View.OnClickListener, AudioManager.OnAudioFocusChangeListener {

    //打卡任务id
    @JvmField
    var noteId: Int = 0

    //source="sourceClock" Dialog跳转
    @JvmField
    var source: String = ""

    /**
     * This is the same instance as this; it is passed only to openShareActivityForResult.
     */
    private val mContext = this@LibDetailDynamicDetailActivity

    //是否有漏打卡
    @JvmField
    var hasLack: Int = 0

    /**
     * This stays uninitialized unless the "clockInBean" extra was present, so getNoteInfoSuccess
     * checks isInitialized before reading showRecommend. onActivityResult reads recommendData
     * without a check, because request 1001 is only issued in the branch where this field is set.
     */
    lateinit var clockInBean: ClockInBean.InfoBean

    /**
     * This is null until getNoteInfoSuccess runs; the share, praise-count, audio and plan actions
     * do nothing while it is null.
     */
    private var dynamicInfo: NoteListBean.ListBean? = null

    //打卡信息
    private var topNavigationView: TopNavigationView? = null
    private var userInfoView: UserInfoView? = null
    private var tvContent: JustifyTextView? = null
    private var tvPlan: TextView? = null
    private var icRecommend: ImageView? = null

    //打卡信息
    private var tvCommentNum: TextView? = null
    private var tvPraiseNum: TextView? = null
    private var rvPicList: RecyclerView? = null
    private var flContainer: FrameLayout? = null
    private var redLineComment: View? = null
    private var redLinePraise: View? = null
    private var commentFragment: LibDetailDynamicDetailCommentFragment? = null
    private var praiseFragment: Fragment? = null

    //底部
    private var ivBottomPraise: ImageView? = null
    private var tvBottomCommentNum: TextView? = null
    private var tvBottomPraiseNum: TextView? = null
    private var etComment: EditText? = null
    private var tvSend: TextView? = null
    private var llPraiseCommentInfo: LinearLayout? = null
    private var llAudio: LinearLayout? = null
    private var tvPlayTime: TextView? = null
    private var ivPlay: ImageView? = null
    private var llBottom: LinearLayout? = null

    //评论
    private var commentBean: CommentListBean.CommentBean? = null
    private var commentId = 0
    /**
     * 0 means a new comment on the note, 1 a reply to commentBean, and 2 a reply to
     * commentBean.son[childPosition]. It is set by the comment-box click and by the two item-click
     * methods.
     */
    private var commentType = 0
    private var itemPosition = -1
    /**
     * This indexes commentBean.son and is read only when commentType is 2.
     */
    private var childPosition = -1

    //音频
    private var audioPlayer: CzAudioPlayer? = null
    private var mAudioFocusManager: AudioManager? = null
    private var audioHandler: AudioHandler? = null
    /**
     * This becomes true once playUrl has started and false again on the handler's completion
     * message. It decides whether a play tap resumes or pauses, or starts a fresh playUrl.
     */
    private var mIsPlay = false
    /**
     * This is the total length in seconds, first taken from audioDuration and then replaced by the
     * player's preload message. Progress shows the remaining time as this minus the elapsed
     * seconds.
     */
    private var totalPosition: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarColor(ResUtils.getColor(this@LibDetailDynamicDetailActivity, R.color.white))
        // Injection must come before initView, which reads noteId for the fragments and the first
        // request, and reads source for the title.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun initView() {
        topNavigationView = findViewById(R.id.top_navigation)
        userInfoView = findViewById(R.id.user_info)
        tvContent = findViewById(R.id.tv_content)
        tvPlan = findViewById(R.id.tv_plan)
        icRecommend = findViewById(R.id.ic_recommend)

        //打卡信息
        tvCommentNum = findViewById(R.id.tv_comment_num)
        tvPraiseNum = findViewById(R.id.tv_praise_num)
        rvPicList = findViewById(R.id.rv_pic_list)
        flContainer = findViewById(R.id.fl_container)
        redLineComment = findViewById(R.id.view_red_line_comment)
        redLinePraise = findViewById(R.id.view_red_line_praise)

        //底部固定
        tvBottomCommentNum = findViewById(R.id.tv_bottom_comment_num)
        tvBottomPraiseNum = findViewById(R.id.tv_bottom_praise_num)
        etComment = findViewById(R.id.tv_comment)
        tvSend = findViewById(R.id.tv_send)
        llPraiseCommentInfo = findViewById(R.id.ll_praise_comment_info)
        //声音
        llAudio = findViewById(R.id.ll_audio)
        tvPlayTime = findViewById(R.id.tv_play_time)
        ivPlay = findViewById(R.id.iv_play)
        ivBottomPraise = findViewById(R.id.iv_bottom_praise)
        llBottom = findViewById(R.id.ll_bottom)
        super.initView()
        findViewById<LinearLayout>(R.id.ll_comment_num).setOnClickListener(this@LibDetailDynamicDetailActivity)
        findViewById<LinearLayout>(R.id.ll_praise_num).setOnClickListener(this@LibDetailDynamicDetailActivity)
        ivBottomPraise?.setOnClickListener(this@LibDetailDynamicDetailActivity)
        findViewById<ImageView>(R.id.iv_bottom_comment).setOnClickListener(this@LibDetailDynamicDetailActivity)
        etComment?.setOnClickListener(this@LibDetailDynamicDetailActivity)
        tvSend?.setOnClickListener(this@LibDetailDynamicDetailActivity)
        ivPlay?.setOnClickListener(this@LibDetailDynamicDetailActivity)
        tvPlan?.setOnClickListener(this@LibDetailDynamicDetailActivity)

        mAudioFocusManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        topNavigationView?.setListener(object : TopNavigationView.OnTopNavigationViewClickListener {
            override fun onLeftIvClick() {
                finish()
            }


            override fun onRightIvClick() {
                if (dynamicInfo != null) {
                    CommonPath.openShareActivity(
                        this@LibDetailDynamicDetailActivity,
                        curActivity!!, preActivity!!,
                        dynamicInfo!!.plan.planId,
                        dynamicInfo!!.plan.planName,
                        dynamicInfo!!.noteId,
                        "shareDynamicDetail"
                    )
                }
            }

        })

        // The title is picked from the launch value of source only; a later switch to "sourceTips"
        // in getNoteInfoSuccess does not retitle the screen.
        if (source == "sourceTips")
            topNavigationView?.setTitle("心得详情")
        else
            topNavigationView?.setTitle("动态详情")

        // While the keyboard is up, the counts row gives way to the send button. Hiding the
        // keyboard clears the draft and restores the default hint, which also removes any "reply
        // to" hint set by the item-click methods.
        KeyboardUtil.registerKeyboardShowStatusListener(this@LibDetailDynamicDetailActivity, object :
            KeyboardUtil.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                llPraiseCommentInfo?.visibility = View.GONE
                tvSend?.visibility = View.VISIBLE
            }

            override fun keyBoardHide(height: Int) {
                llPraiseCommentInfo?.visibility = View.VISIBLE
                tvSend?.visibility = View.GONE
                etComment?.setText("")
                etComment?.hint = ResUtils.getString(
                    this@LibDetailDynamicDetailActivity,
                    R.string.please_write_your_comment
                )
            }

        })

        // The handler is built before the player because the player is given it to post playback
        // messages.
        audioHandler = AudioHandler(this)
        audioPlayer = CzAudioPlayer(this, audioHandler!!)
        // Here navigation() returns the fragment instance instead of opening a screen; both
        // fragments get noteId as "taskId".
        commentFragment = ARouter.getInstance().build("/detail/libDetailDynamicDetailCommentFragment")
            .withInt("taskId", noteId).navigation() as LibDetailDynamicDetailCommentFragment
        praiseFragment = ARouter.getInstance().build("/detail/libDetailDynamicDetailPraiseFragment")
            .withInt("taskId", noteId).navigation() as Fragment
        // Both fragments share fl_container and only one is visible at a time. Comments show
        // first, which matches the default tab state that onClick toggles.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, commentFragment!!)
            .add(R.id.fl_container, praiseFragment!!)
            .show(commentFragment!!)
            .hide(praiseFragment!!)
            .commitAllowingStateLoss()
        // This leads to getDynamicDetail(noteId); the page number only goes to the superclass.
        requestData(0)
    }

    override fun createPresenter(): LibDetailDynamicDetailPresenter? {
        return LibDetailDynamicDetailPresenter(this@LibDetailDynamicDetailActivity, this)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_detail_activity_dynamic_detail
    }

    override fun onPause() {
        super.onPause()
        // mIsPlay stays true, so the next play tap resumes instead of reloading the URL.
        if (mIsPlay) {
            audioPlayer?.pause()
            ivPlay?.isSelected = false
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        audioPlayer?.stop()
        mAudioFocusManager?.abandonAudioFocus(this)
        // Dropping pending messages stops progress updates from reaching views after destruction.
        audioHandler?.removeCallbacksAndMessages(null)
        audioHandler = null
        audioPlayer = null
    }

    override fun getNoteInfoSuccess(dynamicDetailBean: DynamicDetailBean?) {
        dynamicInfo = dynamicDetailBean?.info
        dynamicDetailBean?.info?.let {
            // This is read before source may be rewritten below, so the share flow still follows
            // the launch value even for finished notes.
            val fromClock = source == "sourceClock"
            // A finished note switches to the tips layout: a one-column grid and the tips adapter.
            if (it.isFinish == 1) {
                source = "sourceTips"
            }
            if (hasLack == 1) {
                val hasLackDialog = LibDetailHasLackDialog()
                hasLackDialog.planId = it.plan.planId
                hasLackDialog.show(supportFragmentManager)
            }
            userInfoView?.run {
                this.setUserId(it.user.userId)
                this.setAvatarUrl(it.user.avatarUrl)
                this.setNickname(it.user.nickname)
                this.setTime("${it.createdTime} 打卡${it.performNum}次")
                this.isHide(it.isHide)
            }

            if (TextUtils.isEmpty(it.content)) {
                tvContent?.visibility = View.GONE
            } else {
                tvContent?.visibility = View.VISIBLE
                tvContent?.text = it.content
            }

            // The listener removes itself on the first global layout and asks the justified text
            // view for one more layout pass, so it runs only once per call.
            tvContent?.let {
                it.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        tvContent?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        tvContent?.requestLayout()
                    }

                })
            }
            tvPlan?.text = "#${it.plan.planName}"
            tvCommentNum?.text = "评论 ${it.commentNum}"
            tvPraiseNum?.text = "点赞 ${it.praiseNum}"
            tvBottomCommentNum?.text = "${it.commentNum}"
            tvBottomPraiseNum?.text = "${it.praiseNum}"
            // For example, "sourceTips" gives 1 column and any other source gives 3.
            rvPicList?.layoutManager = GridLayoutManager(
                this@LibDetailDynamicDetailActivity,
                if (source == "sourceTips") 1 else 3
            )

            // Values other than 0 or 1 leave the icon's current state unchanged; the same holds
            // for isRecommend below.
            when (it.isPraise) {
                1 -> ivBottomPraise?.isSelected = true

                0 -> ivBottomPraise?.isSelected = false
            }
            when (it.isRecommend) {
                0 ->
                    icRecommend?.visibility = View.GONE
                1 -> icRecommend?.visibility = View.VISIBLE
            }

            // audioDuration is shown directly and later has elapsed seconds subtracted from it, so
            // it is treated as seconds.
            if (TextUtils.isEmpty(it.audioUrl)) {
                llAudio?.visibility = View.GONE
            } else {
                llAudio?.visibility = View.VISIBLE
                totalPosition = it.audioDuration
                tvPlayTime?.text = DateUtils.getRecordTime(it.audioDuration)
            }

            rvPicList?.addItemDecoration(LibDetailDecoration())

            // The video, if any, goes first, then each image in order. For example, a video and
            // two images give the items video, pic, pic.
            val dateList = ArrayList<DynamicPicBean>()

            if (!TextUtils.isEmpty(it.videoUrl)) {
                dateList.add(DynamicPicBean("video", it.videoUrl, it.plan.planName))
            }
            it.imageUrls.forEach { value ->
                dateList.add(DynamicPicBean("pic", value))
            }

            // The tips adapter gets the whole note as its single item and does not use the list
            // built above.
            rvPicList?.adapter = if (source == "sourceTips")
                LibDetailTipsDetailPicAdapter(R.layout.lib_detail_item_tips_pic, arrayListOf(it))
            else LibDetailDynamicDetailPicAdapter(dateList)


            // When launched from check-in there are three cases. With no clockInBean, a plain
            // share opens. With showRecommend equal to 1, the share opens for result with code
            // 1001, and an OK result shows the recommend dialog. In every other case a plain share
            // opens.
            if (fromClock) {
                if (!::clockInBean.isInitialized) {
                    CommonPath.openShareActivity(
                        this@LibDetailDynamicDetailActivity,
                        curActivity!!, preActivity!!,
                        it.plan.planId, it.plan.planName, it.noteId,
                        "shareDynamicDetail"
                    )
                } else if (clockInBean.showRecommend == 1) {
                    CommonPath.openShareActivityForResult(
                        mContext, curActivity!!, preActivity!!,
                        it.plan.planId, it.plan.planName, it.noteId,
                        "shareDynamicDetail", 1001
                    )

                } else {
                    CommonPath.openShareActivity(
                        this@LibDetailDynamicDetailActivity,
                        curActivity!!, preActivity!!,
                        it.plan.planId, it.plan.planName, it.noteId,
                        "shareDynamicDetail"
                    )
                }

            }

        }
    }

    /**
     * The current icon state decides the direction: selected means already praised, so 5 becomes 4
     * and the icon is deselected; otherwise 5 becomes 6. Only the bottom count changes, and the
     * tab label keeps the number that was loaded.
     */
    override fun praiseSuccess() {
        if (dynamicInfo != null) {
            if (ivBottomPraise!!.isSelected) {
                dynamicInfo?.praiseNum = dynamicInfo!!.praiseNum.minus(1)
                tvBottomPraiseNum?.text = "${dynamicInfo!!.praiseNum}"
                ivBottomPraise!!.isSelected = false
            } else if (!ivBottomPraise!!.isSelected) {
                dynamicInfo?.praiseNum = dynamicInfo!!.praiseNum.plus(1)
                tvBottomPraiseNum?.text = "${dynamicInfo!!.praiseNum}"
                ivBottomPraise!!.isSelected = true
            }
        }
    }

    override fun publishCommentSuccess() {
        // Only new comments on the note raise the bottom count, for example "12" becomes "13";
        // replies only refresh the comment list.
        if (commentType == 0) {
            var commentNum: Int = Integer.parseInt(tvBottomCommentNum!!.text.toString())
            tvBottomCommentNum?.text = "${++commentNum}"
        }
        commentFragment?.refreshData()
    }

    override fun getDataFailed(err: String?) {
    }


    override fun getDataSuccess(commentListBean: CommentListBean) {
    }

    override fun getPosterInfoSuccess(posterInfoBean: PosterBean?) {
    }

    override fun publishCommentFailed() {
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // This switches to the praise tab: the underline moves, the praise label turns dark
            // and bold, the comment label turns light and normal, and the praise fragment shows.
            R.id.ll_praise_num -> {
                redLineComment?.visibility = View.INVISIBLE
                redLinePraise?.visibility = View.VISIBLE
                tvPraiseNum?.setTextColor(ResUtils.getColor(this@LibDetailDynamicDetailActivity, R.color.black85))
                tvPraiseNum?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tvCommentNum?.setTextColor(ResUtils.getColor(this@LibDetailDynamicDetailActivity, R.color.black25))
                tvCommentNum?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                supportFragmentManager.beginTransaction()
                    .show(praiseFragment!!)
                    .hide(commentFragment!!)
                    .commitAllowingStateLoss()
            }

            R.id.ll_comment_num -> {
                redLineComment?.visibility = View.VISIBLE
                redLinePraise?.visibility = View.INVISIBLE
                tvCommentNum?.setTextColor(ResUtils.getColor(this@LibDetailDynamicDetailActivity, R.color.black85))
                tvCommentNum?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                tvPraiseNum?.setTextColor(ResUtils.getColor(this@LibDetailDynamicDetailActivity, R.color.black25))
                tvPraiseNum?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                supportFragmentManager.beginTransaction()
                    .show(commentFragment!!)
                    .hide(praiseFragment!!)
                    .commitAllowingStateLoss()
            }

            R.id.iv_bottom_praise -> {
                if (confirmHasLogin("动态详情点赞按钮")) {
                    presenter?.planPraise(noteId)
                }
            }

            R.id.iv_bottom_comment -> {
                if (confirmHasLogin("动态详情评论按钮")) {
                    // This routes into the comment-box branch, which resets commentType to 0 and
                    // opens the keyboard.
                    etComment?.performClick()
                }
            }
            R.id.tv_comment -> {
                if (confirmHasLogin("动态详情评论框")) {
                    commentType = 0
                    KeyboardUtil.openKeyboard(
                        this@LibDetailDynamicDetailActivity,
                        etComment
                    )
                }
            }
            R.id.tv_send -> {
                KeyboardUtil.closeKeyboard(this@LibDetailDynamicDetailActivity)
                // All three kinds send noteId and content. Kind 1 adds the tapped comment's id and
                // kind 2 adds the tapped child reply's id. A reply with no commentBean sends
                // nothing.
                if (commentType == 0) {
                    presenter?.publishComment(HashMap<String, Any>().apply {
                        this["noteId"] = noteId
                        this["content"] = etComment!!.text.toString()
                    })
                } else {
                    if (commentBean != null) {
                        val map = HashMap<String, Any>()
                        map["noteId"] = noteId
                        map["content"] = etComment!!.text.toString()
                        when (commentType) {
                            1 -> {
                                map["commentId"] = commentBean!!.commentId
                            }

                            2 -> {
                                map["commentId"] = commentBean!!.son[childPosition].commentId
                            }
                        }
                        presenter?.publishComment(map)
                    }
                }

            }

            // There are three states. If playback has not started, focus is requested, the URL
            // plays and the icon is selected. If it has started and is paused, the icon is
            // selected and playback resumes when focus is granted. If it is playing, it pauses.
            R.id.iv_play -> {
                if (dynamicInfo != null) {
                    if (mIsPlay) {
                        if (ivPlay?.isSelected == false) {
                            ivPlay?.isSelected = true
                            if (requestAudioFocus()) {
                                audioPlayer?.play()
                            }

                        } else {
                            ivPlay?.isSelected = false
                            audioPlayer?.pause()
                        }

                    } else {
                        if (requestAudioFocus()) {
                            mIsPlay = true
                            audioPlayer!!.playUrl(dynamicInfo!!.audioUrl)
                            ivPlay?.isSelected = true
                        }
                    }
                }

            }

            R.id.tv_plan -> {
                if (dynamicInfo != null) {
                    DetailPath.openPlanDetail(
                        this@LibDetailDynamicDetailActivity,
                        dynamicInfo!!.plan.planId
                    )
                }

            }

        }

    }

    override fun requestData(page: Int) {
        super.requestData(page)
        presenter?.getDynamicDetail(noteId)
    }

    /**
     * This targets a reply at a top-level comment and puts that comment's nickname in the hint.
     */
    fun onItemClick(position: Int, data: CommentListBean.CommentBean) {
        this.commentBean = data
        this.commentType = 1
        this.itemPosition = position
        //打开键盘
        etComment?.hint = "回复：${data.nickname}"
        KeyboardUtil.openKeyboard(
            this@LibDetailDynamicDetailActivity,
            etComment
        )
    }

    /**
     * This targets a reply at a child reply inside data.son and puts that child's nickname in the
     * hint.
     */
    fun onItemChildClick(itemPosition: Int, childPosition: Int, data: CommentListBean.CommentBean) {
        this.commentBean = data
        this.commentType = 2
        this.itemPosition = itemPosition
        this.childPosition = childPosition
        //打开键盘
        etComment?.hint = "回复：${data.son[childPosition].nickname}"
        KeyboardUtil.openKeyboard(
            this@LibDetailDynamicDetailActivity,
            etComment
        )
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Both permanent and transient loss pause playback and deselect the icon. mIsPlay stays
        // true so the next tap resumes, and regaining focus does not resume on its own.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                ivPlay?.isSelected = false
                audioPlayer?.pause()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                ivPlay?.isSelected = false
                audioPlayer?.pause()
            }
            else -> {}
        }
    }

    /**
     * This asks for lasting focus on the music stream. 1 is
     * AudioManager.AUDIOFOCUS_REQUEST_GRANTED, so any other result returns false and playback does
     * not start.
     */
    private fun requestAudioFocus(): Boolean {
        val status: Int = mAudioFocusManager!!.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        return status == 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the request code used in the showRecommend branch of getNoteInfoSuccess.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (dynamicInfo != null) {
                LibDetailRecommendDialog(dynamicInfo!!.plan.planId, clockInBean.recommendData).show(supportFragmentManager)
            }

        }
    }

    /**
     * As an inner class it reads and writes the activity's fields directly. Handler() binds to the
     * looper of the creating thread, which here is the one running initView.
     */
    private inner class AudioHandler(activity: LibDetailDynamicDetailActivity) : Handler() {
        var mActivity: WeakReference<LibDetailDynamicDetailActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Code 0 means playback finished, 1 carries elapsed milliseconds in obj, and 2 carries
            // the total length in milliseconds.
            when (msg.what) {
                //播放完成
                0 -> {
                    // Clearing this makes the next play tap call playUrl again instead of
                    // resuming.
                    mIsPlay = false
                    tvPlayTime?.text = DateUtils.getRecordTime(0)
                    ivPlay?.isSelected = false
                }
                //播放中
                1 -> {
                    // For example, with totalPosition 60 and obj 15000, time is 15 and the display
                    // shows 45 seconds left.
                    val time = (msg.obj as Int) / 1000
                    tvPlayTime?.text = DateUtils.getRecordTime(totalPosition - time)
                }
                //预加载的时间
                2 -> {
                    // Milliseconds are truncated to whole seconds, so 90500 becomes 90.
                    totalPosition = (msg.obj as Int) / 1000
                    tvPlayTime?.text = DateUtils.getRecordTime(totalPosition)
                }
            }
        }
    }
}
