/*
 * Lets the user type an order number and redeem it through the myConversion API. The button click
 * is checked for empty input, then sent to the server. On success the screen opens the exchange
 * record screen and closes itself. The top bar's right-hand content also opens the record screen
 * without redeeming anything. The views are looked up in initView, which onCreate calls after the
 * base setup.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.MyObserver
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.mine.R

import android.text.TextUtils

@Route(path = MinePath.LIB_MINE_ORDER_EXCHANGE_ACTIVITY)
class LibMineOrderExchangeActivity : AbtUniversalActivity(), View.OnClickListener {
    private var etOrderNum: EditText? = null
    private var btnExchange: Button? = null
    private var topNavigationView: TopNavigationView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_order_exchange
    }

    override fun initView() {
        super.initView()
        topNavigationView = findViewById(R.id.top_navigation)
        etOrderNum = findViewById(R.id.et_order_num)
        btnExchange = findViewById(R.id.btn_exchange)

        topNavigationView?.setOnRightContentListener {
            MinePath.openOrderExchangeRecordActivity(this)
        }

        // The activity itself is the click listener, and onClick tells the views apart by id.
        btnExchange?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view is ignored.
        if (v != null) {
            if (v.id == R.id.btn_exchange) {
                val orderNum = etOrderNum?.text.toString()
                // Only an empty string is rejected here. Input made only of spaces is still sent
                // to the server.
                if (TextUtils.isEmpty(orderNum)) {
                    ToastUtils.showToastCenter(this, "请输入订单号")
                } else {
                    ApiManager.getInstance().apiService.myConversion(orderNum)
                        .compose(RxUtils.observableIO2Main())
                        .subscribe(object : MyObserver<Any>(this, true) {
                            override fun onSuccess(result: Any) {
                                // The record screen is opened before this one finishes, so
                                // pressing back from the records skips the input screen.
                                MinePath.openOrderExchangeRecordActivity(this@LibMineOrderExchangeActivity)
                                finish()
                            }

                            // A failed redemption does nothing more here, and the typed order
                            // number stays in the field for another try.
                            override fun onFailure(e: Throwable?, errorMsg: String) {

                            }

                        })
                }
            }
        }
    }
}
