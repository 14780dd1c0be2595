/*
 * Screen for adding or editing a habit in one scene: the user picks weekdays in a one-row grid,
 * picks a notice time in a bottom dialog, then saves. onCreate injects sceneId and the title,
 * builds the views, then asks the presenter for the scene info. getSceneInfoSuccess stores the
 * info in data and preselects the days and the time from it. save turns the chosen days into a
 * JSON array of week numbers and calls customJoin or customUpdate, depending on data's isJoin. The
 * presenter answers through joinSuccess or updateSuccess; both post EventBus events and close the
 * screen.
 */
package com.pelrazo.habit.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.glide.ImageLoader
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.widget.RoundImageView
import com.pelrazo.base.widget.pickerview.builder.TimePickerBuilder
import com.pelrazo.base.widget.pickerview.view.TimePickerView
import com.pelrazo.framework.arouter.path.HabitPath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.habit.HabitSceneInfoBean
import com.pelrazo.habit.R
import com.pelrazo.habit.bean.LibHabitMessageBean
import com.pelrazo.habit.bean.LibHabitTimeBean
import com.pelrazo.habit.callback.LibHabitAddHabitCallBack
import com.pelrazo.habit.presenter.LibHabitAddHabitPresenter
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

@Route(path = HabitPath.LIB_HABIT_ADD_HABIT_ACTIVITY)
class LibHabitAddHabitActivity : AbtMvpActivity<LibHabitAddHabitPresenter>(),
    LibHabitAddHabitCallBack, View.OnClickListener {

    private var tvCancel: TextView? = null
    private var tvSave: TextView? = null
    private var tvEveryDay: TextView? = null
    private var tvSelectTime: TextView? = null
    private var rvTime: RecyclerView? = null
    private var ivPic: RoundImageView? = null
    private var tvTitleTop: TextView? = null
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var tvAdd: TextView? = null

    /**
     * Stays 0 when the Intent has no "sceneId" extra; it is passed to getSceneInfo and sent with
     * every save.
     */
    @Autowired
    @JvmField
    var sceneId = 0

    @Autowired(name = "title")
    @JvmField
    var topTitle = "趁早行动"
    private var timeAdapter: BaseQuickAdapter<LibHabitTimeBean, BaseViewHolder>? = null
    /**
     * List order is the link between a grid position and a week number: position i stands for week
     * value i + 1 in both save and getSceneInfoSuccess, so reordering these entries shifts every
     * saved day.
     */
    private val timeList: ArrayList<LibHabitTimeBean> by lazy {
        arrayListOf<LibHabitTimeBean>(
            LibHabitTimeBean("一", false),
            LibHabitTimeBean("二", false),
            LibHabitTimeBean("三", false),
            LibHabitTimeBean("四", false),
            LibHabitTimeBean("五", false),
            LibHabitTimeBean("六", false),
            LibHabitTimeBean("日", false),
        )
    }
    /**
     * Null until the picker confirms a time or the server's noticeTime is parsed; save refuses to
     * send while it is null.
     */
    private var selectDate: Date? = null
    /**
     * Built on the first tap of rl_select_time, so initTimePicker runs at most once per activity.
     */
    private val timePicker: TimePickerView by lazy {
        initTimePicker()
    }
    /**
     * Null until getSceneInfoSuccess runs; while it is null, neither isJoin branch in save matches
     * and nothing is sent.
     */
    private var data: HabitSceneInfoBean.InfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before requestData, because requestData reads sceneId.
        ARouter.getInstance().inject(this@LibHabitAddHabitActivity)
        statusBarColor(ResUtils.getColor(this, R.color.mainBgColor))
        initView()
        requestData(0)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        presenter?.getSceneInfo(sceneId)
    }

    override fun initView() {
        super.initView()
        tvTitleTop = findViewById(R.id.tv_title_common_top)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        tvAdd = findViewById(R.id.tv_add)
        tvCancel = findViewById(R.id.tv_cancel)
        tvSave = findViewById(R.id.tv_save)
        tvEveryDay = findViewById(R.id.tv_every_day)
        tvSelectTime = findViewById(R.id.tv_select_time)
        rvTime = findViewById(R.id.rv_time)
        ivPic = findViewById(R.id.iv_pic)
        findViewById<ImageView>(R.id.iv_left_common_top).setOnClickListener(this@LibHabitAddHabitActivity)
        findViewById<RelativeLayout>(R.id.rl_select_time).setOnClickListener(this@LibHabitAddHabitActivity)
        tvCancel?.setOnClickListener(this@LibHabitAddHabitActivity)
        tvSave?.setOnClickListener(this@LibHabitAddHabitActivity)
        tvEveryDay?.setOnClickListener(this@LibHabitAddHabitActivity)

        // Seven columns, so the seven day items fill exactly one row.
        rvTime?.layoutManager = GridLayoutManager(this@LibHabitAddHabitActivity, 7)
        //创建布局和列表的Item项个数
        timeAdapter = object : BaseQuickAdapter<LibHabitTimeBean, BaseViewHolder>(
            R.layout.lib_habit_item_add_habit_time,
            timeList
        ) {
            override fun convert(holder: BaseViewHolder, item: LibHabitTimeBean) {
                holder.getView<TextView>(R.id.tv_text).apply {
                    text = item.time
                    isSelected = item.isSelect
                }
            }
        }
        rvTime?.adapter = timeAdapter

        // Flips a single day; notifyItemChanged rebinds only that cell so its isSelected state
        // redraws.
        timeAdapter?.setOnItemClickListener { _, _, position ->
            timeList[position].isSelect = !timeList[position].isSelect
            timeAdapter?.notifyItemChanged(position)
        }
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_habit_activity_add_habit
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_left_common_top, R.id.tv_cancel -> {
                finish()
            }

            R.id.tv_save -> {
                save()
            }

            // Selects all seven days; there is no matching action that clears them.
            R.id.tv_every_day -> {
                for (libHabitTimeBean in timeList) {
                    libHabitTimeBean.isSelect = true
                }
                timeAdapter?.notifyDataSetChanged()
            }

            R.id.rl_select_time -> {
                timePicker.show()
            }
        }
    }

    private fun save() {
        // At least one day must be selected before anything else is checked.
        val anySelect = timeList.firstOrNull { it.isSelect }
        if (anySelect == null) {
            ToastUtils.showToastCenter(this, "请选择日期")
            return
        }

        val weekJson = JSONArray()
        for (libHabitTimeBean in timeList) {
            if (libHabitTimeBean.isSelect) {
                // Converts list positions to 1-based week numbers, e.g. selecting positions 0 and
                // 4 gives [1,5].
                weekJson.put(timeList.indexOf(libHabitTimeBean) + 1)
            }
        }

        val params = HashMap<String, Any>()
        params["sceneId"] = sceneId
        //是否每天
        params["isEveryday"] = timeList.firstOrNull { !it.isSelect }?.let { 0 } ?: 1
        params["week"] = weekJson.toString()
        val selectDate = selectDate
        if (selectDate != null) {
            // Only hour and minute are sent, e.g. "07:30".
            params["noticeTime"] = DateUtils.date2String(selectDate, "HH:mm")
            // isJoin 0 creates the habit and 1 updates it; any other value, or null data, sends
            // nothing and shows no message.
            if (data?.isJoin == 0) {
                presenter?.customJoin(params)
            } else if (data?.isJoin == 1) {
                presenter?.customUpdate(params)
            }
        } else {
            ToastUtils.showToastCenter(this@LibHabitAddHabitActivity,"请选择时间")
        }
    }

    private fun initTimePicker(): TimePickerView {
      // The allowed range runs from January twenty years back to December twenty years ahead; of
      // the six picker columns, only the fourth and fifth are enabled.
      val     startDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -20)
        startDate[Calendar.MONTH] = 0

        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 20)
        endDate[Calendar.MONTH] = 11

        val selectedDate = Calendar.getInstance()

        val pvTime = TimePickerBuilder(
            this
        ) { date, v -> //选中事件回调
            selectDate = date
            tvSelectTime?.text = DateUtils.getDetailChineseTime(date)
            Log.i("pvTime", "onTimeSelect")
        }.setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
            .setTitleText("设定时间")
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setLabel("年", "月", "", "", "", "") //设置空字符串以隐藏单位提示
            .setRangDate(startDate, endDate)
            .setDate(selectedDate) //初始化默认数据
            .isDialog(true) //是否显示为对话框样式
            .addOnCancelClickListener { view -> Log.i("pvTime", "onCancelClickListener") }
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3.0f)
            .setTextColorCenter(ResUtils.getColor(this, R.color.black)) //设置选中项文字颜色
            .setTextColorOut(ResUtils.getColor(this, R.color.black)) //设置没有被选中项文字的颜色
            .isBold(true)
            .isAlphaGradient(true)
            .build()

        // Stretches the dialog content to full width with no side margins and pins it to the
        // bottom.
        val mDialog = pvTime.dialog
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = params

        // The window can be null; the slide animation, bottom gravity and 0.3 dim are applied only
        // when it exists.
        val dialogWindow = mDialog.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f)
        }
        return pvTime
    }

    override fun createPresenter(): LibHabitAddHabitPresenter? {
        return LibHabitAddHabitPresenter(this)
    }

    override fun needImmersive(): Boolean {
        return true
    }

    override fun getSceneInfoSuccess(sceneInfoBean: HabitSceneInfoBean) {
        sceneInfoBean?.info?.let {
            data = it
            tvTitleTop?.text = topTitle
            tvTitle?.text = it.name
            tvContent?.text = it.subName
            ImageLoader.getInstance().showImage(this, it.coverUrl, ivPic)
            // isEveryday 0 selects only the listed days, 1 selects all of them, and any other
            // value leaves the grid unchanged.
            when (it.isEveryday) {
                0 -> {
                    // Each week value is treated as 1-based, e.g. 3 selects list index 2.
                    for (weekDay in it.week) {
                        timeList[weekDay - 1].isSelect = true
                    }
                    timeAdapter?.notifyDataSetChanged()
                }

                1 -> {
                    for (libHabitTimeBean in timeList) {
                        libHabitTimeBean.isSelect = true
                    }
                    timeAdapter?.notifyDataSetChanged()
                }
                else -> {}
            }
            // The server time is parsed with seconds ("HH:mm:ss"), while save sends it back
            // without them ("HH:mm").
            if (!TextUtils.isEmpty(it.noticeTime)) {
                selectDate = DateUtils.string2Date(it.noticeTime, "HH:mm:ss")
                tvSelectTime?.text = DateUtils.getDetailChineseTime(selectDate)
            }
            // isJoin sets both the button label and the page name passed to setCurActivity; other
            // values change neither.
            when (it.isJoin) {
                0 -> {
                    tvAdd?.text = "添加习惯"
                    setCurActivity("添加习惯页")
                }
                1 -> {
                    tvAdd?.text = "编辑习惯"
                    setCurActivity("编辑习惯页")
                }
            }
        }
    }

    override fun getDataFailed() {

    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Posts MessageEvent(41) on the default EventBus before closing the screen.
     */
    override fun updateSuccess() {
        ToastUtils.showToastCenter(this, "保存成功")
        EventBus.getDefault().post(MessageEvent(41))
        finish()
    }

    /**
     * Setting isJoin to 1 makes any later save on this data take the update branch. Both events
     * are posted, then the habit calendar opens for sceneId before this screen finishes.
     */
    override fun joinSuccess() {
        data?.isJoin = 1
        ToastUtils.showToastCenter(this, "添加成功")
        EventBus.getDefault().post(MessageEvent(41))
        EventBus.getDefault().post(LibHabitMessageBean(0))
        HabitPath.openHabitCalendarActivity(this, sceneId)
        finish()
    }
}
