/*
 * Shows the paged system message list through LibMessageSystemListAdapter, fetched by
 * getSystemData on the presenter, which reports back to this fragment as its BaseCallBack. Rows
 * are MessageBean while the response is SystemMessageBean, whose list is handed straight to
 * refreshFrame.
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
import com.pelrazo.framework.bean.message.SystemMessageBean
import com.pelrazo.framework.push.MessageBean
import com.pelrazo.message.R
import com.pelrazo.message.adapter.LibMessageSystemListAdapter
import com.pelrazo.message.presenter.LibMessageListFragmentPresenter

@Route(path = MessagePath.LIB_MESSAGE_SYSTEM_FRAGMENT)
class LibMessageSystemFragment : AbtUiRefreshFragment<MessageBean, LibMessageListFragmentPresenter>(),
BaseCallBack<SystemMessageBean> {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getAdapter(): BaseQuickAdapter<MessageBean, BaseViewHolder> {
        return LibMessageSystemListAdapter()
    }

    override fun createPresenter(): LibMessageListFragmentPresenter {
        return LibMessageListFragmentPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_message_fragment_list
    }

    override fun initView(view: View?) {
        view?.apply {
            refreshFrame = this.findViewById(R.id.rv_list)
            // Turns off the list footer and starts paging at 1; the empty-state text is also set
            // before the base initView is called.
            refreshFrame.setCanShowFooter(false)
            refreshFrame.startPage = 1
            refreshFrame.stateView.showEmpty("","暂无消息")
        }
        super.initView(view)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // The page is passed through as is, so the presenter receives the same page number the
        // frame requested.
        presenter?.getSystemData(page)
    }

    override fun getDataSuccess(data: SystemMessageBean?) {
        // A null response gives refreshSuccess a null list, and on failure the error text is
        // dropped.
        refreshFrame.refreshSuccess(data?.list)
    }

    override fun getDataFailed(err: String?) {
        refreshFrame.onErrorData()
    }

}
