/*
 * Lets the user enter an Alipay account, a real name and an 11-character mobile number for the
 * record given by recordId, and submits them after a confirmation dialog. onCreate fills recordId
 * from the launching Intent through ARouter, and then initView binds the views, turns the
 * customer-service phrase in the hint into a link and wires the OK button. Pressing OK runs
 * getReceiverData, which checks the fields in order and opens a CommonRemindDialog. Only the
 * dialog's confirm sends editAliPayInfo. A successful reply returns RESULT_OK and closes the
 * screen.
 */
package com.pelrazo.detail.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.dialog.dialogFragment.BaseDialogFragment
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.detail.R
import com.pelrazo.framework.arouter.path.DetailPath
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.data.GlobalData
import com.pelrazo.framework.dialog.CommonRemindDialog
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import java.util.regex.Pattern

/**
 * 修改支付宝信息
 *
 */
@Route(path = DetailPath.LIB_DETAIL_EDIT_PAY_INFO)
class LibDetailEditPayInfo : AbtUniversalActivity() {
    /**
     * Read from the "recordId" Intent extra and sent as the "recordId" request parameter; it stays
     * 0 when the extra is absent.
     */
    @JvmField
    var recordId: Int = 0
    private var alipayAccountContent: EditText? = null
    private var receiverRealNameContent: EditText? = null
    private var receiverDetailedAddressContent: EditText? = null
    private var btnOk: Button? = null
    private var hintTitle: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the views are wired, so recordId is already set by the time any
        // submit can happen.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun initView() {
        super.initView()
        alipayAccountContent = findViewById(R.id.ali_pay_account_content)
        receiverRealNameContent = findViewById(R.id.receiver_real_name_content)
        receiverDetailedAddressContent = findViewById(R.id.receiver_detailed_address_content)
        hintTitle = findViewById(R.id.hint_title)
        btnOk = findViewById(R.id.btn_ok)
        // The hint text comes from the layout, so the link only appears if that text contains the
        // customer-service phrase.
        initContentUs(hintTitle?.text.toString())
        ViewUtils.setOnClick(btnOk) {
            getReceiverData()
        }
    }

    override fun setCustomContentView() = R.layout.lib_detail_activity_edit_pay_info

    /**
     * Each check shows a toast and returns at the first empty or invalid field; nothing is sent
     * until the dialog is confirmed.
     */
    private fun getReceiverData() {
        //收货人信息
        val alipayAccountContent = alipayAccountContent?.text?.trim()
        val receiverRealNameContent = receiverRealNameContent?.text?.trim()
        // This value is not trimmed, so spaces count toward the 11-character check; a ten-digit
        // number with one trailing space passes.
        val receiverDetailedAddressContent = receiverDetailedAddressContent?.text
        if (alipayAccountContent!!.isEmpty()) {
            ToastUtils.showToastCenter(this, "请输入支付宝账号")
            return
        }

        if (receiverRealNameContent!!.isEmpty()) {
            ToastUtils.showToastCenter(this, "请输入真实姓名")
            return
        }

        if (receiverDetailedAddressContent!!.isEmpty()) {
            ToastUtils.showToastCenter(this, "请输入手机号")
            return
        }

        // Only the length is checked, so any 11 characters are accepted as a mobile number.
        if (receiverDetailedAddressContent.length != 11) {
            ToastUtils.showToastCenter(this, "请输入正确的手机号")
            return
        }
        // The values are captured when the dialog opens, so edits made while it is showing are not
        // sent.
        val params = HashMap<String, Any>()
        params["recordId"] = recordId
        params["account"] = alipayAccountContent
        params["name"] = receiverRealNameContent
        params["mobile"] = receiverDetailedAddressContent
        val dialog = CommonRemindDialog()
        dialog.setContentString("请核对支付宝账户和对应的实名认证姓名，一经提交无法修改")
        dialog.setCommonRemindDialogCallBack(object : CommonRemindDialog.CommonRemindDialogCallBack {

            override fun onConfirmClick() {
                ApiManager.getInstance().apiService.editAliPayInfo(params)
                    .compose(RxUtils.observableIO2Main())
                    .subscribe(object : BaseObserver<Any>() {
                        override fun onSuccess(result: Any?) {
                            // RESULT_OK tells the calling screen that the account details were
                            // changed.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                        override fun onFailure(e: Throwable?, errorMsg: String?) {
                            // A toast appears only when a throwable accompanies the failure, and
                            // the screen stays open for another try.
                            if (e != null) {
                                ToastUtils.showToastCenter(this@LibDetailEditPayInfo, errorMsg)
                            }
                        }

                    })
                // The dialog is dismissed right after subscribing, without waiting for the
                // response.
                dialog.dismissDialog()
            }
        })
        dialog.setLocal(BaseDialogFragment.Local.CENTER)
        dialog.show(supportFragmentManager)
    }

    /**
     * Every match of the phrase gets both a clickable span that opens the customer-service web
     * page and a colour span over the same range.
     */
    private fun initContentUs(string: String) {
        val ss = SpannableString.valueOf(string)
        val p = Pattern.compile("联系客服")
        val m = p.matcher(ss)
        while (m.find()) {
            ss.setSpan(object :
                ClickableSpan() {
                override fun onClick(widget: View) {
                    WebPath.openWebActivityWithTitle(
                        this@LibDetailEditPayInfo,
                        "在线客服", GlobalData.czLinkBean.contact
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Turns off the default link underline, so the phrase is marked only by the
                    // colour span.
                    ds.isUnderlineText = false
                }

            }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor("#577b9a")),
                m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        hintTitle?.text = ss
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        hintTitle?.movementMethod = LinkMovementMethod.getInstance()
    }
}
