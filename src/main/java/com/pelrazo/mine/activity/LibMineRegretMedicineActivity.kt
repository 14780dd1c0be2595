/*
 * Shows the user's pill count and the price per pill, and lets the user buy more through a
 * purchase dialog. initView binds the views and listeners, then asks the presenter for data.
 * getDataSuccess stores the PillPriceBean and renders both numbers as styled text. The buy button
 * only opens CommonBuyDialog once that bean has arrived. The dialog's recharge-money click calls
 * presenter.payConversion, and the result comes back through buySuccess or buyFailed, which both
 * close the dialog.
 */
package com.pelrazo.mine.activity

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.mine.PillPriceBean
import com.pelrazo.framework.dialog.CommonBuyDialog
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.mine.R
import com.pelrazo.mine.callback.LibMineRegretMedicineCallBack
import com.pelrazo.mine.dialog.LibMineBuyActionCoinDialog
import com.pelrazo.mine.presenter.LibMineRegretMedicinePresenter

@Route(path = MinePath.LIB_MINE_REGRET_MEDICINE_ACTIVITY)
class LibMineRegretMedicineActivity : AbtMvpActivity<LibMineRegretMedicinePresenter>(), LibMineRegretMedicineCallBack<PillPriceBean> {

    /**
     * Last bean delivered by getDataSuccess. It stays null until the first successful load, and
     * while it is null the buy button does nothing.
     */
    private var data: PillPriceBean? = null
    private var tvNum: TextView? = null
    private var tvPrice: TextView? = null
    private var tvNewExclusive: TextView? = null
    private var topNavigationView: TopNavigationView? = null
    /**
     * Lazy, so every click reuses one dialog instance, and buySuccess/buyFailed can dismiss that
     * same instance.
     */
    private val buyDialog by lazy { CommonBuyDialog() }
    private val buyActionCoinDialog by lazy { LibMineBuyActionCoinDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersive()
        statusBarColor(ResUtils.getColor(this, R.color.mainBgColor))
        // initView is called explicitly after the status bar setup, so the data request issued at
        // its end starts as soon as the screen is created.
        initView()
    }

    override fun initView() {
        super.initView()
        topNavigationView = findViewById(R.id.top_navigation)

        tvNum = findViewById(R.id.tv_num)
        tvNewExclusive = findViewById(R.id.tv_new_exclusive)
        tvPrice = findViewById(R.id.tv_price)

        // 文字加下划线
        tvNewExclusive?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG

        topNavigationView?.setOnRightContentListener {
            MinePath.openRegretMedicineDetailActivity(this)
        }

        findViewById<Button>(R.id.btn_invitation).setOnClickListener {
            MinePath.openRegretMedicineInvitationActivity(this)
        }

        // Taps made before the price data has loaded are ignored; the dialog's price comes from
        // the loaded bean.
        findViewById<Button>(R.id.btn_buy).setOnClickListener {
            data?.let {
                data?.let {
                    buyDialog.setPrice(it.pillPrice)
                    buyDialog.showCzMoney(true)
                    // The result of this conversion request is reported through buySuccess or
                    // buyFailed below.
                    buyDialog.setCzMoneyClickListener(object : CommonBuyDialog.OnCzMoneyClickListener {
                        override fun onCzMoneyClick() {
                            presenter?.payConversion()
                        }
                    })
                    buyDialog.show(supportFragmentManager)
                }
            }

        }
        presenter?.getData()
    }

    override fun needImmersive(): Boolean {
        return true
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_regret_medicine
    }

    override fun createPresenter(): LibMineRegretMedicinePresenter = LibMineRegretMedicinePresenter(this)

    override fun getDataSuccess(data: PillPriceBean?) {
        this.data = data
        data?.let {
            // Example: pillNum 3 gives "3颗". The spans run from 0 to indexOf("颗") = 1, so only the
            // digit is 40dp bold and the unit keeps the TextView's own size.
            val num = SpannableStringBuilder()
            num.append("${it.pillNum}颗")
            num.setSpan(AbsoluteSizeSpan(40, true), 0, num.indexOf("颗"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            num.setSpan(StyleSpan(Typeface.BOLD), 0, num.indexOf("颗"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            tvNum?.text = num


            val price = SpannableStringBuilder()
            // Example: pillPrice 12 gives "￥12/颗". Index 0 (the currency sign) is 14dp, indices 1
            // up to indexOf("/") = 3 ("12") are 20dp bold, and "/颗" is left unstyled.
            price.append("￥${it.pillPrice}/颗")
            price.setSpan(AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            price.setSpan(AbsoluteSizeSpan(20, true), 1, price.indexOf("/"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            price.setSpan(StyleSpan(Typeface.BOLD), 1, price.indexOf("/"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

            tvPrice?.text = price
        }
    }

    override fun getDataFailed(err: String?) {
    }

    override fun buySuccess() {
        ToastUtils.showToastCenter(this, "购买成功")
        buyDialog.dismissDialog()
    }

    /**
     * Only failure code 1003 also opens the centered coin dialog showing the server message; every
     * failure closes the buy dialog.
     */
    override fun buyFailed(failedCode: Int, errorMsg: String) {
        if (failedCode == 1003){
            buyActionCoinDialog.messageString = errorMsg ?: ""
            buyActionCoinDialog.setLocal(BaseDialogFragment.Local.CENTER)
            buyActionCoinDialog.show(supportFragmentManager)
        }
        buyDialog.dismissDialog()
    }
}
