/*
 * Shows one task's detail page: a collapsing header with the task name, time, calories, rule and
 * equipment buttons and an audio player, above a tab strip and a pager of child fragments. The
 * task arrives as a sticky TaskInfoEvent, either before or after the views exist, so both initView
 * and getInfo call updateView, each only once the other side is ready. updateView fills the
 * header, builds the tabs from planType and, after layout, measures heights to set margins and the
 * collapse bounds minHeight and maxHeight. Audio events then pin the header open or let it
 * collapse. A task with an empty audioUrl counts as a picture detail: the player is hidden and
 * clock messages 0, 1 and 2 are posted on update, resume and pause.
 */
package com.pelrazo.detail.fragment

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.adapter.CacheFragmentStatePagerAdapter
import com.pelrazo.base.base.BaseActivity
import com.pelrazo.base.template.universal.AbtUniversalFragment
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.base.widget.xtablayout.XTabLayout
import com.pelrazo.detail.R
import com.pelrazo.detail.bean.EquipmentDialogBean
import com.pelrazo.detail.dialog.LibDetailEquipDialog
import com.pelrazo.detail.widget.LibDetailAudioLayout
import com.pelrazo.detail.widget.LibDetailThreeItemLinearLayout
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.audio.bean.AudioMessageEvent
import com.pelrazo.framework.bean.TaskInfoEvent
import com.pelrazo.framework.bean.detail.LibDetailClockMessage
import com.pelrazo.framework.bean.detail.TagBean
import com.pelrazo.framework.bean.detail.TaskInfoBean
import com.pelrazo.framework.dialog.CommonRuleDialog
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.lang.ref.WeakReference
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = DetailPath.LIB_DETAIL_TASK_INFO_AUDIO_FRAGMENT)
class LibDetailTaskInfoAudioFragment : AbtUniversalFragment(), View.OnClickListener,
    XTabLayout.OnTabSelectedListener {
    @JvmField
    var taskName: String? = ""


    private var llTopContent: LinearLayout? = null
    private var tvTaskName: TextView?= null
    private var tvTime: TextView ?= null
    private var tvCalories: TextView ?= null
    private var ivCalories: ImageView ?= null
    private var llRuleEquip: LinearLayout? = null


    private var audioLayout: LibDetailAudioLayout? = null//音乐播放





    /**
     * Set only by a progress message and never cleared here; onResume reads it to pin the header
     * open again.
     */
    private var isPlaying = false
    /**
     * Both dialogs are lazy, so they are built on the first click that shows them.
     */
    private val ruleDialog: CommonRuleDialog by lazy {
        CommonRuleDialog()
    }
    private val equipDialog: LibDetailEquipDialog by lazy { LibDetailEquipDialog() }
    /**
     * Assigned only in getInfo; reading it before then throws, and updateView and the click
     * handlers read it. isPicDetail returns false until it is assigned.
     */
    lateinit var taskInfo: TaskInfoBean.InfoBean


    private var tabLayout: XTabLayout? = null
    private var viewPager: ViewPager? = null
    private val tabList: ArrayList<String> by lazy { arrayListOf() }
    private var ctlTopView: CollapsingToolbarLayout? = null
    /**
     * Both stay 0 until the tab strip's layout listener in updateView runs; minHeight is the tab
     * height and maxHeight is header plus tab height, e.g. 600 + 120 = 720 px.
     */
    private var maxHeight = 0
    private var minHeight = 0
    /**
     * Set at the end of initView; getInfo checks it so updateView never runs before the views are
     * found.
     */
    private var isInitView = false

    private var llRule: LinearLayout? = null
    private var llEquipment: LinearLayout? = null
    private var llFilter: LibDetailThreeItemLinearLayout? = null
    private var planLayout: LinearLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the generated injector, which copies the "taskName" argument into taskName.
        ARouter.getInstance().inject(this)
        // The sticky TaskInfoEvent is delivered as soon as this registers, which can be before
        // initView; onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_detail_fragment_task_info_audio
    }

    override fun initView(v: View?) {
        v?.apply {
            ctlTopView = v.findViewById(R.id.ctl_top_view)
            tabLayout = v.findViewById(R.id.tabLayout)
            viewPager = v.findViewById(R.id.view_pager)


            llTopContent = v.findViewById(R.id.ll_top_content)
             tvTaskName =  v.findViewById(R.id.tv_task_name)
             tvTime = v.findViewById(R.id.tv_time)
             tvCalories = v.findViewById(R.id.tv_calories)
             ivCalories = v.findViewById(R.id.iv_calories)

             llRuleEquip = v.findViewById(R.id.ll_rule_equip)

            llRule= v.findViewById(R.id.ll_rule)
            llEquipment= v.findViewById(R.id.ll_equip)
            llFilter= v.findViewById(R.id.three_item_filter)

            audioLayout = v.findViewById(R.id.audio_layout)
            planLayout = v.findViewById(R.id.plan_layout)

        }


        // Throws if the layout lacks the rule or equipment row.
        llRule!!.setOnClickListener(this)
        llEquipment!!.setOnClickListener(this)
        tabLayout?.addOnTabSelectedListener(this)

        llRule?.setOnClickListener(this)
        llEquipment?.setOnClickListener(this)



        isInitView = true
        // Covers the case where getInfo already stored the task before the views existed.
        if (::taskInfo.isInitialized) {
            updateView()
        }

    }


    /**
     * Needs both the views and taskInfo; callers check isInitView and the taskInfo initialization
     * first.
     */
    private fun updateView(){
        if (isPicDetail()) {
            audioLayout?.visibility = View.GONE
            llTopContent?.setBackground(
                ResUtils.getDrawable(requireContext(), R.color.white)
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                llTopContent?.setForeground(null)
            }
            // Picture details post clock message 0 when filled; onResume and onPause post 1 and 2.
            EventBus.getDefault().post(LibDetailClockMessage(0))
        }

        audioLayout?.let {
            it.bindActivity(requireActivity())
            // duration is in seconds and throws if null; the same value fills tvTime below.
            it.setTotalTime(DateUtils.secToTime(taskInfo.duration!!))
            it.setTaskInfo(taskInfo)
        }

        // For taskIndex 3 and taskName "Run" this shows "Day3｜Run".
        tvTaskName!!.text = "Day"+taskInfo.taskIndex+"｜"+taskInfo.taskName
        tvCalories!!.text = taskInfo.calorie.toString()+""
        tvTime!!.text = DateUtils.secToTime(taskInfo.duration!!)

        // A calorie count of 0 hides both the icon and the number; any other value shows both.
        if (taskInfo.calorie == 0){
            ivCalories?.visibility = View.GONE
            tvCalories?.visibility = View.GONE
        }else{
            ivCalories?.visibility = View.VISIBLE
            tvCalories?.visibility = View.VISIBLE
            tvCalories?.text = taskInfo.calorie.toString()+""
        }

        initTabLayout()

        // Heights are 0 until layout, so this waits for the first layout pass, removes itself so
        // it runs once per updateView call, and moves planLayout down by the header's height.
        llTopContent!!.getViewTreeObserver()!!.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val topHeight = llTopContent!!.getHeight()
                llTopContent!!.getViewTreeObserver()!!.removeOnGlobalLayoutListener(this)
                val params =
                    planLayout?.layoutParams
                // Stops with an explicit exception when planLayout is missing or has no layout
                // params.
                if (params == null) {
                    throw NullPointerException("null cannot be cast to non-null type com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams")
                }
                val layoutParams = params as CollapsingToolbarLayout.LayoutParams
                layoutParams.topMargin = topHeight
                planLayout?.layoutParams = layoutParams
            }

        })

        // Runs once after the tab strip is laid out and sets the collapse bounds that
        // makeAudioPlayerExpand later applies.
        tabLayout!!.getViewTreeObserver()!!.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val topHeight = llTopContent!!.getHeight()
                val tab = tabLayout!!.getHeight()

                tabLayout!!.getViewTreeObserver()!!.removeOnGlobalLayoutListener(this)
                // Keeps the tab strip visible when the header is fully collapsed.
                ctlTopView?.setMinimumHeight(tabLayout!!.getHeight())
                minHeight = tabLayout!!.getHeight()
                maxHeight = llTopContent!!.getHeight() + tabLayout!!.getHeight()
                val params = llTopContent?.layoutParams
                if (params == null) {
                    throw NullPointerException("null cannot be cast to non-null type com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams")
                }
                val layoutParams = params as CollapsingToolbarLayout.LayoutParams

                if (isPicDetail()) {
                    // Picture details also reserve the rule/equipment row plus 16dp, e.g. a 120 px
                    // tab strip, a 90 px row and 48 px at density 3 give 258 px.
                    layoutParams.bottomMargin = tabLayout!!.getHeight()+llRuleEquip!!.height+ DensityUtils.dp2px(requireContext(), 16)
                }else{
                    layoutParams.bottomMargin = tabLayout!!.getHeight()
                }
                llTopContent?.layoutParams = layoutParams
            }

        })

    }

    /**
     * planType 1 gives two tabs and shows the rule/equipment row; 2 gives one tab and hides it;
     * any other value leaves the pager empty and the row as it was.
     */
    private fun initTabLayout() {
        tabList.clear()
        when(taskInfo.planType){
            1 -> {
                tabList.add("任务内容")
                tabList.add("任务动态")
                llRuleEquip?.visibility = View.VISIBLE
            }
            2 -> {
                tabList.add("任务内容")
                llRuleEquip?.visibility = View.GONE
            }
        }

        // One page per tab is kept alive, so switching tabs does not rebuild either child.
        viewPager!!.setOffscreenPageLimit(tabList.size)
        viewPager!!.setAdapter(object :
            CacheFragmentStatePagerAdapter(childFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence {
                return tabList[position]
            }

            override fun getCount(): Int {
                return tabList.size
            }

            // Position 0 is the content page with tips, 1 is the dynamic page for this plan and
            // task, and any other position gets the content page without tips.
            override fun createItem(position: Int): Fragment {
                val fragment: Fragment
                when (position) {
                    0 -> {
                        fragment = ARouter.getInstance()
                            .build("/detail/ibDetailPlanDetailFragment")
                            .withString(
                                "source",
                                "sourceTask"
                            )
                            .withString("describe", taskInfo!!.describe)
                            .withString("taskType", "taskTypeAudio")
                            .withBoolean(
                                "showTips",
                                true
                            ).navigation() as Fragment
                    }
                    1 -> {
                        fragment =  ARouter.getInstance()
                            .build("/detail/libDetailPlanDynamicFragment")
                            .withString(
                                "source",
                                "sourceTask"
                            )
                            .withInt("planId", taskInfo!!.planId!!)
                            .withInt("taskId", taskInfo!!.taskId!!)
                            .navigation() as Fragment
                    }
                    else -> {
                        fragment = ARouter.getInstance()
                            .build("/detail/ibDetailPlanDetailFragment")
                            .withString(
                                "source",
                                "sourceTask"
                            )
                            .withString("describe", taskInfo!!.describe)
                            .withString("taskType", "taskTypeAudio")
                            .navigation() as Fragment
                    }
                }
                 return fragment
            }
        })
        // After linking to the pager, the strip is cleared and refilled from tabList so it holds
        // one tab per title.
        tabLayout!!.setupWithViewPager(viewPager)
        tabLayout?.let {
            it.removeAllTabs()
        }

        for (title in tabList) {
            val tab = tabLayout!!.newTab()
            tab.text = title
            tabLayout?.let {
                it.addTab(tab)
            }
        }


    }

    override fun onResume() {
        super.onResume()

        if (isPicDetail()) {
            EventBus.getDefault().post(LibDetailClockMessage(1))
        }

        // After a one-second delay the header is pinned open again if audio has played; nothing is
        // posted when llTopContent is null.
        llTopContent?.postDelayed(Runnable { if (isPlaying) makeAudioPlayerExpand(true) }, 1000)
    }

    override fun onPause() {
        super.onPause()
        if (isPicDetail()) {
            EventBus.getDefault().post(LibDetailClockMessage(2))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_rule -> {
                // The rule dialog shows the task's rule list under the given title.
                showRuleDialog("日课规则",taskInfo.rule)
            }
            R.id.ll_equip -> {
                showEquipDialog()
            }

        }
    }


    /**
     * Only type 7 is handled, once: a fragment that has its task leaves a later event to the new
     * task page it is for. Removing the sticky event stops later registrations from receiving
     * the same task again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getInfo(info: TaskInfoEvent) {
        if (info.type == 7 && !::taskInfo.isInitialized) {
            taskInfo = info.taskInfo
            EventBus.getDefault().removeStickyEvent(info)

            // Otherwise initView calls updateView once the views exist.
            if (isInitView) {
                updateView()
            }


        }
    }

    /**
     * The three tab callbacks are empty; the pager is driven by setupWithViewPager.
     */
    override fun onTabSelected(tab: XTabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: XTabLayout.Tab?) {
    }

    override fun onTabReselected(tab: XTabLayout.Tab?) {
    }



    /**
     * 接收音频播放器消息，展开或收起顶部布局
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun acceptAudioMsg(msg: AudioMessageEvent ) {
        val content = msg.getContent()
        Log.e("====acceptAudioMsg===", msg.getType().toString() + "=====" + content)
        // Progress only records that audio has played; can-play, playing and speed-change pin the
        // header open; pause and completion release it.
        when (msg.getType()) {
            AudioMessageEvent.MSG_AUDIO_PROGRESS -> isPlaying = true
            AudioMessageEvent.MSG_AUDIO_CAN_PLAY, AudioMessageEvent.MSG_AUDIO_PLAYING, AudioMessageEvent.MSG_AUDIO_SPEED_CHANGE -> {
                makeAudioPlayerExpand(true)
            }
            AudioMessageEvent.MSG_AUDIO_PAUSE -> {
                makeAudioPlayerExpand(false)
            }
            AudioMessageEvent.MSG_AUDIO_ON_COMPLETION -> {
                makeAudioPlayerExpand(false)

            }
            else -> {}
        }
    }


    /**
     * Expanding pins the header and raises the collapse minimum to maxHeight so the header cannot
     * scroll away; collapsing switches to parallax with multiplier 0 and lowers the minimum to
     * minHeight. Before the layout listener runs, both heights are 0.
     */
    private fun makeAudioPlayerExpand(isExpand: Boolean) {
        if (isExpand) {
            val params =
                llTopContent?.layoutParams
            if (params == null) {
                throw NullPointerException("null cannot be cast to non-null type com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams")
            }
            val layoutParams = params as CollapsingToolbarLayout.LayoutParams
            layoutParams.collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
            llTopContent?.layoutParams = layoutParams

            ctlTopView?.setMinimumHeight(maxHeight)

        } else {
            if (!isExpand) {
                val params =
                    llTopContent?.layoutParams
                if (params == null) {
                    throw NullPointerException("null cannot be cast to non-null type com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams")
                }
                val layoutParams = params as CollapsingToolbarLayout.LayoutParams
                layoutParams.collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX
                layoutParams.parallaxMultiplier = 0f
                llTopContent?.layoutParams = layoutParams
                ctlTopView?.setMinimumHeight(minHeight)
            }
        }
    }


    /**
     * Adds nothing to the base request.
     */
    override fun requestData(page: Int) {
        super.requestData(page)
    }


    /**
     * Pairs with the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * An empty list shows a "no data" toast and opens no dialog; otherwise data and title are set
     * before show.
     */
    private fun showRuleDialog(title: String,data: List<TagBean>) {
        if (data.isEmpty()){
            ToastUtils.showToastCenter(requireContext(), "暂无数据");
            return
        }
        ruleDialog?.setData(data)
        ruleDialog?.setTitle(title)
        ruleDialog?.show(childFragmentManager)
    }

    private fun showEquipDialog() {
        // No equipment means a toast and no dialog; otherwise planId and planType must be non-null
        // and the host must be a BaseActivity whose curActivity is non-null, or these lines throw.
        if (taskInfo.equip.isEmpty()){
            ToastUtils.showToastCenter(requireContext(), "暂无数据");
            return
        }
        // Equipment, related and recommended lists travel together to the dialog.
        equipDialog.setData(EquipmentDialogBean(taskInfo.equip,taskInfo.relevant,taskInfo.recommend))
        equipDialog.setEquipmentSensorsData(taskInfo.planId!!,taskInfo.planName,taskInfo.planType!!,
        (requireActivity() as BaseActivity).curActivity!!
        )
        equipDialog.show(childFragmentManager)
    }

    /**
     * False until a task arrives, then true only when the task has no audio URL.
     */
    fun isPicDetail(): Boolean {
        return ::taskInfo.isInitialized && TextUtils.isEmpty(taskInfo.audioUrl)
    }



    // 创建Handler
    private inner class AudioHandler(activity: Fragment) : Handler() {
        var mActivity: WeakReference<Fragment> = WeakReference(activity)
        /**
         * Hands every message to the default Handler handling.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }
}
