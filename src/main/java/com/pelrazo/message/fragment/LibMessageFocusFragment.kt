/*
 * Shows a paged list of follow relations with a follow button on each row, using
 * CommonFansAndFocusAdapter. The presenter is built with this fragment as its callback, so its
 * results arrive in getDataSuccess or getDataFailed, which pass the list or the error state on to
 * refreshFrame. A button tap calls followOrCancel for that row's user and, only on success,
 * rewrites the row's status and redraws that single row.
 */
package com.pelrazo.message.fragment

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.loadmore.AbtUiRefreshFragment
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.arouter.path.MessagePath
import com.pelrazo.framework.adapter.CommonFansAndFocusAdapter
import com.pelrazo.framework.bean.mine.MyFansAndFollowsBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.message.R
import com.pelrazo.message.presenter.LibMessageFocusFragmentPresenter

@Route(path = MessagePath.LIB_MESSAGE_FOCUS_FRAGMENT)
class LibMessageFocusFragment : AbtUiRefreshFragment<MyFansAndFollowsBean.ListBean, LibMessageFocusFragmentPresenter>(),
BaseCallBack<MyFansAndFollowsBean>{


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getAdapter(): BaseQuickAdapter<MyFansAndFollowsBean.ListBean, BaseViewHolder> {
        val adapter = CommonFansAndFocusAdapter()
        adapter.mListener = object :
            CommonFansAndFocusAdapter.CommonFansAndFocusListener {
            override fun onStatusButtonClick(status: Int, position: Int) {
                // The user id is read from adapter.data at the tapped position when the request is
                // built.
                ApiManager.getInstance()
                    .apiService
                    .followOrCancel(adapter.data[position].userId)
                    .compose(RxUtils.observableIO2Main())
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onSuccess(result: Any?) {
                            //取消 0 关注 1 互相关注 2
                            when (status) {
                                0 -> {
                                    adapter.data[position].status = 2
                                }
                                1, 2 -> {
                                    adapter.data[position].status = 0
                                }
                            }
                            adapter.notifyItemChanged(position)
                        }

                        // On failure nothing changes, so the row keeps its old status.
                        override fun onFailure(e: Throwable?, errorMsg: String?) {

                        }

                    })
            }
        }
        return adapter
    }

    override fun createPresenter(): LibMessageFocusFragmentPresenter {
        return LibMessageFocusFragmentPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.lib_message_fragment_list
    }

    override fun initView(view: View?) {
        view?.apply {
            // refreshFrame is assigned and given its empty-state text before the base initView
            // runs.
            refreshFrame = this.findViewById(R.id.rv_list)
            refreshFrame.stateView.showEmpty("","暂无消息")
        }
        super.initView(view)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // Unlike the sibling fragments, startPage is not set here and the presenter gets one more
        // than the page handed in, so a page of 0 is requested as 1.
        presenter?.getData(page+1)
    }

    override fun getDataSuccess(data: MyFansAndFollowsBean?) {
        // A null response passes a null list to refreshSuccess.
        refreshFrame.refreshSuccess(data?.list)
    }

    override fun getDataFailed(err: String?) {
        refreshFrame.onErrorData()
    }

}
