/*
 * Shows one slice of a course list (all, joined or finished) chosen by selectPosition, with an
 * empty state chosen by type. onCreate runs ARouter injection, which fills all three fields from
 * the arguments. initView disables refresh and paging, then picks the empty-state text and button.
 * requestData pushes the chosen slice into the list view, ignoring the page number. refreshData
 * lets the caller swap in new data later, reset the layout state and run requestData again.
 */
package com.pelrazo.mine.fragment

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.template.loadmore.AbtUiRefreshFragment
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.framework.arouter.path.HabitPath
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.MyCourseListBean
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMinePlanHabitCourseAdapter
import com.pelrazo.mine.presenter.LibMinePlanHabitCoursePresenter

/**
 * des: 我的 - 日课&习惯
 */
@Route(path = MinePath.LIB_MINE_PLAN_HABIT_COURSE_FRAGMENT)
class LibMinePlanHabitCourseFragment :
    AbtUiRefreshFragment<MyCourseListBean.MyCourseListItemBean, LibMinePlanHabitCoursePresenter>() {

    override fun getLayoutId(): Int = R.layout.common_refresh_list_layout

    override fun getAdapter(): BaseQuickAdapter<MyCourseListBean.MyCourseListItemBean, BaseViewHolder> = LibMinePlanHabitCourseAdapter()

    //是否需要请求数据
    override fun isAutoRequestData() = true

    override fun createPresenter() = LibMinePlanHabitCoursePresenter()

    lateinit var myCourseListBean: MyCourseListBean

    @JvmField
    var selectPosition = 0

    @JvmField
    var type: String = "typePlan"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before requestData, which reads all three injected fields.
        ARouter.getInstance().inject(this)
    }

    override fun initView(view: View?) {
        refreshFrame = view?.findViewById(R.id.rv_list)
        refreshFrame.setCanLoadingMore(false)
        refreshFrame.setCanRefresh(false)
        refreshFrame.setCanShowFooter(false)
        super.initView(view)
        // A type outside these three values matches no branch, so no empty-state text or button is
        // set here.
        when (type) {
            "typePlan" -> {
                refreshFrame.stateView.showEmpty("暂无计划","如何度过每个100天，就如何度过一生")
                refreshFrame.stateView.showEmptyButton("加入日课") {
                    HomePath.openCategoryActivity(requireActivity())
                }
            }
            "typeCourse" -> {
                refreshFrame.stateView.showEmpty("暂无课程","无论去到哪里，都是想象力先抵达的")
                refreshFrame.stateView.showEmptyButton("加入日课") {
                    HomePath.openCategoryActivity(requireActivity())
                }
            }
            "typeHabit" -> {
                refreshFrame.stateView.showEmpty("暂无习惯", "微小积累，持续改变")
                refreshFrame.stateView.showEmptyButton("添加习惯") {
                    // Only the habit case sends the user to the habit list instead of the category
                    // screen.
                    HabitPath.openHabitListActivity(requireActivity())
                }
            }
        }
    }

    override fun requestData(page: Int) {
        super.requestData(page)

        // 0 shows all, 1 shows join, and any other value, such as 2 or -1, shows finish.
        when (selectPosition) {
            0 -> {
                refreshFrame.refreshSuccess(myCourseListBean.all)
            }
            1 -> {
                refreshFrame.refreshSuccess(myCourseListBean.join)
            }
            else -> {
                refreshFrame.refreshSuccess(myCourseListBean.finish)
            }
        }

    }

    /**
     * refreshFrame is read here, so this must only be called after initView has assigned it.
     */
    fun refreshData(data: MyCourseListBean) {
        myCourseListBean = data
        // The layout state is reset before reloading. Page 0 is passed, although requestData
        // ignores it.
        refreshFrame.myLayoutState = GSUIRefreshList.LayoutState.REFRESHINGFRIST
        requestData(0)
    }

}
