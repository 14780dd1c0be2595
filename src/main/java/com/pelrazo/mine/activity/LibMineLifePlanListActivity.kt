/*
 * Shows the user's life plan records in a pull-to-refresh list, lets the user delete a record
 * after a confirmation dialog, and opens the life plan screen from the top bar. requestData
 * fetches the list from the API and hands it to refreshFrame.refreshSuccess, and onResume starts
 * that load every time the screen comes to the front. A delete first asks the server to remove the
 * record by id, and only a successful reply removes the row from the adapter. Both the top bar and
 * the delete path read refreshFrame's adapter data, so they act on whatever the last load showed.
 */
package com.pelrazo.mine.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.dialog.dialogFragment.CustomDialogFragment
import com.pelrazo.base.template.loadmore.AbtUiRefreshActivity
import com.pelrazo.base.util.auto
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.LifePlanListBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.http.IApiService
import com.pelrazo.framework.retrofit.MyObserver
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineLifePlanListAdapter
import com.pelrazo.mine.presenter.LibMineLifePlanPresenter

import io.reactivex.Observable

import java.util.ArrayList

@Route(path = MinePath.LIB_MINE_LIFE_PLAN_LIST_ACTIVITY)
class LibMineLifePlanListActivity: AbtUiRefreshActivity<LifePlanListBean.ListDTO, LibMineLifePlanPresenter>() {
	private val list: ArrayList<LifePlanListBean.ListDTO> by lazy { ArrayList() }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		initView()
	}

	override fun initView() {
		// refreshFrame is assigned before the base initView runs, so anything that method does
		// with refreshFrame sees this list view.
		refreshFrame = findViewById(R.id.refresh_list)
		super.initView()
		findViewById<TopNavigationView>(R.id.top_navigation).setListener(object : TopNavigationView.OnTopNavigationViewClickListener{
            override fun onLeftIvClick() {
                finish()
            }

            override fun onRightIvClick() {
                // With at least one record, the life plan screen opens with the first row's id and
                // true. With an empty list it opens with no arguments.
                if(refreshFrame.adapter.data.size>0){
                    MinePath.openLifePlanActivity(this@LibMineLifePlanListActivity, refreshFrame.adapter.data[0].id,true)
                }else{
                    MinePath.openLifePlanActivity(this@LibMineLifePlanListActivity)
                }
            }

        })
	}
	
	override fun onResume() {
		super.onResume()
		// onResume also runs after onCreate, so this call makes the first load, and it reloads the
		// list whenever the user comes back from another screen.
		refreshFrame.refreshFirstData()
		
	}


    override fun getAdapter(): BaseQuickAdapter<LifePlanListBean.ListDTO, BaseViewHolder> {
        val adapter = LibMineLifePlanListAdapter()
        adapter.deleteListener = object : LibMineLifePlanListAdapter.OnDeleteListener{
            // position is the row index at click time. The OK handler reads adapter.data[position]
            // later, so the list should not change while the dialog is open.
            override fun delete(position: Int) {
                val fragment: CustomDialogFragment = CustomDialogFragment.create(supportFragmentManager)
                val dialog: CustomDialogFragment = fragment
                    .setTitle("确认删除此次记录吗?")
                    .setCancelContent("取消")
                    .setCancelTextBold(true)
                    .setOkContent("确认删除")
                    .setOkTextBold(true)
                    .setOkColor(ResUtils.getColor(this@LibMineLifePlanListActivity, R.color.colorAccent))
                    .setCancelListener { v -> fragment.dismissDialog() }
                dialog.setOkListener { v ->
                    fragment.dismissDialog()
                    val apiService: IApiService = ApiManager.getInstance().apiService
                    apiService.deleteLifePlan(adapter.data[position].id).compose(RxUtils.observableIO2Main()).subscribe(
                        object : MyObserver<Any>(this@LibMineLifePlanListActivity, true) {
                            override fun onSuccess(result: Any) {
                                // The row is removed only after the server call succeeds, so a
                                // failed delete leaves the list as it was.
                                adapter.removeAt(position)
                                // Deleting the last remaining row, for example going from one row
                                // to zero, switches the frame to its empty view without a reload.
                                if (adapter.data.size == 0) {
                                    refreshFrame.showEmptyView()
                                }
                            }

                            // A failed delete does nothing more here, and the row stays in the
                            // list.
                            override fun onFailure(e: Throwable?, errorMsg: String) {}
                        })
                }.show()
            }
        }
		
		return adapter
	}
	
	override fun setCustomContentView(): Int {
		return R.layout.lib_mine_activity_life_plan_list
	}
	
	override fun createPresenter(): LibMineLifePlanPresenter {
		return LibMineLifePlanPresenter()
	}
	
	override fun requestData(page: Int) {
		super.requestData(page)
		// getLifePlanListData takes no page argument, so every page value requests the same full
		// list.
		val observable = ApiManager.getInstance().apiService.getLifePlanListData()
			.compose(RxUtils.observableIO2Main())
		observable.auto(this).subscribe(object : MyObserver<LifePlanListBean?>(this, true) {
			override fun onSuccess(result: LifePlanListBean?) {
				// A null result leaves the current list and state as they are.
				if (result != null) {
					refreshFrame.refreshSuccess(result.list)
				}
			}

			override fun onFailure(e: Throwable?, errorMsg: String) {}
		})
	}
}
