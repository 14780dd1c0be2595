/*
 * Shows a single, non-paged list of tasks with show status 4. The list is built from the
 * TaskListBean and the plan info that ARouter injects from the route arguments. ARouter injection
 * in onCreate fills both lateinit fields that requestData and getAdapter read, so neither may run
 * before it. The fragment registers with EventBus in onCreate and unregisters in onDestroy. While
 * registered, a task clock success event removes the matching row. requestData posts a
 * NO_LACK_TASK event when no task qualifies.
 */
package com.pelrazo.detail.fragment

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.template.loadmore.AbtUiRefreshFragment
import com.pelrazo.detail.R
import com.pelrazo.detail.adapter.LibDetailPlanDirectoryLackTaskAdapter
import com.pelrazo.detail.presenter.LibDetailPlanDirectoryPresenter
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent
import com.pelrazo.framework.bean.detail.PlanInfoBean
import com.pelrazo.framework.bean.detail.TaskListBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = DetailPath.LIB_DETAIL_PLAN_DIRECTORY_LACK_TASK_FRAGMENT)
class LibDetailPlanDirectoryLackTaskFragment : AbtUiRefreshFragment<TaskListBean.ListBean.ItemListBean, LibDetailPlanDirectoryPresenter>() {

    /**
     * Set from the "taskInfo" argument; reading it before injection, or after injection failed,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var data: TaskListBean

    /**
     * Set from the "planInfo" argument and handed to the adapter in getAdapter.
     */
    lateinit var planInfoBean: PlanInfoBean.InfoBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread, so the adapter can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveLackTaskMessage(message: LibDetailMessageEvent){
        when(message.type){
            // Removes the task with the given id from the list
            LibDetailMessageEvent.TASK_CLOCK_SUCCESS ->{
                // The cast assumes this event type always carries an Int; any other content throws
                // ClassCastException.
                val taskId = message.content as Int
                val index = refreshFrame.adapter.data.indexOfFirst {
                    return@indexOfFirst it.taskId==taskId
                }
                // A task that is not listed, for example a repeated event for a row already
                // removed, gives -1 and is ignored.
                if(index!=-1)refreshFrame.adapter.removeAt(index)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.common_refresh_list_layout
    }

    override fun initView(v: View?) {
        refreshFrame = v?.findViewById(R.id.rv_list)
        super.initView(v)
        // Loading more, refreshing and the footer are turned off because the whole list comes from
        // the injected data in one pass.
        refreshFrame?.setCanLoadingMore(false)
        refreshFrame?.setCanRefresh(false)
        refreshFrame?.setCanShowFooter(false)
        refreshFrame?.stateView?.showEmpty("", "暂无缺卡任务")
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        val list = arrayListOf<TaskListBean.ListBean.ItemListBean>()
        // Collects the tasks with show status 4, taking child items where a task has them
        data.list.forEach {
            when {
                // A parent with a non-null itemList contributes only its children with status 4,
                // and its own status is ignored. Children with statuses [4, 2, 4] add two rows. An
                // empty itemList adds nothing even when the parent has status 4.
                it.itemList!=null-> {
                    list.addAll(it.itemList.filter {
                        return@filter it.showStatus==4
                    })
                }
                // A parent without children is copied field by field into a new ItemListBean so
                // that it fits the adapter's item type.
                it.showStatus == 4 -> {
                    val bean = TaskListBean.ListBean.ItemListBean()
                    bean.showStatus = it.showStatus
                    bean.taskIndex = it.taskIndex
                    bean.calorie = it.calorie
                    bean.duration = it.duration
                    bean.taskName = it.taskName
                    bean.taskId = it.taskId
                    list.add(bean)
                }
            }
        }
        // The event is posted and then the empty list is still passed on to refreshSuccess.
        if(list.size == 0){
            EventBus.getDefault().post(LibDetailMessageEvent(LibDetailMessageEvent.NO_LACK_TASK))
        }
        refreshFrame.refreshSuccess(list)
    }

    override fun getAdapter(): BaseQuickAdapter<TaskListBean.ListBean.ItemListBean, BaseViewHolder> {
        // Needs planInfoBean, so this must be called only after injection.
        return LibDetailPlanDirectoryLackTaskAdapter(planInfoBean)
    }

    override fun createPresenter(): LibDetailPlanDirectoryPresenter {
        // Built with a null callback; this fragment makes no presenter calls.
        return LibDetailPlanDirectoryPresenter(null)
    }

    override fun isAutoRequestData(): Boolean {
        return true
    }
}
