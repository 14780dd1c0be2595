/*
 * Shows the user's coin balance and a three-column grid of pay options, and opens a purchase
 * dialog for the selected option when confirm is pressed. initView fills the balance from locally
 * stored user info and calls requestData, whose presenter result arrives in getDataSuccess.
 * Payment outcomes arrive as EventBus messages on the main thread: on success the dialog closes,
 * the user info is fetched again, and its coin count is saved locally and shown. Registering in
 * onCreate and unregistering in onDestroy limit those messages to this activity's lifetime.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.mine.LoginUserInfoBean
import com.pelrazo.framework.bean.pay.PayOptionBean
import com.pelrazo.framework.dialog.CommonBuyDialog
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.mine.R
import com.pelrazo.mine.adapter.LibMineWalletAdapter
import com.pelrazo.mine.decoration.LibMineWalletDecoration
import com.pelrazo.mine.presenter.LibMineWalletPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = MinePath.LIB_MINE_WALLET_ACTIVITY)
class LibMineWalletActivity : AbtMvpActivity<LibMineWalletPresenter>(), View.OnClickListener,
    BaseCallBack<PayOptionBean> {

    private var topNavigationView: TopNavigationView? = null
    private var tvMoneyNum: TextView? = null
    private var btnConfirm: Button? = null
    private var rvList: RecyclerView? = null
    /**
     * One dialog instance is reused, so the dismissDialog calls in receivePayMessage act on the
     * same dialog that onClick shows.
     */
    private val buyDialog by lazy { CommonBuyDialog() }
    private val adapter by lazy { LibMineWalletAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen before any payment event can reach receivePayMessage; the
        // matching unregister in onDestroy stops delivery to a destroyed activity.
        EventBus.getDefault().register(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Type 10: payment succeeded, type 11: payment cancelled
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receivePayMessage(messageEvent: MessageEvent) {
        if (messageEvent.type == MessageEvent.PAY_SUCCESS) {
            buyDialog.dismissDialog()
            ToastUtils.showToastCenter(this, "支付成功")

            ApiManager.getInstance().apiService
                .getUserInfo(UserManagerService.getInstance().userInfo.userId.toInt())
                .compose(RxUtils.observableIO2Main())
                .subscribe(object : BaseObserver<LoginUserInfoBean>() {
                    override fun onSuccess(data: LoginUserInfoBean?) {
                        if (data?.info != null) {
                            // The non-null assertion relies on info being unchanged between the
                            // check above and this read.
                            val bean = data.info!!
                            val userInfo = UserManagerService.getInstance().userInfo
                            // Only coinNum is copied into the stored user object before saving, so
                            // its other fields keep their local values.
                            userInfo.coinNum = bean.coinNum
                            UserManagerService.getInstance().insertOrReplace(userInfo)

                            tvMoneyNum?.text = bean.coinNum.toString()
                        }
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        // The error text is shown only when a throwable comes with the failure; a
                        // failure with a null throwable shows nothing.
                        if (e != null) {
                            ToastUtils.showToastCenter(this@LibMineWalletActivity, errorMsg)
                        }
                    }
                })
        } else if (messageEvent.type == MessageEvent.PAY_CANCEL) {
            buyDialog.dismissDialog()
            ToastUtils.showToastCenter(this, "支付取消")
        }
    }

    override fun setCustomContentView(): Int = R.layout.lib_mine_activity_wallet

    override fun initView() {
        super.initView()
        topNavigationView = findViewById(R.id.top_navigation)
        tvMoneyNum = findViewById(R.id.tv_money_num)
        btnConfirm = findViewById(R.id.btn_confirm)
        rvList = findViewById(R.id.rv_list)

        topNavigationView?.setOnRightContentListener {
            MinePath.openBillingDetailsActivity(this)
        }
        btnConfirm?.setOnClickListener(this)
        // Three columns per row, with spacing supplied by the item decoration added below.
        rvList?.layoutManager = GridLayoutManager(this, 3)
        rvList?.adapter = adapter
        rvList?.addItemDecoration(LibMineWalletDecoration())

        // This is the cached balance; it changes here only after a successful payment triggers the
        // refresh.
        tvMoneyNum?.text = UserManagerService.getInstance().userInfo.coinNum.toString()

        // The page value is passed to the base class; the option fetch itself takes no page.
        requestData(0)
    }

    override fun requestData(page: Int) {
        super.requestData(page)
        presenter?.getPayOption()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_confirm -> {
                val bean: PayOptionBean.ListBean? =
                    adapter.data.firstOrNull { it.isSelected } as? PayOptionBean.ListBean
                bean?.let {
                    buyDialog.showCzMoney(false)
                    // The dialog gets the selected entry's price and id before it is shown.
                    buyDialog.setPrice(it.price)
                    buyDialog.setOptionId(it.id)
                    buyDialog.show(supportFragmentManager)
                }
            }
        }
    }

    override fun createPresenter(): LibMineWalletPresenter = LibMineWalletPresenter(this)

    override fun getDataSuccess(data: PayOptionBean?) {
        if (data != null) {
            // Preselecting the first option lets confirm work without a tap; with an empty list
            // nothing is selected, so confirm does nothing.
            if (data.list.size > 0) {
                data.list[0].isSelected = true
            }
            // When data is null the adapter keeps whatever list it already had.
            adapter.setList(data.list)
        }
    }

    override fun getDataFailed(err: String?) {

    }
}
