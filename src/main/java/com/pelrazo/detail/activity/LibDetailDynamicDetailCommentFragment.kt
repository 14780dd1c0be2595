/*
 * Shows a refreshable comment list for the note whose id arrives as the ARouter argument taskId.
 * requestData and refreshData ask the presenter for getCommentList(noteId). The presenter answers
 * through getDataSuccess or getDataFailed, which pass the list or the error to refreshFrame. Row
 * and child taps are forwarded to the host activity with the tapped CommentBean, but only after
 * confirmHasLogin passes and only when the host is LibDetailDynamicDetailActivity. Injection in
 * onCreate must come before any request; otherwise noteId stays 0.
 */
package com.pelrazo.detail.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.template.loadmore.AbtUiRefreshFragment
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.detail.R
import com.pelrazo.detail.adapter.LibDetailDynamicDetailAdapter
import com.pelrazo.detail.callback.LibDetailDynamicDetailCallBack
import com.pelrazo.detail.presenter.LibDetailDynamicDetailPresenter
import com.pelrazo.framework.bean.detail.CommentListBean
import com.pelrazo.framework.bean.detail.DynamicDetailBean
import com.pelrazo.framework.bean.detail.NoteListBean
import com.pelrazo.framework.bean.detail.PosterBean
import com.pelrazo.framework.util.confirmHasLogin

/**
 * function:评论列表
 */
@Route(path = "/detail/libDetailDynamicDetailCommentFragment")
class LibDetailDynamicDetailCommentFragment :
    AbtUiRefreshFragment<CommentListBean.CommentBean, LibDetailDynamicDetailPresenter>(),
    LibDetailDynamicDetailCallBack {


    // 由 ARouter 注入（参数 taskId）
    @JvmField
    var noteId: Int = 0

    private var dynamicInfo: NoteListBean.ListBean? = null


    /**
     * Lazy, so getAdapter and the click handlers use one instance. The handlers index
     * commentAdapter.data, which is the list that adapter displays.
     */
    private val commentAdapter by lazy {
        LibDetailDynamicDetailAdapter()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills noteId from the taskId argument, so later getCommentList calls use the real note
        // id.
        ARouter.getInstance().inject(this)
    }


    override fun initView(view: View?) {
        // refreshFrame is taken from the layout's rv_list before super.initView receives the same
        // view.
        this.refreshFrame = view?.findViewById(R.id.rv_list)
        super.initView(view)

        // Load-more and the footer are off because getCommentList takes only noteId, with no page,
        // so each request returns the whole list.
        refreshFrame.setCanLoadingMore(false)
        refreshFrame.setCanShowFooter(false)

        // The empty state is set up front, with a blank first argument and a no-comments message.
        refreshFrame.stateView.showEmpty("", "暂无评论")
    }

    override fun createPresenter(): LibDetailDynamicDetailPresenter {
        //创建presenter
        return LibDetailDynamicDetailPresenter(requireContext(), this)
    }



    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * This layout must contain the rv_list view that initView looks up.
     */
    override fun getLayoutId() = R.layout.common_refresh_list_layout


    override fun getAdapter(): BaseQuickAdapter<CommentListBean.CommentBean, BaseViewHolder> =
        commentAdapter.also {
            //设置点击事件
            it.listener = (object : LibDetailDynamicDetailAdapter.OnCommentItemClick {
                override fun onItemClick(itemPosition: Int) {

                    // Both checks must pass before the tap is forwarded; otherwise it is ignored.
                    // itemPosition must be within commentAdapter.data, because the tapped comment
                    // is read from there.
                    if (confirmHasLogin("动态详情一级评论") && activity is LibDetailDynamicDetailActivity) {
                        (activity as LibDetailDynamicDetailActivity).onItemClick(
                            itemPosition,
                            commentAdapter.data[itemPosition]
                        )
                    }
                }

                override fun onItemChildClick(itemPosition: Int, childPosition: Int) {
                    // Same gate as a row tap. childPosition is passed through unchanged, together
                    // with the parent comment at itemPosition.
                    if (confirmHasLogin("动态详情二级评论") && activity is LibDetailDynamicDetailActivity) {
                        (activity as LibDetailDynamicDetailActivity).onItemChildClick(
                            itemPosition,
                            childPosition,
                            commentAdapter.data[itemPosition]
                        )
                    }
                }
            })
        }


    /**
     * 请求评论数据成功
     * @param commentListBean 评论数据
     */
    override fun getDataSuccess(commentListBean: CommentListBean) {

        // Hands the response's list straight to refreshFrame.
        refreshFrame.refreshSuccess(commentListBean.list)
    }

    override fun getDataFailed(err: String?) {
        // Errors only switch refreshFrame to its error state; err is not displayed.
        refreshFrame.onErrorData()
    }


    /**
     * 刷新数据
     */
    fun refreshData() {
        // Marks the list as refreshing, then requests the full comment list for noteId. The answer
        // arrives through getDataSuccess or getDataFailed.
        refreshFrame.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
        presenter?.getCommentList(noteId)
    }


    /**
     * 获取动态详情成功
     */
    override fun getNoteInfoSuccess(dynamicDetailBean: DynamicDetailBean?) {

    }


    override fun requestData(page: Int) {
        super.requestData(page)

        // The page number goes only to super. The request uses noteId alone, so every page asks
        // for the same list.
        presenter?.getCommentList(noteId)


    }

    /**
     * 发布评论成功
     */
    override fun publishCommentSuccess() {

    }

    /**
     * 发布评论失败
     */
    override fun publishCommentFailed() {

    }


    /**
     * 点赞成功
     */
    override fun praiseSuccess() {

    }

    override fun getPosterInfoSuccess(posterInfoBean: PosterBean?) {

    }
}
