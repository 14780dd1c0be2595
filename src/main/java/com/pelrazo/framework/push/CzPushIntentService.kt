/*
 * Receives push SDK callbacks as a GTIntentService and hands the useful ones to a lazily built
 * RMessageReceiver. Pass-through message payloads go to its arrival handler as text, and new
 * client ids go to its client-id handler. Intents with the MESSAGE_CLICKED action go to its click
 * handler, while the remaining callbacks only log. The receiver is created on first use and shared
 * by every callback of one service instance.
 */
package com.pelrazo.framework.push

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.pelrazo.base.util.LogUtils
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

class CzPushIntentService : GTIntentService() {

    private val TAG = "CzPushIntentService"
    /**
     * Built on first access, so callbacks that only log never create it.
     */
    private val msgHelper : RMessageReceiver by lazy { RMessageReceiver() }

    override fun processOnHandleIntent(context: Context?, intent: Intent?) {
        super.processOnHandleIntent(context, intent);
        LogUtils.d(TAG, "processOnHandleIntent")
        if (intent != null) {
            // Click handling goes through this intent action, not through
            // onNotificationMessageClicked below, which only logs. The intent must carry extras,
            // because extras!! throws when they are absent; a missing message key yields an empty
            // string.
            if (TextUtils.equals(intent.action,"MESSAGE_CLICKED")){
                val msg: String = intent.extras!!.getString("message", "")
                msgHelper.onNotificationMessageClicked(context, msg)
            }
        }
    }

    /**
     * 是接收SDK服务的Pid
     */
    override fun onReceiveServicePid(context: Context?, pid: Int) {
        LogUtils.d(TAG, "onReceiveServicePid")
    }

    /**
     * 接受透传消息
     */
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        LogUtils.d(TAG, "onReceiveMessageData")
        if (msg == null) return
        val appid = msg.appid
        val taskid = msg.taskId
        val messageid = msg.messageId
        val payload = msg.payload
        val pkg = msg.pkgName
        val cid = msg.clientId
        LogUtils.d(TAG, "onReceiveMessageData -> appid = $appid\ntaskid = $taskid\nmessageid = $messageid\npkg = $pkg\ncid = $cid")
        // A null payload is logged and dropped. Otherwise Kotlin's String(ByteArray) decodes the
        // bytes as UTF-8 before they are forwarded.
        if (payload == null) {
            LogUtils.e(TAG, "receiver payload = null")
        } else {
            val data: String = String(payload)
            LogUtils.d(TAG, "receiver payload = $data" )
            msgHelper.onNotificationMessageArrived(context, data)
        }
    }

    /**
     * 接受cid
     */
    override fun onReceiveClientId(context: Context?, clientid: String) {
        msgHelper.onReceiveClientId(clientid)
        LogUtils.d(TAG, "onReceiveClientId -> clientid = $clientid")
    }

    /**
     * 下线状态接收
     * @param online true:在线，false:离线
     */
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        LogUtils.d(TAG, "onReceiveOnlineState")
    }

    /**
     * 命令返回
     */
    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
        LogUtils.d(TAG, "onReceiveCommandResult")
    }

    /**
     * 通知到达
     */
    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        LogUtils.d(TAG, "onNotificationMessageArrived ")

    }

    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
        super.onNotificationMessageClicked(context, msg);
        LogUtils.d(TAG, "onNotificationMessageClicked")
    }
    
}
