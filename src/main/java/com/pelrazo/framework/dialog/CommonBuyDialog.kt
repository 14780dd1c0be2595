package com.pelrazo.framework.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.R
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.pay.PayALiBean
import com.pelrazo.framework.bean.pay.PayWxBean
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.share.WxApiManager
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.EventBus

/**
 * 购买弹窗：显示金额，用行动币支付（showCzMoney(true)），或用微信、支付宝支付充值选项（showCzMoney(false)）。
 * The payment result does not come back here: the coin payment goes to the host's
 * OnCzMoneyClickListener, and WeChat or Alipay results arrive as MessageEvent(10) paid or
 * MessageEvent(11) cancelled.
 */
class CommonBuyDialog : BaseDialogFragment() {
    private var tvPrice: TextView? = null
    private var llCzMoney: LinearLayout? = null
    private var llWxPay: LinearLayout? = null
    private var llAliPay: LinearLayout? = null

    private var price: String = ""
    private var optionId = 0
    private var showCzMoney = false
    private var czMoneyClickListener: OnCzMoneyClickListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_buy
    }

    override fun bindView(v: View?) {
        v?.let {
            tvPrice = v.findViewById(R.id.tv_price)
            llCzMoney = v.findViewById(R.id.ll_cz_money)
            llWxPay = v.findViewById(R.id.ll_wx_pay)
            llAliPay = v.findViewById(R.id.ll_ali_pay)
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismissDialog() }
            // Price and payment rows are read only here, so the setters must run before show.
            tvPrice?.text = "￥$price"
            // Coins pay for a purchase; a top-up (recharge option) is paid with WeChat or Alipay.
            llCzMoney?.visibility = if (showCzMoney) View.VISIBLE else View.GONE
            llWxPay?.visibility = if (showCzMoney) View.GONE else View.VISIBLE
            llAliPay?.visibility = if (showCzMoney) View.GONE else View.VISIBLE
            llCzMoney?.setOnClickListener { czMoneyClickListener?.onCzMoneyClick() }
            llWxPay?.setOnClickListener { payWx() }
            llAliPay?.setOnClickListener { payALi() }
        }
    }

    fun setPrice(price: String) {
        this.price = price
    }

    /**
     * The recharge option that WeChat and Alipay pay for.
     */
    fun setOptionId(optionId: Int) {
        this.optionId = optionId
    }

    fun showCzMoney(show: Boolean) {
        showCzMoney = show
    }

    fun setCzMoneyClickListener(listener: OnCzMoneyClickListener) {
        czMoneyClickListener = listener
    }

    /**
     * Asks the backend for the WeChat order, then hands the pay request to WeChat. Without the
     * WeChat app nothing is paid and the user is told to install it.
     */
    private fun payWx() {
        ApiManager.getInstance().apiService
            .getWxPayInfo(optionId)
            .compose(RxUtils.observableIO2Main())
            .subscribe(object : BaseObserver<PayWxBean>() {
                override fun onSuccess(result: PayWxBean?) {
                    val ctx = context ?: return
                    val order = result ?: return
                    val weixinApi = WxApiManager.getWxApi(ctx)
                    if (!weixinApi.isWXAppInstalled) {
                        ToastUtils.showToastCenter(ctx, "请安装微信客户端")
                        return
                    }
                    val req = PayReq()
                    req.appId = order.appid
                    req.partnerId = order.partnerid
                    req.prepayId = order.prepayid
                    req.nonceStr = order.noncestr
                    req.timeStamp = order.timestamp
                    req.packageValue = order.packageValue
                    req.sign = order.sign
                    weixinApi.sendReq(req)
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {}
            })
    }

    /**
     * Asks the backend for the Alipay order. No Alipay SDK is in the app, so the payment ends as
     * the SDK's "cancelled" answer: MessageEvent(11), nothing paid.
     */
    private fun payALi() {
        ApiManager.getInstance().apiService
            .getALiPayInfo(optionId)
            .compose(RxUtils.observableIO2Main())
            .subscribe(object : BaseObserver<PayALiBean>() {
                override fun onSuccess(result: PayALiBean?) {
                    EventBus.getDefault().post(MessageEvent(MessageEvent.PAY_CANCEL))
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {}
            })
    }

    override fun isCancel(): Boolean {
        return true
    }

    interface OnCzMoneyClickListener {
        fun onCzMoneyClick()
    }
}
