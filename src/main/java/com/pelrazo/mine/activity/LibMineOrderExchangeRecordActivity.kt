/*
 * Shows the user's order exchange records in a refresh list. initView sets the empty-state text
 * and starts one load straight away. requestData marks the frame as refreshing and asks the
 * presenter for data. The presenter answers through the BaseCallBack methods, which pass the list
 * or the error state to refreshFrame.
 */
package com.pelrazo.mine.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.loadmore.AbtUiRefreshActivity
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.ExchangeListBean
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineOrderExchangeRecordAdapter
import com.pelrazo.mine.presenter.LibMineOrderExchangeRecordPresenter

@Route(path = MinePath.LIB_MINE_ORDER_EXCHANGE_RECORD_ACTIVITY)
class LibMineOrderExchangeRecordActivity : AbtUiRefreshActivity<ExchangeListBean.ListBean, LibMineOrderExchangeRecordPresenter>(), BaseCallBack<ExchangeListBean> {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_order_exchange_record
    }

    override fun initView() {
        // refreshFrame is assigned before the base initView runs, so anything that method does
        // with refreshFrame sees this list.
        refreshFrame = findViewById(R.id.rv_list)
        super.initView()
        refreshFrame.stateView.showEmpty("", "暂无兑换记录")
        // The list loads only once, during creation. There is no reload in onResume, so returning
        // to this screen shows the earlier data.
        requestData(0)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        refreshFrame.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
        presenter?.getData()
    }

    override fun createPresenter(): LibMineOrderExchangeRecordPresenter? {
        return LibMineOrderExchangeRecordPresenter(this)
    }

    override fun getAdapter(): BaseQuickAdapter<ExchangeListBean.ListBean, BaseViewHolder> {
        return LibMineOrderExchangeRecordAdapter()
    }

    override fun getDataSuccess(data: ExchangeListBean?) {
        // A null response passes a null list to refreshSuccess.
        refreshFrame.refreshSuccess(data?.list)
    }

    override fun getDataFailed(err: String?) {
        // The error message is not shown here. The frame only switches to its error state.
        refreshFrame.onErrorData()
    }


}
