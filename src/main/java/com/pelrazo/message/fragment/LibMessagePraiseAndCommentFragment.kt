/*
 * Shows a paged list of praise and comment messages through LibMessagePraiseAndCommentListAdapter,
 * with pages numbered from 1. The presenter is built with this fragment as its callback, so each
 * requestData ends in getDataSuccess, which hands the list to refreshFrame, or in getDataFailed,
 * which shows the frame's error state.
 */
package com.pelrazo.message.fragment

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.loadmore.AbtUiRefreshFragment
import com.pelrazo.framework.arouter.path.MessagePath
import com.pelrazo.framework.bean.message.PraiseMessageBean
import com.pelrazo.message.R
import com.pelrazo.message.adapter.LibMessagePraiseAndCommentListAdapter
import com.pelrazo.message.presenter.LibMessagePraiseListFragmentPresenter

@Route(path = MessagePath.LIB_MESSAGE_PRAISE_AND_COMMENT_FRAGMENT)
class LibMessagePraiseAndCommentFragment : AbtUiRefreshFragment<PraiseMessageBean.ListBean, LibMessagePraiseListFragmentPresenter>(),
BaseCallBack<PraiseMessageBean>{


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getAdapter(): BaseQuickAdapter<PraiseMessageBean.ListBean, BaseViewHolder> {
        return LibMessagePraiseAndCommentListAdapter()
    }

    override fun createPresenter(): LibMessagePraiseListFragmentPresenter {
        return LibMessagePraiseListFragmentPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_message_fragment_list
    }

    override fun initView(view: View?) {
        view?.apply {
            refreshFrame = this.findViewById(R.id.rv_list)
            // startPage 1 is set before the base initView runs, and requestData passes the page to
            // the presenter unchanged, so the presenter sees the same page numbers the frame uses.
            refreshFrame.startPage = 1
            refreshFrame.stateView.showEmpty("","暂无消息")
        }
        super.initView(view)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        presenter?.getData(page)
    }

    override fun getDataSuccess(data: PraiseMessageBean?) {
        // A null response passes a null list to refreshSuccess.
        refreshFrame.refreshSuccess(data?.list)
    }

    override fun getDataFailed(err: String?) {
        // The error text is not shown; only the frame's error state is.
        refreshFrame.onErrorData()
    }

}
