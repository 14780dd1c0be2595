/*
 * Screen for binding a phone number: the user enters an 11-digit number and a 4-digit code,
 * requests the code through the presenter, then confirms the binding. Text watchers on both fields
 * keep the confirm button selected only while both lengths are complete, and onClick acts on
 * confirm only in that state. Presenter results come back through the callback methods; on success
 * the masked number is saved to the local user record, an event is posted and the screen closes.
 * An inner Handler runs a one-second resend countdown on the send button, which onDestroy cancels.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ValidatorUtil
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.mine.R
import com.pelrazo.mine.callback.LibMineBindPhoneCallBack
import com.pelrazo.mine.presenter.LibMineBindPhonePresenter

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

/**
 * Registered under this route so it can be opened through ARouter navigation, which also supplies
 * the isBind extra.
 */
@Route(path = MinePath.LIB_MINE_BIND_PHONE_ACTIVITY)
class LibMineBindPhoneActivity : AbtMvpActivity<LibMineBindPhonePresenter>(), View.OnClickListener, LibMineBindPhoneCallBack {

    companion object {
        const val SEND_VERIFICATION_CODE: Int = 0
        const val SEND_COUNT_DOWN: Int = 1
        const val MAX_TIME: Int = 60
    }

    /**
     * Set from the intent by the ARouter injector in onCreate; it selects the type code sent to
     * the presenter: 1 when false, 3 when true.
     */
    @JvmField
    var isBind:Boolean = true

    private var topNavigationView: TopNavigationView? = null

    private var tvPrompt: TextView? = null

    private var etPhone: EditText? = null

    private var etCode: EditText? = null

    private var tvSend: TextView? = null

    private var btnConfirm: Button? = null

    private var mHandler:MyHandler? = null

    /**
     * Countdown ticks elapsed; rem = MAX_TIME - time, so it climbs from 1 to 60 and is reset to 1
     * when the countdown ends.
     */
    private var time: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView so isBind already holds the intent value before any click reads
        // it.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_bind_phone
    }

    override fun initView() {
        super.initView()
        topNavigationView = findViewById(R.id.top_navigation)
        tvPrompt = findViewById(R.id.tv_prompt)
        etPhone = findViewById(R.id.et_num)
        etCode = findViewById(R.id.et_code)
        tvSend = findViewById(R.id.tv_send_verification_code)
        btnConfirm = findViewById(R.id.btn_confirm)
        tvSend!!.setOnClickListener(this)
        btnConfirm!!.setOnClickListener(this)
        // Caps input at 11 characters, the same length editChanged requires for the phone.
        etPhone?.filters = arrayOf(InputFilter.LengthFilter(11))
        val phoneWatcher = object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Re-evaluated on every edit of either field so the button state tracks both.
                editChanged(etPhone!!, etCode!!)
            }
        }
        etPhone?.addTextChangedListener(phoneWatcher)
        etCode?.filters = arrayOf(InputFilter.LengthFilter(4))
        val codeWatcher = object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                editChanged(etPhone!!, etCode!!)
            }
        }
        etCode?.addTextChangedListener(codeWatcher)
        // Created on the thread running onCreate, so its messages run there and may touch the
        // views.
        mHandler = MyHandler(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_send_verification_code -> {
                val phone = etPhone!!.text.toString()
                if (ValidatorUtil.isMobile(phone)) {
                    presenter?.getVerificationCode(phone,  if (!isBind) 1 else 3)
                    // Starts the countdown right after the request, without waiting for the
                    // presenter result.
                    mHandler?.sendEmptyMessage(SEND_VERIFICATION_CODE)
                } else {
                    ToastUtils.showToastCenter(this, "请输入正确的手机号")
                }
            }
            R.id.btn_confirm -> {
                // Selection, not enablement, marks readiness: the button is always clickable but
                // does nothing until both fields are full.
                if (btnConfirm!!.isSelected) {
                    val phone = etPhone!!.text.toString()
                    val code = etCode!!.text.toString()
                    if (ValidatorUtil.isMobile(phone)) {
                        presenter?.bindPhone(phone, code,  if (!isBind) 1 else 3)
                    } else {
                        ToastUtils.showToastCenter(this, "请输入正确的手机号")
                    }
                }
            }
        }
    }

    private fun editChanged(etPhone: EditText, etCode: EditText) {
        // Example: 11 phone digits and 3 code digits leave it unselected; typing the fourth code
        // digit selects it.
        btnConfirm!!.isSelected = etPhone.text.length == 11 && etCode.text.length == 4
    }

    override fun createPresenter(): LibMineBindPhonePresenter {
        return LibMineBindPhonePresenter(this)
    }

    override fun getVerificationSuccess() {
        tvSend?.text = "已发送验证码"
        tvSend?.setTextColor(ResUtils.getColor(this, R.color.black25))
        // Stays disabled until the countdown's final tick re-enables it.
        tvSend?.isEnabled = false
    }

    override fun getVerificationFailed() {
        tvSend?.text = "重新发送"
    }

    override fun bindSuccess() {
        val userInfo = UserManagerService.getInstance().userInfo
        // Masks the middle digits: 13812345678 becomes 138****5678; replaceRange(3, 7) needs at
        // least 7 characters.
        if (etPhone!!.text.toString().length > 7){
            userInfo.mobile = etPhone!!.text.toString().replaceRange(3,7,"****").toString()
        }else{
            userInfo.mobile = etPhone!!.text.toString()
        }
        UserManagerService.getInstance().insertOrReplace(userInfo)
        // Notifies EventBus subscribers that user info changed, only after the record is saved.
        EventBus.getDefault().post(MessageEvent(MessageEvent.MODIFY_USER_INFO))
        finish()
    }

    override fun bindFailed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending countdown messages so none run after the screen is destroyed.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    // Drives the resend countdown shown on the verification-code button.
    inner class MyHandler(activity: LibMineBindPhoneActivity) : Handler() {

        var mActivity: WeakReference<LibMineBindPhoneActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                SEND_VERIFICATION_CODE -> {
                    // Shows the full 60 s first; the first SEND_COUNT_DOWN, one second later,
                    // shows 59.
                    tvSend?.text = "重新发送" + MAX_TIME + "s"
                    tvSend?.setTextColor(ResUtils.getColor(this@LibMineBindPhoneActivity, R.color.black15))
                    tvSend?.isEnabled = false
                    mHandler?.sendEmptyMessageDelayed(SEND_COUNT_DOWN, 1000)
                }
                SEND_COUNT_DOWN -> {
                    // With time starting at 1, ticks show 59 down to 1, and the tick where time
                    // reaches 60 ends the countdown.
                    val rem = MAX_TIME - time
                    if (rem > 0) {
                        tvSend?.text = "重新发送${rem}s"
                        time ++
                        mHandler?.sendEmptyMessageDelayed(SEND_COUNT_DOWN, 1000)
                    } else {
                        // Clears any queued tick before restoring the button.
                        mHandler?.removeMessages(SEND_COUNT_DOWN)
                        tvSend?.text = "重新发送"
                        tvSend?.setTextColor(ResUtils.getColor(this@LibMineBindPhoneActivity,
                                R.color.color_D70050))
                        tvSend?.isEnabled = true
                        // Reset so the next send counts down from 59 again.
                        time = 1
                    }
                }
            }
        }
    }
}
