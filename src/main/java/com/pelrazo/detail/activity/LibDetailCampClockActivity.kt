/*
 * Lets a user submit a training-camp check-in and keeps unsent input as a local draft. A check-in
 * has a before photo and an after photo, optional before and after weight and waistline, and a
 * written feeling. The task arrives as a sticky TaskInfoEvent through EventBus and fills taskInfo;
 * if that event was already posted, it is delivered while the activity registers in onCreate.
 * initView binds the views, then updateView shows the task hint and restores any draft stored
 * under a key built from the task's uniqueKey, taskId and the current user id. Photos come from
 * the Matisse picker through onActivityResult, and release validates the input and hands the photo
 * paths plus a parameter map to the presenter, which answers through the LibDetailClockInCallBack
 * methods. Leaving by the back key or the top bar compares the input with the stored draft and
 * either exits or asks whether to save it.
 */
package com.pelrazo.detail.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.GifSizeFilter
import com.pelrazo.base.util.KeyboardUtil
import com.pelrazo.base.util.PermissionUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.widget.RoundImageView
import com.pelrazo.detail.R
import com.pelrazo.detail.bean.LibDetailClockListBean
import com.pelrazo.detail.callback.LibDetailClockInCallBack
import com.pelrazo.detail.presenter.LibDetailCampClockPresenter
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.TaskInfoEvent
import com.pelrazo.framework.bean.detail.CampClockInDraftBean
import com.pelrazo.framework.bean.detail.ClockInBean
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent
import com.pelrazo.framework.bean.detail.TaskInfoBean
import com.pelrazo.framework.dialog.CommonTitleDialog
import com.pelrazo.framework.greendao.CampClockInDraftService
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.widget.TopNavigationView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 训练营打卡页面，支持草稿保存
 */
