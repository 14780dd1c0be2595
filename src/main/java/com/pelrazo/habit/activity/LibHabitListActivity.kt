/*
 * Shows the user's habit list in a refreshable list with no footer. Every refresh loads the whole
 * list in one presenter request. The success and failure callbacks hand the result, or the error
 * state, back to the refresh list.
 */
package com.pelrazo.habit.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.template.loadmore.AbtUiRefreshActivity
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.framework.arouter.path.HabitPath
import com.pelrazo.framework.bean.habit.HabitListBean
import com.pelrazo.habit.R
import com.pelrazo.habit.adapter.LibHabitAdapter
import com.pelrazo.habit.callback.LibHabitCallBack
import com.pelrazo.habit.presenter.LibHabitListPresenter

@Route(path = HabitPath.LIB_HABIT_LIST_ACTIVITY)
class LibHabitListActivity : AbtUiRefreshActivity<HabitListBean.ListBean, LibHabitListPresenter>(), LibHabitCallBack {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarColor(ResUtils.getColor(this, R.color.mainBgColor))
        initView()
    }

    override fun initView() {
        refreshFrame = findViewById(R.id.rv_list)
        // The footer is off because the request takes no page argument, so there is never a
        // further page to load.
        refreshFrame?.setCanShowFooter(false)

        super.initView()

        // Loads the list as soon as the screen is built.
        requestData(0)
    }

    /**
     * current only reaches the base class. getHabitList() has no page parameter, so every call
     * fetches the full list.
     */
    override fun requestData(current: Int) {
        super.requestData(current)
        // The list stays in the refreshing state until refreshSuccess or onErrorData ends it in
        // one of the callbacks below.
        refreshFrame.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING

        presenter?.getHabitList()
    }

    override fun createPresenter() = LibHabitListPresenter(this)

    override fun setCustomContentView() = R.layout.lib_habit_activity_habit_list

    override fun getAdapter(): BaseQuickAdapter<HabitListBean.ListBean, BaseViewHolder> = LibHabitAdapter()

    override fun getHabitListSuccess(data: HabitListBean?) {
        // A null response or a null list is passed on as null, and the refresh list decides how to
        // show it.
        refreshFrame?.refreshSuccess(data?.list)
    }

    override fun getHabitListFailed(err: String?) {
        refreshFrame?.onErrorData()
    }

    override fun needImmersive() = true

    override fun finish() {
        super.finish()
        // Must follow super.finish() to take effect. The screen slides out downward, and the
        // screen below gets no enter animation.
        overridePendingTransition(0, R.anim.activity_slide_bottom_out)
    }

}
