/*
 * Shows a plan's task directory as two child fragments stacked in one container, with two tab
 * labels that switch between them. onCreate injects the route arguments (planInfoBean,
 * showLackTaskList), registers for EventBus and, when restoring, recovers the child fragments by
 * their saved class names. initView shows or hides the tab bar from the plan's type and join
 * state, then asks the presenter for the task list. getDataSuccess keeps the list, makes sure both
 * children exist and clicks the starting tab, and onClick relies on both children existing by
 * then. A FREE_CLASSES event opens the first task from the kept list.
 */
package com.pelrazo.detail.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.status.AbtPageStatusFragment
import com.pelrazo.detail.R
import com.pelrazo.detail.presenter.LibDetailPlanDirectoryPresenter
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.detail.TaskListBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 课程详情-计划目录tab
 */
@Route(path = DetailPath.LIB_DETAIL_PLAN_DIRECTORY_FRAGMENT)
class LibDetailPlanDirectoryFragment : AbtPageStatusFragment<LibDetailPlanDirectoryPresenter>(),
    BaseCallBack<TaskListBean>, View.OnClickListener {

    /**
     * Set by the ARouter injector in onCreate; initView and requestData read it, so reading it
     * before injection throws.
     */
    lateinit var planInfoBean: PlanInfoBean.InfoBean

    /**
     * Exposed as a plain field so the injector can assign it; it picks which tab getDataSuccess
     * selects first.
     */
    @JvmField
    var showLackTaskList: Boolean = false

    private var refreshFrame: RecyclerView? = null
    private var tvAllTask: TextView? = null
    private var tvLackTask: TextView? = null
    private var rlTopNavigation: LinearLayout? = null
    private var flContainer: FrameLayout? = null


    /**
     * Last task list delivered by the presenter; it stays null until getDataSuccess runs, so the
     * free-classes event does nothing before then.
     */
    private var data: TaskListBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, which reads planInfoBean.
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        // 恢复的时候，从fragmentManager中取回子Fragment，取不到则按类名重新创建
        savedInstanceState?.classLoader?.let {
            // The saved string is the child's class name, used both as its fragment tag and as the
            // class to reload. Looking it up by tag first reuses the instance the fragment manager
            // already restored rather than adding a second copy.
            if (!TextUtils.isEmpty(savedInstanceState.getString("allTaskFragment"))) {
                this.allTaskFragment =
                    childFragmentManager.findFragmentByTag(savedInstanceState.getString("allTaskFragment"))
                        ?: it.loadClass(savedInstanceState.getString("allTaskFragment")).newInstance() as Fragment
            }
            if (!TextUtils.isEmpty(savedInstanceState.getString("lackTaskFragment"))) {
                this.lackTaskFragment =
                    childFragmentManager.findFragmentByTag(savedInstanceState.getString("lackTaskFragment"))
                        ?: it.loadClass(savedInstanceState.getString("lackTaskFragment")).newInstance() as Fragment
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存子Fragment的类名，恢复时用作tag
        this.allTaskFragment?.let {
            // The class name matches the tag given when the child was added in getDataSuccess.
            outState.putString("allTaskFragment", it.javaClass.name)
        }
        this.lackTaskFragment?.let {
            outState.putString("lackTaskFragment", it.javaClass.name)
        }
    }

    /**
     * Runs on the main thread because the handler starts an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDirectoryMsg(msg: LibDetailMessageEvent) {
        // Only the first list entry is used. If it has sub-items, the first sub-item is opened: a
        // taskIndex of 3 and a taskName of "Intro" give the title "Day3 | Intro". Otherwise the
        // entry itself is opened.
        if (msg.type == LibDetailMessageEvent.FREE_CLASSES) {
            data?.let { taskG ->
                taskG.list.let {
                    if (it != null && it.isNotEmpty()) {
                        // 进入第一个任务
                        if (it[0].itemList != null && it[0].itemList.size > 0) {
                            // 有子任务 进入子任务
                            DetailPath.openTaskInfoActivityActivity(
                                requireActivity(),
                                it[0].itemList!![0].taskId,
                                "Day${it[0].itemList!![0].taskIndex} | ${it[0].itemList!![0].taskName}",
                                true
                            )
                        } else {
                            DetailPath.openTaskInfoActivityActivity(
                                requireActivity(),
                                it[0].taskId,
                                "Day${it[0].taskIndex} | ${it[0].taskName}",
                                true
                            )
                        }

                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Left empty, so no title bar is built for this tab.
     */
    override fun createTitleView(titleContainer: FrameLayout?) {

    }

    override fun initView(v: View?) {
        refreshFrame = v?.findViewById(R.id.rv_list)

        rlTopNavigation = v?.findViewById(R.id.rl_top_navigation)

        tvAllTask = v?.findViewById(R.id.tv_all_task)
        tvLackTask = v?.findViewById(R.id.tv_lack_task)

        flContainer = v?.findViewById(R.id.fl_container)

        tvAllTask?.setOnClickListener(this)
        tvLackTask?.setOnClickListener(this)

        refreshFrame?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // For type 1 the tab bar shows only when isJoin is 1. Type 2, or isJoin 0, hides it, and
        // any other value leaves the layout's own visibility.
        when (planInfoBean.type) {
            1 -> {
                when (planInfoBean.isJoin) {
                    0 -> {
                        rlTopNavigation?.visibility = View.GONE
                    }
                    1 -> {
                        rlTopNavigation?.visibility = View.VISIBLE
                    }
                }
            }
            2 -> {
                rlTopNavigation?.visibility = View.GONE
            }
        }
        // The page number does not reach the presenter, which fetches the whole list by planId;
        // the loading state stays until a success or failure callback.
        requestData(0)
        showStatusLoading()
    }

    override fun createNormalView(normalView: FrameLayout?): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.lib_detail_fragment_plan_directory, normalView as ViewGroup?)
    }

    override fun createPresenter(): LibDetailPlanDirectoryPresenter {
        return LibDetailPlanDirectoryPresenter(this)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        presenter?.getData(planInfoBean.planId)
    }

    /**
     * The !! throws if the presenter reports success with a null bean.
     */
    override fun getDataSuccess(data: TaskListBean?) {
        this.data = data
        val list = data!!.list

        // Children that already exist, whether restored or from an earlier load, are only hidden
        // here; new ones get the plan and this task list as route arguments.
        if (list.isNotEmpty()) {
            // 已有则先隐藏，否则创建并添加
            allTaskFragment?.let {
                childFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
            } ?: kotlin.run {
                allTaskFragment = ARouter.getInstance().build("/detail/libDetailPlanDirectoryAllTaskFragment")
                    .withObject("planInfo", planInfoBean)
                    .withObject("taskInfo", data)
                    .navigation() as Fragment
                // The class-name tag is what onCreate looks up when restoring.
                childFragmentManager.beginTransaction()
                    .add(R.id.fl_container, allTaskFragment!!, allTaskFragment!!.javaClass.name)
                    .commitAllowingStateLoss()
            }

            // 已有则先隐藏，否则创建并添加
            lackTaskFragment?.let {
                childFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
            } ?: kotlin.run {
                lackTaskFragment = ARouter.getInstance().build("/detail/libDetailPlanDirectoryLackTaskFragment")
                    .withObject("planInfo", planInfoBean)
                    .withObject("taskInfo", data)
                    .navigation() as Fragment
                childFragmentManager.beginTransaction()
                    .add(R.id.fl_container, lackTaskFragment!!, lackTaskFragment!!.javaClass.name)
                    .commitAllowingStateLoss()
            }

            // performClick goes through onClick, so the selected label and the visible child are
            // set in one place; both children are non-null at this point.
            if (this.showLackTaskList) {
                tvLackTask?.performClick()
            } else {
                tvAllTask?.performClick()
            }


            showStatusNormal()
        } else {
            // With an empty list no children are created, so the tab handlers' !! lookups would
            // have nothing to show.
            showEmpty("", "暂无目录")
        }
    }

    /**
     * Filled either in onCreate from saved state or in getDataSuccess; each one's class name
     * doubles as its tag and saved-state value.
     */
    private var allTaskFragment: Fragment? = null
    private var lackTaskFragment: Fragment? = null

    override fun getDataFailed(err: String?) {
        showStatusError()
    }

    /**
     * Each tab shows its own child and hides the other in one transaction; allowing state loss
     * lets the switch commit even after state was saved.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_all_task -> {
                tvAllTask!!.isSelected = true
                tvLackTask!!.isSelected = false
                childFragmentManager.beginTransaction().show(allTaskFragment!!).hide(lackTaskFragment!!)
                    .commitAllowingStateLoss()
            }
            R.id.tv_lack_task -> {
                tvAllTask!!.isSelected = false
                tvLackTask!!.isSelected = true
                childFragmentManager.beginTransaction().show(lackTaskFragment!!).hide(allTaskFragment!!)
                    .commitAllowingStateLoss()
            }
        }
    }
}
