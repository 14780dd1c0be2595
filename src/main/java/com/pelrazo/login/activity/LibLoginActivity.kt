/*
 * Shows the login screen, where an image toggle acts as a consent switch that must be selected
 * before either login path runs: WeChat authorization or phone login through another routed
 * activity. onCreate fills the routed extras, registers on EventBus and calls initView, which
 * wires the clicks, styles the WeChat button text and fetches about data into GlobalData; the
 * agreement links only open once that data is there. WeChat login finishes asynchronously: the
 * auth code arrives as an EventBus message and goes to the presenter, which gets this activity as
 * its BaseCallBack. Both paths end in getDataSuccess.
 */
package com.pelrazo.login.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrazo.base.callback.BaseCallBack
import com.pelrazo.base.getLoginSourceButton
import com.pelrazo.base.setLoginSourceButton
import com.pelrazo.base.template.universal.AbtMvpActivity
import com.pelrazo.base.util.RxUtils
import com.pelrazo.base.util.activityResult.navigation
import com.pelrazo.framework.arouter.path.LoginPath
import com.pelrazo.framework.arouter.path.WebPath
import com.pelrazo.framework.bean.AboutCzBean
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.mine.LoginBean
import com.pelrazo.framework.data.GlobalData
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.share.WxApiManager
import com.pelrazo.framework.util.expendTouchArea
import com.pelrazo.login.R
import com.pelrazo.login.presenter.LibLoginPresenter
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *<pre>
 *     desc   : 登录页
 *</pre>
 */
