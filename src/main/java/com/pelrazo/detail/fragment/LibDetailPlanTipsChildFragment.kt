/*
 * Shows one filtered tab of notes for a plan as a paged list that refreshes and loads more on its
 * own, with a praise toggle on each row. ARouter fills planId and selectPosition in onCreate,
 * before the base template asks for data. requestData sends them with the page to the presenter.
 * The presenter answers through getDataSuccess or getDataFailed, which feed refreshFrame. A praise
 * click goes to the presenter, and praiseSuccess then flips that row's local state.
 */
package com.pelrazo.detail.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.template.loadmore.AbtUiRefreshFragment
import com.pelrazo.detail.R
import com.pelrazo.detail.adapter.LibDetailPlanDynamicListAdapter
import com.pelrazo.detail.callback.LibDetailDynamicCallBack
import com.pelrazo.detail.presenter.LibDetailPlanTipsPresenter
import com.pelrazo.framework.bean.detail.NoteListBean

@Route(path = "/detail/libDetailPlanTipsChildFragment")
class LibDetailPlanTipsChildFragment :
    AbtUiRefreshFragment<NoteListBean.ListBean, LibDetailPlanTipsPresenter>(),
    LibDetailDynamicCallBack {

    @JvmField
    @Autowired
    var planId = 0 // 计划ID
    @JvmField
    @Autowired
    var selectPosition = 0 // 筛选标签位置

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the route arguments land in planId and selectPosition;
        // without it both stay 0 and every request uses plan 0, tab 0.
        ARouter.getInstance().inject(this)
    }

    override fun getLayoutId() = R.layout.lib_detail_fragment_plan_tips_child

    override fun initView(v: View?) {
        v?.let {
            // refreshFrame and its empty-state text are set before super.initView(v) is called.
            refreshFrame = it.findViewById(R.id.rv_list)
            refreshFrame.stateView.showEmpty("", "暂无心得")
        }
        super.initView(v)
    }

    override fun getAdapter(): BaseQuickAdapter<NoteListBean.ListBean, BaseViewHolder> =
        LibDetailPlanDynamicListAdapter(object : LibDetailPlanDynamicListAdapter.OnDynamicFunctionListener {
            override fun onPraiseClick(position: Int) {
                // position indexes the adapter's current data, and noteId is force-unwrapped, so a
                // null noteId throws here.
                presenter?.planPraise(refreshFrame.mAdapter!!.data[position].noteId!!, position)
            }
        })

    override fun autoLoadMore() = true

    override fun isAutoRequestData() = true

    override fun createPresenter() = LibDetailPlanTipsPresenter(this)

    override fun requestData(page: Int) {
        super.requestData(page)
        // The template's page is shifted by one, so page 0 asks the presenter for page 1.
        presenter?.getData(planId, selectPosition, page + 1)
    }

    override fun getDataSuccess(data: NoteListBean) {
        for (mItem in data.list) {
            // Copies isFinish into itemType so the adapter can pick each row's layout by finished
            // state.
            mItem.itemType = mItem.isFinish
        }
        refreshFrame.refreshSuccess(data.list)
    }

    override fun getDataFailed(err: String?) {
        refreshFrame.onErrorData()
    }

    override fun praiseSuccess(position: Int) {
        val adapter = refreshFrame.mAdapter
        // A row with isPraise 0 and praiseNum 5 becomes 1 and 6; a row with 1 and 6 goes back to 0
        // and 5. Any other isPraise value leaves the data as it is, but the row is still notified.
        when (adapter.data[position].isPraise) {
            // 换成未点赞样式
            1 -> {
                adapter.data[position].isPraise = 0
                adapter.data[position].praiseNum = adapter.data[position].praiseNum!! - 1
            }
            // 换成点赞样式
            0 -> {
                adapter.data[position].isPraise = 1
                adapter.data[position].praiseNum = adapter.data[position].praiseNum!! + 1
            }
        }
        // The praise payload lets the adapter redraw only the praise part of that row.
        adapter.notifyItemChanged(position, LibDetailPlanDynamicListAdapter.NOTIFY_TYPE_PRAISE)
    }

}
