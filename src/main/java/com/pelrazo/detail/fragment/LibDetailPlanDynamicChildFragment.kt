/*
 * Shows one paged list of plan notes for planId and childTaskId. selectPosition picks which of the
 * parent pager's three pages this is. Pages are requested through the presenter, using lastNoteId
 * as a cursor. The presenter is built with this fragment as its LibDetailDynamicCallBack and
 * reports results to getDataSuccess, getDataFailed and praiseSuccess. A praise tap goes from the
 * adapter listener to presenter.planPraise. praiseSuccess then flips the praise flag and count
 * locally and redraws only that row's praise part.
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
import com.pelrazo.detail.adapter.LibDetailPlanDynamicListAdapter
import com.pelrazo.detail.callback.LibDetailDynamicCallBack
import com.pelrazo.detail.presenter.LibDetailPlanDynamicPresenter
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.NoteListBean

@Route(path = DetailPath.LIB_DETAIL_PLAN_DYNAMIC_CHILD_FRAGMENT)
class LibDetailPlanDynamicChildFragment : AbtUiRefreshFragment<NoteListBean.ListBean, LibDetailPlanDynamicPresenter>(), LibDetailDynamicCallBack {

    @JvmField
    var planId = 0

    @JvmField
    var childTaskId = 0

    /**
     * Pager page index from 0 to 2, passed unchanged to the presenter as the filter.
     */
    @JvmField
    var selectPosition = 0

    /**
     * Zero means start from the first note.
     */
    private var lastNoteId = 0
    /**
     * Kept so the praise listener can read the note at the tapped position.
     */
    private var adapter: LibDetailPlanDynamicListAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_detail_fragment_plan_dynamic_child
    }


    override fun initView(v: View?) {
        if (v != null) {
            refreshFrame = v.findViewById(R.id.rv_list)
        }
        super.initView(v)
        refreshFrame.stateView.showEmpty("", "暂无动态")
    }



    override fun getAdapter(): BaseQuickAdapter<NoteListBean.ListBean, BaseViewHolder> {
        adapter = LibDetailPlanDynamicListAdapter(object : LibDetailPlanDynamicListAdapter.OnDynamicFunctionListener{
            override fun onPraiseClick(position: Int) {
                // noteId!! throws when the tapped note has no id.
                presenter?.planPraise(adapter!!.data[position].noteId!!,position)
            }

        })
        return adapter!!
    }

    override fun onPause() {
        super.onPause()
    }
    override fun createPresenter(): LibDetailPlanDynamicPresenter {
        return LibDetailPlanDynamicPresenter(this)
    }

    override fun isAutoRequestData(): Boolean {
        return true
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // Page 0 restarts from the beginning; any other page continues after the last note already
        // received.
        if (page == 0) {
            lastNoteId = 0
        }
        presenter?.getData(selectPosition,lastNoteId,planId,childTaskId)
    }

    override fun getDataSuccess(data: NoteListBean) {
        // Clears the expanded state on the rows already held by the adapter before the new page is
        // handed over.
        adapter?.data?.forEach {
            it.isExpand = false
        }

        data.list.forEach {
            // The view type comes from isFinish, so finished and unfinished notes can use
            // different layouts.
            it.itemType  = it.isFinish
        }

        refreshFrame.refreshSuccess(data.list)
        // The last note id is the cursor for the next page
        if (data.list.isNotEmpty()){
            // An empty page leaves the cursor where it was.
            lastNoteId = data.list.last().noteId!!
        }
    }

    override fun getDataFailed(err: String?) {

        refreshFrame.onErrorData()
    }

    override fun praiseSuccess(position: Int) {
        val adapter = refreshFrame.mAdapter
        if (adapter != null) {
            // Praise 1 with count 5 becomes 0 and 4, and praise 0 with count 5 becomes 1 and 6. A
            // null or other flag changes nothing, but the row is still notified.
            val isPraise: Int? = adapter.data[position].isPraise
            if (isPraise == 1) {
                // 已经是点赞，点击取消点赞
                adapter.data[position].isPraise = 0
                adapter.data[position].praiseNum = adapter.data[position].praiseNum!!.minus(1)
            } else if (isPraise == 0) {
                // 未点赞
                adapter.data[position].isPraise = 1
                adapter.data[position].praiseNum = adapter.data[position].praiseNum!!.plus(1)
            }
            // The payload lets the adapter rebind only the praise part instead of the whole row.
            adapter.notifyItemChanged(position, LibDetailPlanDynamicListAdapter.NOTIFY_TYPE_PRAISE)
        }
    }





}
