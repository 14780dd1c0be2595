/*
 * Shows a plan or task description as styled HTML in a WebView; for video tasks it also shows a
 * header with name, duration, calories, and buttons for rule and equipment dialogs. Routed
 * arguments are injected in onCreate, and they choose between plan mode and task mode. Task data
 * arrives separately, as a sticky TaskInfoEvent. That event may come before or after initView, so
 * taskInfo and isInitView together decide when the header and WebView are refreshed. In plan mode,
 * scrolling to the bottom is reported to the host LibDetailPlanActivity, and a SCROLL_TOP message
 * resets the scroll position.
 */
package com.pelrazo.detail.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.base.BaseActivity
import com.pelrazo.base.template.universal.AbtUniversalFragment
import com.pelrazo.base.util.ABImmersiveUtils
import com.pelrazo.base.util.DateUtils
import com.pelrazo.base.util.DensityUtils
import com.pelrazo.base.util.DeviceUtils
import com.pelrazo.base.util.StringUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.detail.R
import com.pelrazo.detail.activity.LibDetailPlanActivity
import com.pelrazo.detail.bean.EquipmentDialogBean
import com.pelrazo.detail.dialog.LibDetailEquipDialog
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.TaskInfoEvent
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent
import com.pelrazo.framework.bean.detail.TagBean
import com.pelrazo.framework.bean.detail.TaskInfoBean
import com.pelrazo.framework.dialog.CommonRuleDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = DetailPath.LIB_DETAIL_PLAN_DETAIL_FRAGMENT)
class LibDetailPlanDetailFragment : AbtUniversalFragment() {
    //RouterStart
    @JvmField @Autowired(name = "describe") var describe: String? = ""
    /**
     * Either "sourcePlan" or "sourceTask" selects the layout mode in initView; any other value
     * leaves the layout's own visibility.
     */
    @JvmField @Autowired(name = "source") var source: String? = "sourcePlan"
    @JvmField @Autowired(name = "showTips") var showTips = true
    /**
     * Only "taskTypeVideo" shows the task header and wires its dialogs.
     */
    @JvmField @Autowired(name = "taskType") var taskType: String? = "taskTypeAudio"
    //RouterEnd

