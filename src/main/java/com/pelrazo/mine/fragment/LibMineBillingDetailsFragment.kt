/*
 * Lists bill entries of one type in a pull-to-refresh list. The route argument type is injected in
 * onCreate, and then each page request asks the presenter for that type. The presenter answers
 * through getDataSuccess or getDataFailed, which hand the rows or the error to refreshFrame.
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
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.pay.OrderBillBean
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineBillingDetailsAdapter
import com.pelrazo.mine.presenter.LibMineBillingDetailsPresenter

@Route(path = MinePath.LIB_MINE_BILLING_DETAILS_FRAGMENT)
class LibMineBillingDetailsFragment: AbtUiRefreshFragment<OrderBillBean.ListBean, LibMineBillingDetailsPresenter>(), BaseCallBack<OrderBillBean> {

    /*明细类型，由路由参数传入*/
    @JvmField
    @Autowired
    var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // type keeps its default of 0 until this runs, and requestData sends whatever type holds
        // at that moment.
        ARouter.getInstance().inject(this)
    }

    override fun initView(view: View?) {
        // refreshFrame is set before super.initView runs, and the lines after that call straight
        // into it.
        refreshFrame = view?.findViewById(R.id.rv_list)
        super.initView(view)
        refreshFrame.setCanShowFooter(false)
        refreshFrame.stateView.showEmpty("", "暂无明细")
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // The presenter's page number is one higher than this one: page 0 asks for page 1.
        presenter?.getOrderBill(type, page + 1)
    }

    override fun getAdapter(): BaseQuickAdapter<OrderBillBean.ListBean, BaseViewHolder> {
        return LibMineBillingDetailsAdapter()
    }

    override fun createPresenter(): LibMineBillingDetailsPresenter {
        return LibMineBillingDetailsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.common_refresh_list_layout
    }

    override fun getDataSuccess(data: OrderBillBean?) {
        // A null body passes a null list to refreshSuccess.
        refreshFrame.refreshSuccess(data?.list)
    }

    override fun getDataFailed(err: String?) {
        refreshFrame.onErrorData()
    }

    override fun isAutoRequestData(): Boolean {
        return true
    }

}
