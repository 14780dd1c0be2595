/*
 * Shows a fixed list of daily courses handed over through the router, with no network paging.
 * onCreate runs ARouter injection so that myCourseListBean is filled from the arguments. initView
 * switches off refresh, load-more and the footer on the list view, then sets the empty-state text
 * and a button that opens the category screen. requestData, which the base class triggers because
 * isAutoRequestData is true, passes the injected list straight to the list view.
 */
package com.pelrazo.mine.fragment

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.template.loadmore.AbtUiRefreshFragment
import com.pelrazo.framework.arouter.path.HomePath
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.MyCourseBean
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineMyCourseAdapter
import com.pelrazo.mine.presenter.LibMinePlanHabitCoursePresenter

/**
 * des: 我的 - 我的日课
 */
@Route(path = MinePath.LIB_MINE_PLAN_FRAGMENT)
class LibMinePlanFragment :
    AbtUiRefreshFragment<MyCourseBean.ListDTO.ItemList, LibMinePlanHabitCoursePresenter>() {

    override fun getLayoutId(): Int = R.layout.common_refresh_list_layout

    override fun getAdapter(): BaseQuickAdapter<MyCourseBean.ListDTO.ItemList, BaseViewHolder> = LibMineMyCourseAdapter()

    //是否需要请求数据
    override fun isAutoRequestData() = true

    override fun createPresenter() = LibMinePlanHabitCoursePresenter()

    /**
     * Only the injector assigns this field, and it must be set before requestData reads it.
     */
    lateinit var myCourseListBean: MyCourseBean.ListDTO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestData reads the injected field, so injection has to run here, before any request.
        ARouter.getInstance().inject(this)
    }

    override fun initView(view: View?) {
        refreshFrame = view?.findViewById(R.id.rv_list)
        // Refresh and paging are off because the whole list arrives at once through the arguments.
        refreshFrame.setCanLoadingMore(false)
        refreshFrame.setCanRefresh(false)
        refreshFrame.setCanShowFooter(false)
        super.initView(view)
        refreshFrame.stateView.showEmpty("当前没有日课","一人一块心田，好好种，种什么都开花结果。")
        // The empty-state button opens the category screen so the user can add a course.
        refreshFrame.stateView.showEmptyButton("加入日课"){
            HomePath.openCategoryActivity(requireActivity())
        }
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // The page number is ignored: every call delivers the same injected list.
        refreshFrame.refreshSuccess(myCourseListBean.list)
    }

}
