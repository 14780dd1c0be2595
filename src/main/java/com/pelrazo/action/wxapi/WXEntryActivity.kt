/*
 * Receives the WeChat SDK's callbacks for share and login requests: handleIntent parses the
 * incoming intent and calls back onReq or onResp on this activity. onResp turns a successful share
 * into a ShareMessageBean event plus a toast. It turns a successful login into a WX_CODE
 * MessageEvent that carries the auth code. Both go through the default EventBus, and the activity
 * finishes whatever the result.
 */
package com.pelrazo.action.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.pelrazo.base.util.LogUtils
import com.pelrazo.base.util.toast.ToastUtils
import com.pelrazo.framework.bean.MessageEvent
import com.pelrazo.framework.bean.message.ShareMessageBean
import com.pelrazo.framework.share.WxApiManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        val TAG: String = WXEntryActivity::class.java.simpleName
    }

    /**
     * Nullable and created on first use; while it is null, no intent is handled and no callback
     * runs.
     */
    private val api: IWXAPI? by lazy {
        WxApiManager.getWxApi(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d(TAG, "onCreate")
        try {
            // Exceptions thrown while parsing the launch intent are caught and printed here,
            // unlike in onNewIntent.
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtils.d(TAG, "onNewIntent")
        // Replaces the stored intent so that later getIntent calls return the new request, not the
        // one that launched the activity.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp?) {
        when (resp!!.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                LogUtils.d(TAG, "发送成功 type-->" + resp.type)
                when (resp.type) {
                    // 分享消息
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        EventBus.getDefault().post(ShareMessageBean(0))
                        ToastUtils.showToastCenter(this, "分享成功")
                    }
                    // 授权登录
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // The cast relies on an auth command type arriving as SendAuth.Resp. The
                        // code is passed on only through the posted event.
                        val authResp = resp as SendAuth.Resp
                        val code = authResp.code
                        LogUtils.d(TAG, "onResp--authResp-->" + authResp.toString())
                        LogUtils.d(TAG, "onResp--code received")
                        EventBus.getDefault().post(MessageEvent(MessageEvent.WX_CODE, code))
                    }
                }
            }
            // Cancel, denial, unsupported and every other error code are only logged. No event is
            // posted, so subscribers waiting for a share or login result get nothing.
            BaseResp.ErrCode.ERR_USER_CANCEL -> LogUtils.d(TAG, "发送取消")
            BaseResp.ErrCode.ERR_AUTH_DENIED -> LogUtils.d(TAG, "发送被拒绝")
            BaseResp.ErrCode.ERR_UNSUPPORT -> LogUtils.d(TAG, "不支持错误")
            else -> LogUtils.d(TAG, "发送返回")
        }
        finish()
    }

    override fun onReq(req: BaseReq?) {
        LogUtils.d(TAG, "onReq")
    }
}