    private var svRoot: NestedScrollView? = null
    private var rlRoot: RelativeLayout? = null
    private var webView: WebView? = null
    private var llBottom: LinearLayout? = null
    private var tvContent: TextView? = null
    private var llTaskVideo: LinearLayout? = null
    private var tvTaskName: TextView? = null
    private var tvTime: TextView? = null
    private var ivTime: ImageView? = null
    private var llTime: LinearLayout? = null
    private var tvCalories: TextView? = null
    private var ivCalories: ImageView? = null
    private var llRuleEquip: LinearLayout? = null
    private var llRule: LinearLayout? = null
    private var llEquipment: LinearLayout? = null
    /**
     * Set only in initView, so getTaskInfo knows whether the views exist before touching them.
     */
    private var isInitView = false
    private val ruleDialog: CommonRuleDialog by lazy { CommonRuleDialog() }
    private val equipDialog: LibDetailEquipDialog by lazy { LibDetailEquipDialog() }
    /**
     * Read with !! by the click handlers and updateView, so those throw if no task event has been
     * delivered yet.
     */
    var taskInfo: TaskInfoBean.InfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before register: a sticky event can be delivered during register, and
        // getTaskInfo checks source, which needs the injected value.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_detail_fragment_plan_detail
    }

    override fun initView(v: View?) {

        //region -------------views initialization-----------------------
        if (null != v) {
            svRoot = v.findViewById(R.id.sv_root)
            rlRoot = v.findViewById(R.id.rl_root)
            webView = v.findViewById(R.id.webView)
            llBottom = v.findViewById(R.id.ll_bottom)
            tvContent = v.findViewById(R.id.tv_content)
            tvTaskName = v.findViewById(R.id.tv_task_name)
            tvTime = v.findViewById(R.id.tv_time)
            ivTime = v.findViewById(R.id.iv_time)
            llTime = v.findViewById(R.id.ll_time)
            tvCalories = v.findViewById(R.id.tv_calories)
            ivCalories = v.findViewById(R.id.iv_calories)
            llRuleEquip = v.findViewById(R.id.ll_rule_equip)
            llRule = v.findViewById(R.id.ll_rule)
            llEquipment = v.findViewById(R.id.ll_equip)
            llTaskVideo = v.findViewById(R.id.ll_task_video)
        }
        //endregion

        //region ----------init sources--------------------------
        isInitView = true
        if (source == "sourcePlan") {
            llTaskVideo?.visibility = View.GONE
            llBottom?.visibility = View.VISIBLE
        } else if (source == "sourceTask") {
            if (taskType == "taskTypeVideo") {
                llTaskVideo?.visibility = View.VISIBLE

                /**
                 * 运动规则
                 */
                ViewUtils.setOnClick(llRule) {
                    val rule = taskInfo!!.rule
                    showRuleDialog("日课", rule)
                }

                /**
                 * 装备信息
                 */
                ViewUtils.setOnClick(llEquipment) {
                    showEquipDialog()
                }

                // Covers a sticky event that was delivered in onCreate, before the views existed.
                if (taskInfo != null) { //如果传递过来了，就更新view
                    updateView()
                }
            } else {
                llTaskVideo?.visibility = View.GONE
            }
            llBottom?.visibility = View.GONE
        }
        //endregion

        //region-----------init bottom text-------------------------
        if (showTips) {
            tvContent?.text = "上滑查看同学心得"
        } else {
            tvContent?.text = "上滑查看目录"
        }

        //endregion

        //region --------------init webview---------------
        initWebView()
        //endregion

        //region-------------处理 子控件滚动到底部，让父控件滚动------------
        svRoot?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val bottomDistance = v.getChildAt(0).measuredHeight - v.measuredHeight
            if (scrollY == bottomDistance) {
                // Only plan mode hands the scroll over to the activity.
                if (activity is LibDetailPlanActivity && source == "sourcePlan") {
                    (activity as LibDetailPlanActivity).webChildScrollBottom()
                }
            }
        })
        //endregion

    }

    /**
     * region init webview
     */
    private fun initWebView() {
        // Task data, when present, replaces the describe argument.
        if (taskInfo != null) {
            describe = taskInfo!!.describe
        }
        // The description passes through StringUtils.replaceSpecialChar and is then wrapped in a
        // page that links the asset stylesheet index.css.
        val data = "<html><header><link rel=\"stylesheet\" href=\"file:///android_asset/index.css\" type=\"text/css\"></header><body>" + StringUtils.replaceSpecialChar(describe) + "</body></html>"
        webView?.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView?.setVerticalScrollBarEnabled(false)
        webView?.setVerticalScrollbarOverlay(false)
        webView?.setHorizontalScrollBarEnabled(false)
        webView?.setHorizontalScrollbarOverlay(false)
        webView?.loadDataWithBaseURL("file:///android_asset/",
                data, "text/html", "UTF-8", null)
        webView?.reload()
        Log.i("asdasd-------------", data)
    }

    /**
     * endregion
     */


    private fun updateView() {
        // For example, taskIndex 3 and taskName "Core" give "Day3｜Core".
        tvTaskName!!.text = "Day${taskInfo!!.taskIndex}｜${taskInfo!!.taskName}"
        // The duration is truncated to whole seconds by toInt before DateUtils formats it.
        tvTime!!.text = DateUtils.secToTime(taskInfo!!.duration.toInt())
        // A calorie value of 0 hides both the icon and the number.
        if (taskInfo!!.calorie == 0) {
            ivCalories?.visibility = View.GONE
            tvCalories?.visibility = View.GONE
        } else {
            ivCalories?.visibility = View.VISIBLE
            tvCalories?.visibility = View.VISIBLE
            tvCalories?.text = taskInfo?.calorie.toString()
        }
        // Only planType 1 shows and 2 hides the rule and equipment row; a null or other value
        // leaves its visibility unchanged.
        taskInfo!!.planType?.let {
            if (it.toInt() == 1) llRuleEquip?.visibility = View.VISIBLE
            else if (it.toInt() == 2) llRuleEquip?.visibility = View.GONE
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getTaskInfo(info: TaskInfoEvent) {
        // Events of another type, or any event in plan mode, are ignored and stay sticky.
        if (source != "sourcePlan" && info.type == 5) {
            taskInfo = info.taskInfo
            describe = taskInfo!!.describe
            // Removing the sticky event keeps it from being delivered again on a later register.
            EventBus.getDefault().removeStickyEvent(info)
            // Before initView, the data is only stored; initView applies it later, although its
            // updateView call runs only for video tasks.
            if (isInitView) {
                updateView()
                initWebView()
            }
        }
    }

    //总详情大页面，发送来的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDetailMessage(msg: LibDetailMessageEvent) {
        // Other message types are ignored here.
        if (msg.type == LibDetailMessageEvent.SCROLL_TOP) {
            svRoot?.scrollTo(0, 0)
        }

    }


    override fun onDestroy() {
        // The WebView is stopped and destroyed before super, and the field is set to null so that
        // later ?. calls do nothing.
        webView?.let {
            it.stopLoading()
            it.webChromeClient = null
            it.destroy()
        }
        webView = null
        super.onDestroy()
        // Unregistering stops further events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }


    /**
     * show RuleDialog
     */
    private fun showRuleDialog(title: String, data: List<TagBean>) {
        // An empty rule list shows a toast instead of an empty dialog.
        if (data.isEmpty()) {
            ToastUtils.showToastCenter(requireContext(), "暂无数据")
        } else {
            ruleDialog.setData(data)
            ruleDialog.setTitle(title)
            ruleDialog.show(childFragmentManager)
        }
    }


    /**
     * show EquipmentDialog
     */
    private fun showEquipDialog() {
        val planDetail = taskInfo!!
        if (planDetail.equip.isEmpty()) {
            ToastUtils.showToastCenter(requireContext(), "暂无数据")
        } else {
            // Height is the screen height minus the status bar minus 44 sp in pixels; for example,
            // 2340 − 80 − 132 (at a scale of 3) gives 2128.
            equipDialog.setDialogHeight(DeviceUtils.getScreenHeight(context) - ABImmersiveUtils.getStatusBarHeight(context!!) - DensityUtils.sp2px(context, 44f))
            val dialogBean = EquipmentDialogBean(planDetail.equip, planDetail.relevant, planDetail.recommend)
            equipDialog.setData(dialogBean)
            // Throws if planId, planName or planType is null, if the host is not a BaseActivity,
            // or if curActivity is null.
            equipDialog.setEquipmentSensorsData(planDetail.planId!!.toInt(), planDetail.planName!!, planDetail.planType!!.toInt(), (requireActivity() as BaseActivity).curActivity!!)
            equipDialog.show(childFragmentManager)
        }

    }


}
