/*
 * Screen that checks the current phone number with an SMS code before the user moves on to binding
 * a new number. Both the code request and the check go through LibMineBindPhonePresenter with type
 * 2, and its callbacks update this screen. The confirm button counts as active (isSelected) only
 * while the phone field holds 11 characters and the code field holds 4. After a send, a Handler
 * posts one message per second to run a 60-second resend countdown. A successful check opens the
 * bind-phone screen and closes this one.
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
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ValidatorUtil
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.widget.TopNavigationView
import com.pelrazo.mine.R
import com.pelrazo.mine.callback.LibMineBindPhoneCallBack
import com.pelrazo.mine.presenter.LibMineBindPhonePresenter

import java.lang.ref.WeakReference

/**
 * 验证原手机号
 */
@Route(path = MinePath.LIB_MINE_VALIDATION_OLD_PHONE_ACTIVITY)
class LibMineValidationOldPhoneActivity :
    AbtMvpActivity<LibMineBindPhonePresenter>(), View.OnClickListener, LibMineBindPhoneCallBack {
    /**
     * These two values serve as the Message.what codes that MyHandler switches on.
     */
    companion object {
        const val SEND_VERIFICATION_CODE: Int = 0//发送验证码
        const val SEND_COUNT_DOWN: Int = 1//发送倒计时
        const val MAX_TIME = 60//倒计时最大值/单位s
    }

    private var topNavigationView: TopNavigationView? = null
    private var tvPrompt: TextView? = null
    private var etPhone: EditText? = null//手机号
    private var etCode: EditText? = null//验证码
    private var tvSend: TextView? = null//发送验证码
    private var btnConfirm: Button? = null//保存
    /**
     * The number of countdown ticks so far, starting at 1, so the shown seconds are MAX_TIME -
     * time.
     */
    private var time: Int = 1
    /**
     * Created in initView and cleared in onDestroy, so ticks posted after that are dropped.
     */
    private var mHandler: MyHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_validation_old_phone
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
        // 11 matches the length that editChanged requires, so the phone field cannot grow past the
        // length that activates confirm.
        etPhone?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        etPhone?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Both watchers call editChanged, so the button state follows edits in either
                // field.
                editChanged(etPhone!!, etCode!!)
            }
        })

        // 4 matches the code length that editChanged requires.
        etCode?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        etCode?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                editChanged(etPhone!!, etCode!!)
            }
        })
        mHandler = MyHandler(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_send_verification_code -> {
                val phone: String = etPhone!!.text.toString()
                if (ValidatorUtil.isMobile(phone)) {
                    // The countdown starts at once, without waiting for the request result. tvSend
                    // stays disabled until the countdown resets, so no second tick chain can
                    // start.
                    presenter?.getVerificationCode(phone, 2)
                    mHandler?.sendEmptyMessage(SEND_VERIFICATION_CODE)
                } else {
                    ToastUtils.showToastCenter(this, "请输入正确的手机号")
                }
            }
            R.id.btn_confirm -> {
                // isSelected works as the enabled flag: the button still takes clicks, but does
                // nothing unless both lengths match. The code's content is not checked here.
                if (btnConfirm!!.isSelected) {
                    val phone: String = etPhone!!.text.toString()
                    val code: String = etCode!!.text.toString()
                    if (ValidatorUtil.isMobile(phone)) {
                        presenter?.bindPhone(phone, code, 2)
                    } else {
                        ToastUtils.showToastCenter(this, "请输入正确的手机号")
                    }
                }
            }
        }
    }

    private fun editChanged(etPhone: EditText, etCode: EditText) {
        // Example: "13800000000" (11) with "12" (2) gives false; once the code field reaches
        // "1234", it gives true.
        btnConfirm!!.isSelected = etPhone.text.length == 11 && etCode.text.length == 4
    }

    override fun createPresenter(): LibMineBindPhonePresenter {
        return LibMineBindPhonePresenter(this)
    }

    /**
     * Only tvSend's look changes here; the running countdown keeps rewriting its text and
     * re-enables it when the countdown ends.
     */
    override fun getVerificationSuccess() {
        tvSend?.setText("已发送验证码")
        tvSend?.setTextColor(ResUtils.getColor(this, R.color.black25))
        tvSend?.setEnabled(false)
    }

    override fun getVerificationFailed() {
        tvSend?.setText("重新发送")
    }

    override fun bindSuccess() {
        // true is passed on to the bind-phone screen, and finish removes this step from the back
        // stack.
        MinePath.openBindPhoneActivity(this, true)
        finish()
    }

    override fun bindFailed() {
    }


    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending message, so no tick touches the views after destroy.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    /**
     * Built through Handler's no-argument constructor, so it uses the Looper of the creating
     * thread, which is the main thread because initView runs in onCreate.
     */
    inner class MyHandler : Handler {

        var mActivity: WeakReference<LibMineValidationOldPhoneActivity>

        constructor(activity: LibMineValidationOldPhoneActivity) {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SEND_VERIFICATION_CODE -> {
                    // The first message shows the full 60s and schedules the first tick one second
                    // later.
                    tvSend?.setText("重新发送" + MAX_TIME + "s");
                    tvSend?.setTextColor(ResUtils.getColor(this@LibMineValidationOldPhoneActivity, R.color.black15))
                    tvSend?.setEnabled(false);
                    mHandler?.sendEmptyMessageDelayed(SEND_COUNT_DOWN, 1000);
                }
                SEND_COUNT_DOWN -> {
                    // Trace: time 1 gives 59 and time becomes 2; time 59 gives 1; time 60 gives 0,
                    // which takes the reset branch about 60 seconds after the send.
                    val countdown = MAX_TIME - time
                    if (countdown > 0) {
                        tvSend?.setText("重新发送" + countdown + "s")
                        time++
                        mHandler?.sendEmptyMessageDelayed(SEND_COUNT_DOWN, 1000)
                    } else {
                        //倒计时完毕
                        mHandler?.removeMessages(SEND_COUNT_DOWN);  //取消倒计时消息
                        //恢复初始值
                        tvSend?.setText("重新发送");
                        tvSend?.setTextColor(ResUtils.getColor(this@LibMineValidationOldPhoneActivity, R.color.color_D70050))
                        tvSend?.setEnabled(true);
                        // Resetting to 1 makes the next send count down from 59 again.
                        time = 1;
                    }
                }
            }
        }
    }
}