@Route(path = LoginPath.LIB_LOGIN_ACTIVITY)
class LibLoginActivity : AbtMvpActivity<LibLoginPresenter>(), View.OnClickListener,
    BaseCallBack<LoginBean> {

    /**
     * Lazy, so the API handle is only fetched on the first WeChat login tap.
     */
    private val wxApi: IWXAPI by lazy { WxApiManager.getWxApi(this@LibLoginActivity) }

    @JvmField
    var sourceButton: String = ""

    private var ivSelect: ImageView? = null
    private var tvPrompt: TextView? = null
    private var btnWxLogin: Button? = null
    private var btnPhoneLogin: Button? = null
    private var tvServiceAgreement: TextView? = null
    private var tvPrivacyPolicy: TextView? = null
    private var nestedScrollView: NestedScrollView? = null

    override fun setCustomContentView(): Int {
        return R.layout.lib_login_activity
    }

    override fun needImmersive(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the empty check below, since it is what copies the intent extra into
        // sourceButton.
        ARouter.getInstance().inject(this@LibLoginActivity)
        super.onCreate(savedInstanceState)

        immersive()

        EventBus.getDefault().register(this)
        initView()
        // With no extra, the stored login source is used instead, and null becomes an empty
        // string.
        if (TextUtils.isEmpty(sourceButton)) {
            sourceButton = getLoginSourceButton() ?: ""
        }

        // The stored value is reset after being read here, so from now on this instance's field
        // holds it.
        setLoginSourceButton("")
    }

    override fun initView() {
        super.initView()

        ivSelect = findViewById(R.id.iv_select)
        tvPrompt = findViewById(R.id.tv_prompt)
        btnWxLogin = findViewById(R.id.btn_wx_login)
        btnPhoneLogin = findViewById(R.id.btn_phone_login)
        tvServiceAgreement = findViewById(R.id.tv_service_agreement)
        tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy)
        nestedScrollView = findViewById(R.id.nested_scroll_view)

        ivSelect?.setOnClickListener(this)
        btnWxLogin?.setOnClickListener(this)
        btnPhoneLogin?.setOnClickListener(this)
        tvServiceAgreement?.setOnClickListener(this)
        tvPrivacyPolicy?.setOnClickListener(this)

        // Posted so the scroll runs after layout, when the content height is known; it shows the
        // bottom of the screen.
        nestedScrollView?.post { nestedScrollView?.fullScroll(View.FOCUS_DOWN) }

        //微信登录按钮括号前的文字加大加粗
        val builder = SpannableStringBuilder()
        // The span ends at the first "(", so for a label like "ABC(DEF)" only "ABC" (0 to 3)
        // becomes 16dp and bold. With EXCLUSIVE_INCLUSIVE, text inserted at the span's end takes
        // the style, but text inserted at its start does not.
        builder.append(btnWxLogin!!.text)
        builder.setSpan(
            AbsoluteSizeSpan(16, true),
            0,
            btnWxLogin!!.text.indexOf("("),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            btnWxLogin!!.text.indexOf("("),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        btnWxLogin!!.text = builder

        // Widens the tap target of these small views by 50 around each.
        expendTouchArea(ivSelect!!, 50)
        expendTouchArea(tvServiceAgreement!!, 50)
        expendTouchArea(tvPrivacyPolicy!!, 50)

        // The page argument is not used by the override below.
        requestData(0)
    }

    override fun requestData(page: Int) {
        super.requestData(page)

        // A failure is ignored, so GlobalData.aboutCzBean stays as it was and the agreement links
        // may do nothing.
        ApiManager.getInstance().getApiService()
            .getAboutData()
            .compose(RxUtils.observableIO2Main())
            .subscribe(object : BaseObserver<AboutCzBean?>() {
                override fun onSuccess(result: AboutCzBean?) {
                    GlobalData.aboutCzBean = result
                }

                override fun onFailure(e: Throwable?, errorMsg: String?) {
                }
            })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_select -> {
                ivSelect?.let {
                    // The selected state is the consent flag that both login buttons check.
                    it.isSelected = !it.isSelected
                }
            }

            R.id.btn_wx_login -> {
                // Without consent the prompt is shown, and nothing here hides it again.
                if (ivSelect!!.isSelected) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    // The reply does not come back here; the auth code arrives later as a WX_CODE
                    // event in receiveMsg.
                    wxApi.sendReq(req)
                } else {
                    //显示提示
                    tvPrompt?.visibility = View.VISIBLE
                }
            }

            R.id.btn_phone_login -> {
                if (ivSelect!!.isSelected) {
                    // The opened screen returns a result, and only RESULT_OK completes login here,
                    // with null login data.
                    ARouter.getInstance().build(LoginPath.LIB_LOGIN_KEY_TO_LOGIN_ACTIVITY)
                        .navigation(this@LibLoginActivity) { re: ActivityResult ->
                            if (re.resultCode == RESULT_OK) {
                                getDataSuccess(null)
                            }
                        }
                } else {
                    //显示提示
                    tvPrompt?.visibility = View.VISIBLE
                }
            }

            R.id.tv_service_agreement -> {
                // The link opens only after requestData has stored the about data, though the URL
                // itself is fixed.
                if (GlobalData.aboutCzBean != null) {
                    ARouter.getInstance().build(WebPath.LIB_WEB_ACTIVITY)
                        .withString(WebPath.URL, "https://web.login-app.example/agreement/service.html")
                        .greenChannel().navigation()
                }
            }

            R.id.tv_privacy_policy -> {
                if (GlobalData.aboutCzBean != null) {
                    ARouter.getInstance().build(WebPath.LIB_WEB_ACTIVITY)
                        .withString(WebPath.URL, "https://web.login-app.example/agreement/privacy.html")
                        .greenChannel().navigation()
                }
            }
        }
    }

    override fun createPresenter(): LibLoginPresenter {
        return LibLoginPresenter(this@LibLoginActivity, this)
    }

    /**
     * MAIN delivery makes the presenter call run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMsg(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            // 微信授权回调，content 为授权 code
            MessageEvent.WX_CODE -> {
                val code = messageEvent.content
                presenter?.loginWithWeChat(code)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so events stop after the screen is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun getDataSuccess(data: LoginBean?) {
        // 通知登录成功
        EventBus.getDefault().post(MessageEvent(MessageEvent.LOGIN))
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Failures leave the screen open with no message.
     */
    override fun getDataFailed(err: String?) {}
}
