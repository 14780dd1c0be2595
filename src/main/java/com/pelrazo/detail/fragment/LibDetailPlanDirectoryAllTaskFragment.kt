/*
 * Shows a plan's task directory as a list, using an expandable-section adapter when sections carry
 * item lists and a flat adapter when they do not. onCreate injects the task and plan data from the
 * arguments, and initView reads both lateinit fields, so injection must run first. EventBus
 * clock-in and leave events ask the presenter to reload by plan id. getDataSuccess then diffs the
 * result into whichever adapter initView created.
 */
package com.pelrazo.detail.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.universal.AbtMvpFragment
import com.pelrazo.detail.R
import com.pelrazo.detail.adapter.LibDetailPlanDirectoryListAdapter
import com.pelrazo.detail.adapter.LibDetailPlanDirectoryListNoChildAdapter
import com.pelrazo.detail.callback.LibDetailTaskDiffCallBack
import com.pelrazo.detail.callback.LibDetailTaskNoChildDiffCallBack
import com.pelrazo.detail.presenter.LibDetailPlanDirectoryPresenter
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.detail.TaskListBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = DetailPath.LIB_DETAIL_PLAN_DIRECTORY_ALL_TASK_FRAGMENT)
class LibDetailPlanDirectoryAllTaskFragment : AbtMvpFragment<LibDetailPlanDirectoryPresenter>(), BaseCallBack<TaskListBean> {

    lateinit var data: TaskListBean

    lateinit var planInfoBean: PlanInfoBean.InfoBean

    private var rvList: RecyclerView? = null
    private var mAdapter: LibDetailPlanDirectoryListAdapter? = null
    private var mNoChildAdapter: LibDetailPlanDirectoryListNoChildAdapter? = null
    /**
     * Holds the index of the last section found with a status 1 or 3 item; -1 means none was
     * found, so no scroll happens.
     */
    private var expandedIndex = -1
    /**
     * Set on each pass of the loop, so the last section alone decides the mode: 0 if its itemList
     * is non-null, 1 if it is null.
     */
    var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAllTaskMessage(message: LibDetailMessageEvent) {
        when (message.type) {
            // Both events trigger the same reload, whose result comes back through getDataSuccess;
            // planId!! throws if the plan has no id.
            LibDetailMessageEvent.TASK_CLOCK_SUCCESS -> presenter?.getData(planInfoBean.planId!!)
            LibDetailMessageEvent.TASK_LEAVE -> presenter?.getData(planInfoBean.planId!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_detail_fragment_directory_task
    }

    override fun initView(v: View?) {
        rvList = v?.findViewById(R.id.rv_list)
        rvList?.layoutManager = LinearLayoutManager(context!!)
        // Numbers the sections from 1 and collapses all of them before deciding which ones to
        // open.
        data.list.forEachIndexed { index, listBean ->
            listBean.position = index + 1
            listBean.isExpanded = false
            if (data.list[index].itemList != null) {
                // Expand the section holding an item with show status 1 or 3
                val hasUnlockOrRetryItem = data.list[index].itemList.any { it.showStatus == 1 || it.showStatus == 3 }
                if (hasUnlockOrRetryItem) {
                    listBean.isExpanded = true
                    // Every qualifying section is expanded, but the later one wins the scroll
                    // target: matches at indices 1 and 4 leave expandedIndex at 4.
                    expandedIndex = index
                }
                type = 0
            } else {
                type = 1
            }
        }
        // initView creates only one adapter, so getDataSuccess checks mAdapter first to know which
        // mode is active.
        when (type) {
            0 -> {
                mAdapter = LibDetailPlanDirectoryListAdapter(planInfoBean)
                mAdapter?.setDiffCallback(LibDetailTaskDiffCallBack())
                rvList?.adapter = mAdapter
                mAdapter?.setList(data.list)
            }
            1 -> {
                mNoChildAdapter = LibDetailPlanDirectoryListNoChildAdapter(planInfoBean)
                mNoChildAdapter?.setDiffCallback(LibDetailTaskNoChildDiffCallBack())
                rvList?.adapter = mNoChildAdapter
                mNoChildAdapter?.setList(data.list)
            }
        }
        if (expandedIndex != -1) {
            rvList?.layoutManager?.scrollToPosition(expandedIndex)
        }
    }

    override fun createPresenter(): LibDetailPlanDirectoryPresenter {
        return LibDetailPlanDirectoryPresenter(this)
    }

    override fun getDataSuccess(data: TaskListBean?) {
        if (data?.list != null) {
            if (mAdapter != null) {
                // Keep the sections that were expanded before the refresh
                val expandedItems = mAdapter?.data?.filter {
                    it is TaskListBean.ListBean && it.isExpanded
                }
                data.list.forEach { prop -> prop.isExpanded = false }
                expandedItems?.forEach { item ->
                    data.list.find { it.section == (item as TaskListBean.ListBean).section }?.isExpanded = true
                }
                mAdapter?.setDiffNewData(data.list as MutableList<BaseNode>) // 应用新的 diffCallback 方法
            }
            else if (mNoChildAdapter != null) {
                // The flat list gets no expansion handling because its sections have no child
                // items.
                mNoChildAdapter?.setDiffNewData(data.list) // 应用新的 diffCallback 方法
            }
        }
    }

    override fun getDataFailed(err: String?) {
    }

}
