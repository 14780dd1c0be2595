/*
 * Receives WeChat Pay results through the SDK callback and turns them into EventBus messages:
 * handleIntent parses the intent and calls onResp. onResp posts PAY_SUCCESS on ERR_OK and
 * PAY_CANCEL when the user cancels. ERR_COMM, any other code and any response of another type post
 * nothing, and the activity finishes after every response.
 */
package com.pelrazo.action.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.pelrazo.base.util.LogUtils
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.share.WxApiManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        private val TAG = WXPayEntryActivity::class.java.simpleName
    }

    /**
     * Unlike the login entry activity, this field is non-null, and handleIntent is called here
     * without a try/catch.
     */
    private val wxApi : IWXAPI by lazy {
        WxApiManager.getWxApi(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi.handleIntent(intent, this);
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the intent now being handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    override fun onReq(req: BaseReq?) {

    }

    override fun onResp(resp: BaseResp?) {
        LogUtils.d(TAG, "onPayFinish, errCode = " + resp?.errCode);
        // 微信支付结果
        if (resp!!.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    //成功
                    EventBus.getDefault().post(MessageEvent(MessageEvent.PAY_SUCCESS));
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    //支付失败
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    //支付取消
                    EventBus.getDefault().post(MessageEvent(MessageEvent.PAY_CANCEL));
                }
                else -> {}
            }
        }
        finish();
    }

}
