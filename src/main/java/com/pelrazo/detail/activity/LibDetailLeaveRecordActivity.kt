/*
 * Lists the leave records of one plan in a pull-to-refresh list. onCreate injects planId and then
 * builds the list in initView. onResume and pull-to-refresh both call requestData(0), which marks
 * the list as refreshing and fetches leaveLst(planId). Results go to refreshSuccess and failures
 * to onErrorData. Loading more is switched off, so one request returns the whole list.
 */
package com.pelrazo.detail.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.detail.R
import com.pelrazo.detail.adapter.LibDetailLeaveListAdapter
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.bean.detail.LeaveRecordBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.MyObserver

@Route(path = DetailPath.LIB_DETAIL_LEAVE_RECORD_ACTIVITY)
class LibDetailLeaveRecordActivity : AbtUniversalActivity() {

    /**
     * Stays 0 when the route carries no "planId" extra, and that 0 is then sent to leaveLst.
     */
    var planId = 0

    private var rvList: GSUIRefreshList<LeaveRecordBean.ListBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun initView() {
        super.initView()
        val list: GSUIRefreshList<LeaveRecordBean.ListBean> = findViewById(R.id.rv_list)
        list.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        list.setAdapter(LibDetailLeaveListAdapter(R.layout.lib_detail_item_leave))
        // Pull-to-refresh always asks for page 0, because paging is disabled below.
        list.setRequestData { requestData(0) }
        list.setCanLoadingMore(false)
        list.setCanRefresh(true)
        list.setCanShowFooter(false)
        rvList = list
        // Sets the empty-state text, "no leave records", before any data arrives.
        rvList?.stateView?.showEmpty("", "暂无请假记录")
    }

    override fun setCustomContentView(): Int = R.layout.lib_detail_activity_leave_record

    /**
     * onResume follows onCreate, so the first load happens here and the list reloads every time
     * the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        requestData(0)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        // Relies on initView having already assigned rvList; the !! throws otherwise.
        rvList!!.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
        ApiManager.getInstance().apiService.leaveLst(planId).compose(RxUtils.observableIO2Main())
            .subscribe(object : MyObserver<LeaveRecordBean?>(this@LibDetailLeaveRecordActivity, true) {
                override fun onSuccess(result: LeaveRecordBean?) {
                    // A null result or a null list is passed straight to refreshSuccess.
                    rvList!!.refreshSuccess(result?.list)
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                    // Lets the list widget show its error state; errorMsg is not used here.
                    rvList!!.onErrorData()
                }
            })
    }
}
