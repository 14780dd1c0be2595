/*
 * Shows the praise list for the note whose id arrives as the ARouter argument taskId. Automatic
 * requests are off. Instead, initView configures the list, sets it to refreshing and calls
 * requestData(0). requestData calls ApiManager's praiseList directly rather than going through the
 * presenter. It passes the result or the failure to refreshFrame.
 */
package com.pelrazo.detail.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.template.loadmore.AbtUiRefreshFragment
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.detail.R
import com.pelrazo.detail.adapter.LibDetailDynamicDetailPraiseAdapter
import com.pelrazo.detail.presenter.LibDetailDynamicDetailPraisePresenter
import com.pelrazo.framework.bean.detail.PraiseListBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver

/**
 * function:点赞列表
 */
@Route(path = "/detail/libDetailDynamicDetailPraiseFragment")
class LibDetailDynamicDetailPraiseFragment :AbtUiRefreshFragment<PraiseListBean.ListBean
        ,LibDetailDynamicDetailPraisePresenter>(){

    // 由 ARouter 注入（参数 taskId）
    @JvmField
    var noteId:Int = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills noteId before initView runs the first request. Without it, praiseList would be
        // called with 0.
        ARouter.getInstance().inject(this)
    }


    override fun getAdapter(): BaseQuickAdapter<PraiseListBean.ListBean, BaseViewHolder> {
        return LibDetailDynamicDetailPraiseAdapter()
    }

    override fun createPresenter(): LibDetailDynamicDetailPraisePresenter {
        // Built with no arguments; the praise data is fetched in requestData, not through this
        // presenter.
        return LibDetailDynamicDetailPraisePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.common_refresh_list_layout
    }


    override fun initView(view: View?) {
        this.refreshFrame = view?.findViewById(R.id.rv_list)
        super.initView(view)
        // The empty state is set with a blank first argument and a no-praises message.
        this.refreshFrame.stateView.showEmpty("", "暂无点赞")
        this.refreshFrame.setCanShowFooter(false)
        // Load-more is off because praiseList takes only noteId and always returns the whole list.
        this.refreshFrame.setCanLoadingMore(false)
        // Shows the refreshing state, then starts the first load here.
        this.refreshFrame.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
        this.requestData(0)

    }

    // Returns false, so the initial request is the requestData(0) that initView issues after the
    // list is configured.
    override fun isAutoRequestData(): Boolean {
        return false
    }

    /**
     * 请求数据
     * @param page
     */
    override fun requestData(page: Int) {
        super.requestData(page)

        // Only noteId is sent, so page 0 and any later page fetch the same list.
        ApiManager.getInstance().apiService.praiseList(noteId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(object : BaseObserver<PraiseListBean>(){
                    override fun onSuccess(result: PraiseListBean?) {
                        // A null result calls neither refreshSuccess nor onErrorData, so the list
                        // keeps the state it already had.
                        if (result != null) {
                            refreshFrame.refreshSuccess(result.list)
                        }
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        // Failures only switch refreshFrame to its error state; errorMsg is not
                        // displayed.
                        refreshFrame.onErrorData()
                    }


                })


    }


}
