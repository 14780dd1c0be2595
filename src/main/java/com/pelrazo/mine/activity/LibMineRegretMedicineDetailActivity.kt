/*
 * Shows a refreshable list of pill records, with each row drawn by LibMinePillListAdapter.
 * initView binds the list, sets the empty-state text and triggers the first request. Each
 * requestData marks the list as refreshing and calls presenter.getData, which takes no page
 * argument. The presenter answers through getDataSuccess, which hands the rows to refreshSuccess,
 * or through getDataFailed, which switches the list to its error state.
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
import com.pelrazo.framework.bean.mine.PillListBean
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMinePillListAdapter
import com.pelrazo.mine.presenter.LibMineRegretMedicineDetailPresenter

@Route(path = MinePath.LIB_MINE_REGRET_MEDICINE_DETAIL_ACTIVITY)
class LibMineRegretMedicineDetailActivity : AbtUiRefreshActivity<PillListBean.ListBean, LibMineRegretMedicineDetailPresenter>(), BaseCallBack<PillListBean> {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_regret_medicine_detail
    }

    override fun createPresenter(): LibMineRegretMedicineDetailPresenter = LibMineRegretMedicineDetailPresenter(this)

    override fun initView() {
        // Bound before super.initView is called, the same order the invitation screen uses; moving
        // it later would leave refreshFrame unset during the base setup.
        refreshFrame = findViewById(R.id.rv_list)
        super.initView()
        // Empty-state text "暂无明细" with a blank title, set before the first request.
        refreshFrame.stateView.showEmpty("", "暂无明细")
        requestData(0)
    }

    override fun getAdapter(): BaseQuickAdapter<PillListBean.ListBean, BaseViewHolder> = LibMinePillListAdapter()

    override fun getDataSuccess(data: PillListBean?) {
        // A null bean passes a null list to refreshSuccess.
        refreshFrame.refreshSuccess(data?.list)
    }

    override fun getDataFailed(err: String?) {
        refreshFrame.onErrorData()
    }

    override fun requestData(page: Int) {
        // The page value is only passed to the base class; the presenter call below ignores it.
        super.requestData(page)
        refreshFrame?.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
        presenter?.getData()
    }

}