@Route(path = DetailPath.LIB_DETAIL_CAMP_CLOCK_ACTIVITY)
class LibDetailCampClockActivity : AbtMvpActivity<LibDetailCampClockPresenter>(),
    View.OnClickListener,
    LibDetailClockInCallBack {
    /**
     * Left fields hold the before-camp values and right fields the after-camp values; release
     * sends them as beforeWeight/afterWeight and beforeWaistline/afterWaistline.
     */
    var etLeftWeight: EditText? = null
    var etRightWeight: EditText? = null
    var etLeftWaistLine: EditText? = null
    var etRightWaistLine: EditText? = null
    var etYourFeeling: EditText? = null
    private var tvLimit: TextView? = null
    private var rlLeftCamera: RelativeLayout? = null
    private var rlRightCamera: RelativeLayout? = null
    private var ivLeftPic: RoundImageView? = null
    private var ivRightPic: RoundImageView? = null
    private var ivExchange: ImageView? = null
    private var btnRelease: Button? = null
    private var topNavigationView: TopNavigationView? = null
    private var editHintTv: TextView? = null

    /**
     * Set only by getInfo and read by updateView, the release handler, the draft key and the
     * success flow, so all of these need the event to have arrived first.
     */
    lateinit var taskInfo: TaskInfoBean.InfoBean

    /**
     * Local file paths of the chosen before and after photos; empty means no photo yet. They are
     * set by the picker result, restored from a draft or swapped by the exchange button.
     */
    var leftPic: String = ""
    var rightPic: String = ""

    /**
     * view是否初始化
     */
    private var isInitView = false

    // 感受输入的最大字数
    private val maxNum = 2000


    /**
     * Request codes for the picker; onActivityResult uses them to tell which photo slot a result
     * fills.
     */
    companion object {
        const val TYPE_LEFT = 11
        const val TYPE_RIGHT = 12
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering before initView means a pending sticky TaskInfoEvent is delivered here on
        // the main thread while isInitView is still false, so updateView runs once at the end of
        // initView instead of from getInfo.
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        // getInfo removes the sticky event after use, so a recreated activity receives no task
        // again and must close rather than read an uninitialized taskInfo.
        if (savedInstanceState != null && !::taskInfo.isInitialized) {
            // Recreated after the task event was consumed: no task to show.
            finish()
            return
        }
        initView()
    }

    override fun createPresenter(): LibDetailCampClockPresenter {
        return LibDetailCampClockPresenter(this, this)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_detail_activity_camp_clock
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onCreate so no further TaskInfoEvent reaches this destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        super.initView()
        topNavigationView=findViewById(R.id.top_navigation)
        etLeftWeight = findViewById(R.id.et_left_weight)
        etRightWeight = findViewById(R.id.et_right_weight)
        etLeftWaistLine = findViewById(R.id.et_left_waistline)
        etRightWaistLine = findViewById(R.id.et_right_waistline)
        etYourFeeling = findViewById(R.id.et_your_feeling)
        editHintTv = findViewById(R.id.edit_hint_tv)
        rlLeftCamera = findViewById(R.id.rl_left_camera)
        rlRightCamera = findViewById(R.id.rl_right_camera)
        ivLeftPic = findViewById(R.id.iv_left_pic)
        ivRightPic = findViewById(R.id.iv_right_pic)
        tvLimit = findViewById(R.id.tv_limit)
        btnRelease = findViewById(R.id.btn_release)
        ivExchange = findViewById(R.id.iv_exchange)

        // The left icon runs the same draft check as the system back key.
        topNavigationView?.setListener(object : TopNavigationView.OnTopNavigationViewClickListener {
            override fun onLeftIvClick() {
                onBackPressed()
            }

            override fun onRightIvClick() {

            }

        })
        ivExchange?.setOnClickListener(this)
        btnRelease?.setOnClickListener(this)
        rlLeftCamera?.setOnClickListener(this)
        rlRightCamera?.setOnClickListener(this)
        // Caps the feeling at maxNum characters; the filter also cuts longer pasted text.
        etYourFeeling?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNum))
        etYourFeeling?.addTextChangedListener(object : TextWatcher {
            // Runs after every change, so the counter shows 0/2000 when the field is cleared, a
            // case onTextChanged leaves alone.
            override fun afterTextChanged(s: Editable) {
                tvLimit?.text = etYourFeeling!!.text.length.toString() + "/" + maxNum
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val editText = etYourFeeling
                val editable = editText!!.text
                // The hint view overlays the empty field and any text hides it; restoring a draft
                // with setText goes through here too.
                if (TextUtils.isEmpty(editable)) {
                    editHintTv?.visibility = View.VISIBLE
                } else {
                    editHintTv?.visibility = View.GONE
                    val str = editable.toString()//得到新字符串
                    tvLimit?.text = "" + str.length + "/" + maxNum
                }
            }

        })

        // While a finger is down or moving, the parent is asked not to intercept, so a long
        // feeling scrolls inside the field instead of the page; lifting the finger gives control
        // back. Returning false keeps the field's own touch handling.
        etYourFeeling?.setOnTouchListener { v, event ->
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
        // Set before updateView so that a TaskInfoEvent arriving later refreshes the screen
        // through getInfo.
        isInitView = true
        updateView()

    }

    /**
     * Fills in the task hint and restores the stored draft; called at the end of initView, and
     * from getInfo once the views exist.
     */
    private fun updateView() {
        taskInfo?.let { taskInfo ->
            editHintTv?.apply { text = "${taskInfo.placeholder}\n\n${taskInfo.hint}" }
            // The hint is the placeholder, a blank line, then the hint text. Making it scrollable
            // lets a long hint be read, and tapping it focuses the feeling field and opens the
            // keyboard.
            editHintTv?.movementMethod = ScrollingMovementMethod.getInstance()
            editHintTv?.setOnClickListener {
                etYourFeeling?.requestFocus()
                KeyboardUtil.openKeyboard(this, etYourFeeling)
            }

            // Uses the same parent-intercept handling as the feeling field, so the scrollable hint
            // can be dragged inside the page.
            editHintTv?.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // Disallow ScrollView to intercept touch events.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                if (event.action == MotionEvent.ACTION_MOVE) {
                    // Disallow ScrollView to intercept touch events.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }

                if (event.action == MotionEvent.ACTION_UP) {
                    // Allow ScrollView to intercept touch events.
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }

            //数据回显
            val campClockInDraft = CampClockInDraftService.getInstance()
                .getCampClockInDraftByDraftKey(
                    "${taskInfo.uniqueKey}${taskInfo.taskId}${UserManagerService.getInstance().userInfo.userId}"
                )
            // The draft key joins uniqueKey, taskId and user id with no separator; for example,
            // uniqueKey "ab", taskId 12 and user 3 give "ab123". onBackPressed, the dialog and
            // clockInSuccess build the same key. Only non-empty stored values are applied, so
            // blank draft values never overwrite the fields.
            campClockInDraft?.let {
                if (!TextUtils.isEmpty(it.leftWeight)) {
                    etLeftWeight?.setText(it.leftWeight)
                }
                if (!TextUtils.isEmpty(it.rightWeight)) {
                    etRightWeight?.setText(it.rightWeight)
                }
                if (!TextUtils.isEmpty(it.leftWaistLine)) {
                    etLeftWaistLine?.setText(it.leftWaistLine)
                }
                if (!TextUtils.isEmpty(it.rightWaistLine)) {
                    etRightWaistLine?.setText(it.rightWaistLine)
                }
                if (!TextUtils.isEmpty(it.feeling)) {
                    etYourFeeling?.setText(it.feeling)
                }
                if (!TextUtils.isEmpty(it.leftPic)) {
                    leftPic = it.leftPic
                    ImageLoader.getInstance().showImage(this, File(leftPic), ivLeftPic)
                }
                if (!TextUtils.isEmpty(it.rightPic)) {
                    rightPic = it.rightPic
                    ImageLoader.getInstance().showImage(this, File(rightPic), ivRightPic)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Swaps only when both photos exist, so a single photo is never moved into the other
            // slot; both views are then reloaded from the swapped paths.
            R.id.iv_exchange -> {
                //图片交换
                if (!TextUtils.isEmpty(leftPic) && !TextUtils.isEmpty(rightPic)) {
                    //local路径交换
                    val temPath = leftPic
                    leftPic = rightPic
                    rightPic = temPath
                    //重新显示图片
                    ImageLoader.getInstance().showImage(this, File(leftPic), ivLeftPic)
                    ImageLoader.getInstance().showImage(this, File(rightPic), ivRightPic)
                }
            }
            // The picker opens only when requestPerssions returns true for camera and storage with
            // request code 4; otherwise this tap opens nothing.
            R.id.rl_left_camera -> {
                //开营前相机
                if (PermissionUtils.requestPerssions(
                        this,
                        4,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    openMatisse(TYPE_LEFT)
                }
            }
            R.id.rl_right_camera -> {
                //开营后相机
                if (PermissionUtils.requestPerssions(
                        this,
                        4,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    openMatisse(TYPE_RIGHT)
                }
            }
            // Checks run in a fixed order, and the first failure shows a toast and returns. The
            // order is feeling, before photo, after photo, the required measurements for the last
            // period, then the value ranges.
            R.id.btn_release -> {
                val leftWeight = etLeftWeight?.text.toString()
                val rightWeight = etRightWeight?.text.toString()
                val leftWaistLine = etLeftWaistLine?.text.toString()
                val rightWaistLine = etRightWaistLine?.text.toString()
                val yourFeeling = etYourFeeling?.text.toString()

                //准备参数
                val map = HashMap<String, Any>()
                // taskId is put in first, but the map is sent only if every check below passes.
                taskInfo.let {
                    val taskId = it.taskId
                    map["taskId"] = taskId
                }
                if (TextUtils.isEmpty(yourFeeling)) {
                    ToastUtils.showToastCenter(this, "请输入您的感受")
                    return
                }
                map["content"] = yourFeeling
                if (TextUtils.isEmpty(leftPic)) {
                    ToastUtils.showToastCenter(this, "请选择开营前图片")
                    return
                }
                if (TextUtils.isEmpty(rightPic)) {
                    ToastUtils.showToastCenter(this, "请选择开营后图片")
                    return
                }


                // For the last period with finishType 1, all four measurements become required;
                // otherwise they stay optional.
                if (taskInfo.isLast == 1 && taskInfo.finishType == 1) {
                    //最后一期
                    if (TextUtils.isEmpty(leftWeight)) {
                        ToastUtils.showToastCenter(this, "请填写正常的体重哦")
                        return
                    }
                    if (TextUtils.isEmpty(rightWeight)) {
                        ToastUtils.showToastCenter(this, "请填写正常的体重哦")
                        return
                    }
                    if (TextUtils.isEmpty(leftWaistLine)) {
                        ToastUtils.showToastCenter(this, "请填写正常的腰围哦")
                        return
                    }
                    if (TextUtils.isEmpty(rightWaistLine)) {
                        ToastUtils.showToastCenter(this, "请填写正常的腰围哦")
                        return
                    }
                }

                // An empty weight passes, but a filled one must parse to an integer from 50 to 400
                // inclusive, so 45 or 401 shows the weight toast. Waistlines below are checked the
                // same way against 30 to 150.
                if ((TextUtils.isEmpty(leftWeight) || leftWeight.toInt() in 50..400) &&
                    (TextUtils.isEmpty(rightWeight) || rightWeight.toInt() in 50..400)) {
                   //认为输入的正常
                } else {
                    //认为输入异常
                    ToastUtils.showToastCenter(this, "请填写正常的体重哦")
                    return
                }

                if((TextUtils.isEmpty(leftWaistLine) || leftWaistLine.toInt() in 30..150) &&
                    (TextUtils.isEmpty(rightWaistLine) || rightWaistLine.toInt() in 30..150)){
                    //认为输入的正常
                }else{
                    //认为输入异常
                    ToastUtils.showToastCenter(this, "请填写正常的腰围哦")
                    return
                }

                // Only filled measurements are added, as integers, so the map has no key for an
                // omitted value.
                if (!TextUtils.isEmpty(leftWeight)) {
                    map["beforeWeight"] = leftWeight.toInt()
                }
                if (!TextUtils.isEmpty(rightWeight)) {
                    map["afterWeight"] = rightWeight.toInt()
                }
                if (!TextUtils.isEmpty(leftWaistLine)) {
                    map["beforeWaistline"] = leftWaistLine.toInt()
                }
                if (!TextUtils.isEmpty(rightWaistLine)) {
                    map["afterWaistline"] = rightWaistLine.toInt()
                }
                map["isHide"] = 0
                // Photos go as local paths beside the map. This activity was passed to the
                // presenter as its LibDetailClockInCallBack, and the results come back through
                // those methods.
                presenter?.clockIn(leftPic, rightPic, map)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves both photos unchanged. Only the first path is used, matching
        // maxSelectable(1), and an empty list keeps the previous photo.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                TYPE_LEFT -> {
                    //相机
                    val mSelected = Matisse.obtainPathResult(data)
                    if (mSelected.size > 0) {
                        leftPic = mSelected[0]
                        ImageLoader.getInstance().showImage(this, File(leftPic), ivLeftPic)
                    }
                }
                TYPE_RIGHT -> {
                    //相机
                    val mSelected = Matisse.obtainPathResult(data)
                    if (mSelected.size > 0) {
                        rightPic = mSelected[0]
                        ImageLoader.getInstance().showImage(this, File(rightPic), ivRightPic)
                    }
                }
            }
        }
    }

    /**
     * Opens the picker for a single image, with camera capture through the given file provider;
     * code comes back as requestCode in onActivityResult.
     */
    private fun openMatisse(code: Int) {
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)//设置类型//有gif
            .countable(true)//显示选择数字
            .capture(true)//设置捕获拍照
            .captureStrategy(CaptureStrategy(true, "com.pelrazo.action.fileprovider", "pelrazo"))
            .maxSelectable(1)// 最多选择
            .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .originalEnable(true)//启用原图
            .maxOriginalSize(10)//原图大小上限
            .autoHideToolbarOnSingleTap(true)
            .forResult(code)//请求Code
    }

    /**
     * Uses the plain dialog: confirm just closes the screen, while cancel also deletes the stored
     * draft for this task before closing.
     */
    override fun uploadFailed(uploadBean: LibDetailClockListBean?) {
        showCommonTitleDialog("图片上传失败，请切换网络后重试")
    }

    override fun clockInSuccess(clockInBean: ClockInBean?) {
        // A null bean or null info ends here with no effect, leaving the screen open.
        if (clockInBean != null && clockInBean.info != null) {
            val info = clockInBean.info

            //删除草稿
            val campClockInDraft = CampClockInDraftService.getInstance()
                .getCampClockInDraftByDraftKey(
                    "${taskInfo.uniqueKey}${taskInfo.taskId}${UserManagerService.getInstance().userInfo.userId}"
                )
            // The submitted check-in no longer needs a draft, so it is deleted before the events
            // are posted and the next screen opens.
            campClockInDraft?.let {
                CampClockInDraftService.getInstance().deleteByData(it)
            }

            //EventBus发送刷新数据
            EventBus.getDefault().post(LibDetailMessageEvent(LibDetailMessageEvent.TASK_CLOCK_SUCCESS, taskInfo.taskId))
            // After TASK_CLOCK_SUCCESS is posted with the task id, hasLack 0 opens the success
            // screen with planId. hasLack 1 opens the dynamic detail route, passing noteId under
            // the taskId extra. Any other value only closes this screen.
            if (info?.hasLack == 0) {
                EventBus.getDefault().post(LibDetailMessageEvent(7))
                info.recommendData?.taskId = taskInfo.taskId
                taskInfo.let {
                    DetailPath.openCampClockSuccessActivity(this, taskInfo.planId, info)
                }
            }
            if (info?.hasLack == 1) {
                ARouter.getInstance().build("/detail/libDetailDynamicDetailActivity")
                    .withInt("hasLack", info.hasLack)
                    .withInt("taskId", info.noteId)
                    .withString("source", "sourceClock")
                    .withParcelable("clockInBean", info)
                    .navigation()
            }
            finish()
        }
    }

    override fun clockInFailed(error: String?) {

    }

    /*CommonTitleDialog*/
    private val commonTitleDialog by lazy {
        // One dialog instance is reused, and each show call resets its title, buttons and
        // listener, so the latest call's isSaveDraft decides what confirm does.
        CommonTitleDialog()
    }

    /**
     * With isSaveDraft true the buttons read save draft and don't save; with false they read
     * confirm and cancel. Both buttons finish the activity in either mode.
     */
    private fun showCommonTitleDialog(title: String, isSaveDraft: Boolean = false) {
        commonTitleDialog.apply {
            setLocal(BaseDialogFragment.Local.CENTER)
            setWidth(1)
            setTitle(title)
            setBtnConfirmText(if (isSaveDraft) "保存草稿" else "确定")
            setBtnCancelText(if (isSaveDraft) "不保存" else "取消")
            setOnCommonTitleDialogClickListener(object : CommonTitleDialog.OnCommonTitleDialogClickListener {
                override fun onConfirmBtnClick(dialog: CommonTitleDialog) {
                    if (isSaveDraft) {
                        //保存草稿，
                        val campClockInDraftBean = CampClockInDraftBean()
                        // insertOrReplace with the same key overwrites any earlier draft for this
                        // task and user, and it stores every field even when empty.
                        campClockInDraftBean.setCampDraftKey("${taskInfo.uniqueKey}${taskInfo.taskId}${UserManagerService.getInstance().userInfo.userId}")
                        campClockInDraftBean.setLeftPic(leftPic)
                        campClockInDraftBean.setRightPic(rightPic)
                        campClockInDraftBean.setLeftWeight(etLeftWeight?.text.toString())
                        campClockInDraftBean.setRightWeight(etRightWeight?.text.toString())
                        campClockInDraftBean.setLeftWaistLine(etLeftWaistLine?.text.toString())
                        campClockInDraftBean.setRightWaistLine(etRightWaistLine?.text.toString())
                        campClockInDraftBean.setFeeling(etYourFeeling?.text.toString())
                        CampClockInDraftService.getInstance().insertOrReplace(campClockInDraftBean)
                    }
                    super.onConfirmBtnClick(dialog)
                    finish()
                }

                override fun onCancelBtnClick(dialog: CommonTitleDialog) {
                    super.onCancelBtnClick(dialog)
                    //不保存,先 删除草稿
                    val campClockInDraft = CampClockInDraftService.getInstance()
                        .getCampClockInDraftByDraftKey(
                            "${taskInfo.uniqueKey}${taskInfo.taskId}${UserManagerService.getInstance().userInfo.userId}"
                        )
                    // Cancel deletes the stored draft in both modes, so declining to save also
                    // discards an earlier draft.
                    campClockInDraft?.let {
                        CampClockInDraftService.getInstance().deleteByData(it)
                    }
                    finish()
                }
            })

            show(supportFragmentManager)

        }
    }

    /**
     * Decides whether leaving would lose anything. With a stored draft, the screen exits silently
     * only when all seven values match it; without one, only when everything is empty. For
     * example, a draft whose feeling is "a" while the field now reads "ab" brings up the save
     * prompt.
     */
    override fun onBackPressed() {
        KeyboardUtil.closeKeyboard(this)
        //保存草稿逻辑。判断草稿页面内容和数据库草稿一致，如果一致，直接退出界面，否则二次确认保存草稿框。
        val campClockInDraft = CampClockInDraftService.getInstance()
            .getCampClockInDraftByDraftKey(
                "${taskInfo.uniqueKey}${taskInfo.taskId}${UserManagerService.getInstance().userInfo.userId}"
            )
        if (campClockInDraft != null) {
            if (campClockInDraft.leftPic == leftPic &&
                campClockInDraft.rightPic == rightPic &&
                campClockInDraft.leftWeight == etLeftWeight?.text.toString() &&
                campClockInDraft.rightWeight == etRightWeight?.text.toString() &&
                campClockInDraft.leftWaistLine == etLeftWaistLine?.text.toString() &&
                campClockInDraft.rightWaistLine == etRightWaistLine?.text.toString() &&
                campClockInDraft.feeling == etYourFeeling?.text.toString()
            ) {
                finish()
            } else {
                showCommonTitleDialog("是否保存草稿\n将此次编辑内容保留", isSaveDraft = true)
            }
        } else {
            if (TextUtils.isEmpty(leftPic) &&
                TextUtils.isEmpty(rightPic) && TextUtils.isEmpty(etLeftWeight?.text.toString()) &&
                TextUtils.isEmpty(etRightWeight?.text.toString()) && TextUtils.isEmpty(etLeftWaistLine?.text.toString())
                &&
                TextUtils.isEmpty(etRightWaistLine?.text.toString()) && TextUtils.isEmpty(etYourFeeling?.text.toString())
            ) {
                finish()
            } else {
                //草稿都没有。
                showCommonTitleDialog("是否保存草稿\n将此次编辑内容保留", isSaveDraft = true)
            }
        }
    }

    /**
     * Sticky, so a task posted before this activity registers still arrives; only type 2 events
     * carry a task for this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getInfo(info: TaskInfoEvent) {
        if (info.type == 2) {
            taskInfo = info.taskInfo
            // Removing the sticky event stops it from being delivered again to later
            // registrations, including a recreated instance of this screen.
            EventBus.getDefault().removeStickyEvent(info)
            //再重新显示UI
            if (isInitView) {
                updateView()
            }
        }
    }
}
