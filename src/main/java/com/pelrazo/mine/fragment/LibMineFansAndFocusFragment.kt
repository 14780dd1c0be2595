/*
 * Shows either the user's fans (type 1) or followed users (type 2) in a pull-to-refresh list, and
 * lets each row's button follow or unfollow that user. The route argument type is injected in
 * onCreate. It picks the empty-state text, is sent with every data request, and decides how a
 * successful follow call changes the list. Row clicks bypass the presenter and call followOrCancel
 * directly, then patch the adapter in place rather than reloading.
 */
package com.pelrazo.mine.fragment

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.loadmore.AbtUiRefreshFragment
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.adapter.CommonFansAndFocusAdapter
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.MyFansAndFollowsBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.mine.R
import com.pelrazo.mine.presenter.LibMineFansAndFocusPresenter

@Route(path = MinePath.LIB_MINE_FAN_AND_FOCUS_FRAGMENT)
class LibMineFansAndFocusFragment : AbtUiRefreshFragment<MyFansAndFollowsBean.ListBean, LibMineFansAndFocusPresenter>(), BaseCallBack<MyFansAndFollowsBean> {

    // 1=粉丝，2=关注
    @JvmField
    @Autowired
    var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun initView(view: View?) {
        refreshFrame = view?.findViewById(R.id.rv_list)
        super.initView(view)
        // Only 1 and 2 set an empty text. Any other type, such as 0 from a missing argument, sets
        // none.
        when (type) {
            1 -> {
                refreshFrame.stateView.showEmpty("", "暂无粉丝")

            }
            2 -> {
                refreshFrame.stateView.showEmpty("", "暂无关注")
            }
        }
    }

    override fun getAdapter(): BaseQuickAdapter<MyFansAndFollowsBean.ListBean, BaseViewHolder> {
        val adapter = CommonFansAndFocusAdapter()
        adapter.mListener = object : CommonFansAndFocusAdapter.CommonFansAndFocusListener {
            override fun onStatusButtonClick(status: Int, position: Int) {
                // Captured before the request, so the success handler can find this same row even
                // if the list changes in the meantime.
                val item = adapter.data[position]
                ApiManager.getInstance().apiService.followOrCancel(item.userId.toInt())
                        .compose(RxUtils.observableIO2Main())
                        .subscribe(object : BaseObserver<Any?>() {
                            override fun onSuccess(result: Any?) {

                                when (type) {
                                    1 -> {

                                        // Status flips locally without a reload: 0 becomes 2, and
                                        // 1 or 2 become 0. The row at position is then redrawn.
                                        when (status) {
                                            0 -> {
                                                adapter.data[position].setStatus(2)
                                            }
                                            2, 1 -> {
                                                adapter.data[position].setStatus(0)

                                            }

                                        }
                                        adapter.notifyItemChanged(position)
                                    }
                                    2 -> {
                                        // Searched by identity rather than by the old position, so
                                        // a row that has moved is still the one removed. A result
                                        // of -1 means the row is already gone, and nothing
                                        // happens.
                                        val index = adapter.data.indexOfFirst { it === item }
                                        if (index >= 0) adapter.removeAt(index)
                                        // Removing the last row switches the list to its empty
                                        // view.
                                        if (adapter.data.size == 0) {
                                            refreshFrame.showEmptyView()
                                        }
                                    }

                                }


                            }

                            override fun onFailure(e: Throwable?, errorMsg: String?) {
                            }

                        })
            }


        }
        return adapter
    }

    override fun createPresenter(): LibMineFansAndFocusPresenter {
        return LibMineFansAndFocusPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.common_refresh_list_layout
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // Only type goes to the presenter; the page number reaches just the base class.
        presenter?.getData(type)
    }

    override fun getDataFailed(err: String?) {
        refreshFrame?.onErrorData()
    }

    override fun getDataSuccess(data: MyFansAndFollowsBean?) {
        refreshFrame?.refreshSuccess(data?.list)
    }
}
