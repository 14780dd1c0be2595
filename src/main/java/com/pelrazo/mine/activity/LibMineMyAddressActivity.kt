/*
 * Lists the user's receiving addresses, either for managing them or, when isSelectAddress is set,
 * for picking one. ARouter injects isSelectAddress and addressId from the launch Intent before the
 * view is built. requestData asks the presenter for the list, and the presenter answers through
 * getDataSuccess or getDataFailed, which fill both refreshFrame and the local addressList copy.
 * The new-address button opens the edit screen with request code 100, and an OK result reloads the
 * list. In select mode, after any edit screen has reported a delete, finish returns a result that
 * tells the caller whether its selected address still exists.
 */
package com.pelrazo.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.loadmore.AbtUiRefreshActivity
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.widget.refresh.GSUIRefreshList
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.MyAddressListBean
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineMyAddressListAdapter
import com.pelrazo.mine.presenter.LibMineMyAddressPresenter

@Route(path = MinePath.LIB_MINE_MY_ADDRESS_ACTIVITY)
class LibMineMyAddressActivity : AbtUiRefreshActivity<MyAddressListBean.MyAddressBean, LibMineMyAddressPresenter>(),
	BaseCallBack<MyAddressListBean> {

	/**
	 * Gates the result built in finish. It only becomes true through onActivityResult.
	 */
	private var isDeleteAddressBtnClick: Boolean = false

	@JvmField var isSelectAddress = false // 是否是选择地址
	@JvmField var addressId = -1           // 当前选中的地址ID

	/**
	 * Copy of the last loaded list. finish checks it for the selected id and for a fallback
	 * address.
	 */
	private var addressList: MutableList<MyAddressListBean.MyAddressBean> = mutableListOf()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before initView so isSelectAddress and addressId hold the Intent values before
		// any setup reads them.
		ARouter.getInstance().inject(this)
		initView()
	}

	override fun initView() {
		refreshFrame = findViewById(R.id.address_list)
		super.initView()

		ViewUtils.setOnClick(findViewById<View>(R.id.btn_new_address)) {
			MinePath.openEditReceiverAddressActivity(this, 100)
		}

		refreshFrame.stateView.showEmpty("", "暂无收货地址")
		refreshFrame.refreshFirstData()
	}
	
	override fun setCustomContentView(): Int = R.layout.lib_mine_activity_my_address

	override fun requestData(page: Int) {
		super.requestData(page)
		refreshFrame.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
		presenter?.getAddressList()
	}

	override fun getAdapter(): BaseQuickAdapter<MyAddressListBean.MyAddressBean, BaseViewHolder> {
		// The select flag is passed once, when the adapter is created, so changing isSelectAddress
		// later does not affect it.
		return LibMineMyAddressListAdapter(isSelectAddress)
	}

	override fun createPresenter(): LibMineMyAddressPresenter = LibMineMyAddressPresenter(this)

	override fun getDataSuccess(data: MyAddressListBean?) {
		// The copy is cleared first, so a null or empty response leaves addressList empty and
		// finish reports no data.
		addressList.clear()
		if (data?.list != null && data.list.size > 0) {
			addressList.addAll(data.list)
		}

		refreshFrame.refreshSuccess(data?.list)
		// Refresh and load-more gestures are turned off after every load. The list reloads only
		// through requestData or onActivityResult.
		refreshFrame.refreshLayout.setEnableLoadMore(false)
		refreshFrame.refreshLayout.setEnableRefresh(false)
		refreshFrame.stateView.showEmptyViewBackground(ResUtils.getDrawable(this, R.color.mainBgColor))
	}

	override fun getDataFailed(err: String?) {
		refreshFrame.onErrorData()
	}

	override fun finish() {
		// Example: the list holds ids 5 and 7 and addressId is 3, so the result carries
		// addressListNoHasSelectedAddress plus the id, receiver, phone and joined address of id 5.
		// If 7 were selected, the Intent would carry no extras.
		if (isSelectAddress && isDeleteAddressBtnClick) {
			val intent = Intent().apply {
				//如果地址列表为空，第一项则为空
				if (addressList.isEmpty()) {
					putExtra("addressListNoData", true)
				} else {//检查列表是否有当前ID的地址
					if (!addressList.any { it.id == addressId }){
						putExtra("addressListNoHasSelectedAddress", true)
						addressList.getOrNull(0)?.let {
							putExtra("addressId", it.id)
							putExtra("addressInfoReceiver", it.consignee)
							putExtra("addressInfoPhoneNumber", it.mobile)
							// The address parts are joined with no separator between them.
							putExtra("addressInfoDetail", "${it.province}${it.city}${it.district}${it.street}${it.address}")
						}
					}
				}
			}
			// Result code 0 is the value of Activity.RESULT_CANCELED.
			setResult(0, intent)
		}

		super.finish()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// 100 matches the request code used for the new-address button. Once an OK result sets
		// the delete flag, it stays set.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {
			data?.let {
				isDeleteAddressBtnClick = isDeleteAddressBtnClick || it.getBooleanExtra("deleteReceiverAddressBtnClick", false)
			}
			refreshFrame.myLayoutState = GSUIRefreshList.LayoutState.REFRESHING
			presenter?.getAddressList()
		}
	}
}
