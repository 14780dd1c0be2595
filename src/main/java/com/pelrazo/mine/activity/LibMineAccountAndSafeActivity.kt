/*
 * Shows the account and security screen: the bound phone number and the WeChat nickname, both read
 * from the locally stored user info. A phone tap opens the bind-phone page or a dialog, depending
 * on the label text. A WeChat tap on an unbound label asks for confirmation and sends a WeChat
 * auth request. An EventBus WX_CODE event carrying the auth code triggers bindWechat and then a
 * user info refresh that is stored locally. The activity is registered with EventBus for its whole
 * life, from onCreate to onDestroy.
 */
package com.pelrazo.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrazo.base.dialog.dialogFragment.CustomDialogFragment
import com.pelrazo.base.template.universal.AbtUniversalActivity
import com.pelrazo.base.util.RxUtils
import com.pelrazo.framework.arouter.path.MinePath
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.mine.LoginUserInfoBean
import com.pelrazo.framework.greendao.UserManagerService
import com.pelrazo.framework.http.ApiManager
import com.pelrazo.framework.retrofit.BaseObserver
import com.pelrazo.framework.share.WxApiManager
import com.pelrazo.mine.R
import com.pelrazo.mine.dialog.LibMineBindPhoneDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账号与安全
 */
@Route(path = MinePath.LIB_MINE_ACCOUNT_AND_SAFE_ACTIVITY)
class LibMineAccountAndSafeActivity : AbtUniversalActivity(), View.OnClickListener {

    private var tvPhoneNum: TextView? = null
    var tvWxName: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers before initView, so receiveAccountMes can deliver the WeChat code and
        // user-info changes while the screen is alive. onDestroy unregisters it.
        EventBus.getDefault().register(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN runs this on the main thread, which the label updates below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAccountMes(messageEvent: MessageEvent) {
        if (messageEvent.type == MessageEvent.MODIFY_USER_INFO) {
            initUserInfo()
        } else if (messageEvent.type == MessageEvent.WX_CODE) {
            // The event content is taken as the auth code and sent to bindWechat.
            val code = messageEvent.content
            ApiManager.getInstance().apiService.bindWechat(code)
                .compose(RxUtils.observableIO2Main())
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(result: Any?) {
                        // After a successful bind, the user record is fetched again using the
                        // stored userId converted to Int.
                        ApiManager.getInstance().apiService
                            .getUserInfo(UserManagerService.getInstance().userInfo.userId.toInt())
                            .compose(RxUtils.observableIO2Main())
                            .subscribe(object : BaseObserver<LoginUserInfoBean>() {
                                override fun onSuccess(result: LoginUserInfoBean?) {
                                    if (result != null) {
                                        val userInfo =
                                            UserManagerService.getInstance().userInfo
                                        // The stored token is copied onto the fetched info before
                                        // insertOrReplace, so replacing the record keeps the
                                        // current token.
                                        result.info.token = userInfo.token
                                        UserManagerService.getInstance().insertOrReplace(result.info)
                                        tvWxName?.text = result.info.nickname
                                    }
                                }

                                // If the refresh fails after a successful bind, the stored record
                                // is marked bindWechat = 1 and the labels are redrawn from it,
                                // using whatever nickname is already stored.
                                override fun onFailure(e: Throwable?, errorMsg: String?) {
                                    val userInfo = UserManagerService.getInstance().userInfo
                                    userInfo.bindWechat = 1
                                    UserManagerService.getInstance().insertOrReplace(userInfo)
                                    initUserInfo()
                                }
                            })
                    }

                    // A failed bind changes nothing, and the label keeps its text.
                    override fun onFailure(e: Throwable?, errorMsg: String?) {

                    }
                })
        }
    }

    /**
     * One dialog instance is created on first use and reused, with phoneNum reassigned before each
     * show.
     */
    private val ruleDialog: LibMineBindPhoneDialog by lazy {
        LibMineBindPhoneDialog()
    }

    private fun showRuleDialog(phoneNum: String) {
        ruleDialog.phoneNum = phoneNum
        ruleDialog.show(supportFragmentManager)
    }

    override fun setCustomContentView(): Int {
        return R.layout.lib_mine_activity_account_and_safe
    }

    override fun initView() {
        super.initView()

        tvPhoneNum = findViewById(R.id.tv_phone_num)
        tvPhoneNum!!.setOnClickListener(this)
        tvWxName = findViewById(R.id.tv_wx_name)
        tvWxName!!.setOnClickListener(this)
        initUserInfo()
    }

    private fun initUserInfo() {
        val userInfo = UserManagerService.getInstance().userInfo
        // An empty mobile leaves the label's existing text untouched, and onClick later compares
        // that text against "未绑定".
        if (!TextUtils.isEmpty(userInfo.mobile)) {
            tvPhoneNum?.text = userInfo.mobile
        }
        // The nickname appears only when bindWechat is exactly 1; any other value leaves the label
        // as it is.
        if (userInfo.bindWechat == 1) {
            tvWxName?.text = userInfo.nickname
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.tv_phone_num) {
            // The label text decides the branch: the literal "未绑定" opens the bind-phone page with
            // false, and any other text shows the dialog with the stored mobile.
            if (tvPhoneNum!!.text == "未绑定") {
                MinePath.openBindPhoneActivity(this, false)
            } else {
                val phoneNum = UserManagerService.getInstance().userInfo.mobile
                showRuleDialog(phoneNum)
            }
        } else if (id == R.id.tv_wx_name) {
            // A WeChat tap acts only when the label reads "未绑定"; when a nickname is shown, the tap
            // does nothing.
            if (tvWxName!!.text == "未绑定") {
                val dialogFragment = CustomDialogFragment.create(supportFragmentManager)
                dialogFragment.setTitle("确认绑定微信吗?").setCancelContent("取消").setOkContent("确定")
                    .setCancelListener { dialogFragment.dismissDialog() }
                    .setOkListener {
                        dialogFragment.dismissDialog()
                        // The auth request uses scope snsapi_userinfo. The WX_CODE branch of
                        // receiveAccountMes is what turns a returned code into a bind call.
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        WxApiManager.getWxApi(this).sendReq(req)
                    }.show()
            }
        }
    }
}
