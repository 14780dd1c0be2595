/*
 * Runs the phone-number and SMS-code login screen. Tapping send checks the number, asks the
 * presenter for a code and starts a countdown on the send button. The inner handler drives that
 * countdown by posting itself a message once a second, and uses the shared field time to track
 * progress. The presenter answers through the callback methods: a failure stops the countdown, and
 * a successful login finishes the screen with RESULT_OK. The login image only responds while
 * selected, and both text watchers set that state.
 */
package com.pelrazo.login.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.ResUtils
import com.pelrazo.base.util.ValidatorUtil
import com.pelrazo.base.util.ViewUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.arouter.path.LoginPath
import com.pelrazo.login.R
import com.pelrazo.login.callback.LibLoginPhoneLoginCallBack
import com.pelrazo.login.presenter.LibLoginPhoneLoginPresenter
import java.lang.ref.WeakReference

@Route(path = LoginPath.LIB_LOGIN_KEY_TO_LOGIN_ACTIVITY)
class LibLoginPhoneLoginActivity : AbtMvpActivity<LibLoginPhoneLoginPresenter>(),LibLoginPhoneLoginCallBack{
    companion object{
        /**
         * Countdown length in seconds. Because time starts at 1, the button reads 60s, then 59s
         * and so on down to 1s, then unlocks.
         */
        const val MAX_TIME = 60
        /**
         * 发送验证码
         */
        const val SEND_VERIFICATION_CODE = 0

        /**
         * 倒计时
         */
        const val SEND_COUNT_DOWN = 1

    }
    private var etPhone:EditText?=null
    private var etCode:EditText?=null
    private var tvSend:TextView?=null
    private var ivLogin:ImageView?=null

    //倒计时
    private var time = 1
    /**
     * Created at the end of onCreate and set to null in onDestroy; every use goes through ?., so
     * calls made after destroy do nothing.
     */
    private var mHandler:MyHandler?=null


    /**
     * Returns false and never calls super, so no key gets the base handling; back reopens the
     * login route and closes this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode== KeyEvent.KEYCODE_BACK) {
          LoginPath.openLoginActivity("手机号登陆页面返回按钮")
            finish()
        }
        return false
    }
    override fun needImmersive(): Boolean {
        return true
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_login_activity_key_to_login
    }

    override fun createPresenter(): LibLoginPhoneLoginPresenter {
        return LibLoginPhoneLoginPresenter(this,this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersive()
        tvSend =findViewById(R.id.tv_send_verification_code)
        ivLogin= findViewById(R.id.iv_login)
        etPhone=  findViewById(R.id.et_num)
        etCode=  findViewById(R.id.et_code)

        ViewUtils.setOnClick(tvSend){
            val phone = etPhone!!.text.toString()
            if (ValidatorUtil.isMobile(phone)) {
                presenter?.sendVerificationCode(phone)
                // The countdown starts right away, before the presenter reports;
                // sendVerificationCodeFail undoes it if sending fails.
                mHandler?.sendEmptyMessage(SEND_VERIFICATION_CODE)
            } else {
                ToastUtils.showToast(
                    this,
                    "请输入正确的手机号"
                )
            }

        }
        ViewUtils.setOnClick(ivLogin){
            // Selection acts as the enabled flag, set by editChanged only when both fields are
            // full.
            if(ivLogin!!.isSelected){

                val phone = etPhone!!.text.toString()
                val code = etCode!!.text.toString()
                // The code length is not checked again here; the selection check above already
                // required four characters.
                if (ValidatorUtil.isMobile(phone)) {
                    presenter?.loginWithCode(phone, code)

                } else {
                    ToastUtils.showToast(this, "请输入正确的手机号")
                }
            }
        }
        // Caps input at 11 characters, the same length editChanged requires.
        etPhone?.filters =  arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        etPhone?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Each watcher re-reads both fields, so editing either one updates the login
                // image.
                editChanged(etPhone!!,etCode!!)
            }
            override fun afterTextChanged(editable: Editable) {
            }
        })
        // Caps the code at 4 characters, the length editChanged requires.
        etCode?.filters =  arrayOf<InputFilter>(InputFilter.LengthFilter(4))
        etCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                editChanged(etPhone!!,etCode!!)
            }
            override fun afterTextChanged(editable: Editable) {
            }
        })
        mHandler = MyHandler(this)
    }
    /**
     * For example, an 11-digit phone with a 3-digit code leaves the image unselected, and typing
     * the fourth digit selects it.
     */
    private fun editChanged(etPhone:EditText, etCode:EditText){
        ivLogin!!.isSelected=
            etPhone.text.length == 11 && etCode.text.length == 4
    }
    override fun sendVerificationCodeSuccess() {

    }
    /**
     * Cancels pending ticks and sets time back to 1, so the next send counts down from 60s again.
     */
    override fun sendVerificationCodeFail() {
        mHandler?.removeMessages(SEND_COUNT_DOWN)
        time = 1
        tvSend?.isEnabled = true
        tvSend?.text = "重新验证码"
        tvSend?.setTextColor(
            ResUtils.getColor(
                this,
                R.color.color_D70050
            )
        )
    }
    override fun loginSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Resets the countdown the same way as a failed send, but with a different button label.
     */
    override fun loginFailed() {
        mHandler?.removeMessages(SEND_COUNT_DOWN)
        time = 1
        tvSend?.isEnabled = true
        tvSend?.text = "获取验证码"
        tvSend?.setTextColor(
            ResUtils.getColor(
                this,
                R.color.color_D70050
            )
        )
    }
    /**
     * Handler() binds to the looper of the creating thread, here the one running onCreate. It
     * reads and writes the activity's tvSend and time directly.
     */
    inner class MyHandler(activity: LibLoginPhoneLoginActivity) : Handler() {
        // 弱引用
        var mActivity = WeakReference<LibLoginPhoneLoginActivity>(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SEND_VERIFICATION_CODE -> {
                    // First step: show the full MAX_TIME and lock the button, then schedule the
                    // first tick one second later.
                    tvSend?.text = "重新发送${LibLoginPhoneLoginActivity.MAX_TIME}s"
                    tvSend?.setTextColor(
                        ResUtils.getColor(
                            this@LibLoginPhoneLoginActivity,
                            R.color.black15
                        )
                    )
                    tvSend?.isEnabled = false
                    mHandler?.sendEmptyMessageDelayed(LibLoginPhoneLoginActivity.SEND_COUNT_DOWN, 1000)
                }
                LibLoginPhoneLoginActivity.SEND_COUNT_DOWN -> {
                    // Trace: time 1 shows 59s, and time 59 shows 1s and raises time to 60. The
                    // next tick computes 0 and takes the reset branch.
                    val disPlayTime = LibLoginPhoneLoginActivity.MAX_TIME - time
                    if (disPlayTime > 0) {
                        tvSend?.text = "重新发送${disPlayTime}s"
                        time++
                        mHandler?.sendEmptyMessageDelayed(LibLoginPhoneLoginActivity.SEND_COUNT_DOWN, 1000)
                    } else {
                        //重置倒计时
                        mHandler?.removeMessages(LibLoginPhoneLoginActivity.SEND_COUNT_DOWN)
                        // Unlocks sending and puts time back to 1 for the next round.
                        tvSend?.text = "重新发送"
                        tvSend?.setTextColor(
                            ResUtils.getColor(
                                this@LibLoginPhoneLoginActivity,
                                R.color.color_D70050
                            )
                        )
                        tvSend?.isEnabled = true
                        time = 1
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears queued delayed ticks, so none reach the views after the screen is destroyed.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

}
