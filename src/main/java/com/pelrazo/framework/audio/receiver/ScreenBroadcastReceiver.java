/*
 * Turns system screen and audio broadcasts into LibDetailMessageEvent.SCREEN_OFF posts on the
 * default EventBus, so subscribers react without registering for broadcasts themselves. Which
 * actions arrive depends on the IntentFilter used when this receiver is registered. Any action not
 * matched in the switch is ignored.
 */
package com.pelrazo.framework.audio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.pelrazo.base.util.LogUtils;
import com.pelrazo.framework.bean.detail.LibDetailMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 屏幕锁屏状态改变的生命周期
 */
public class ScreenBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = ScreenBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action would make the String switch throw NullPointerException, so null and empty
        // actions are dropped here.
        if (action != null && action.length() > 0) {
            switch (action) {
                // Screen on only logs. Screen off, the custom lock action and audio becoming noisy
                // all post the same SCREEN_OFF event.
                case Intent.ACTION_SCREEN_ON:
                    LogUtils.d(TAG, "ScreenBroadcastReceiver---当屏幕亮了");
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    // The event is posted before logging, so subscribers are reached even if
                    // logging is turned off.
                    EventBus.getDefault().post(new LibDetailMessageEvent(LibDetailMessageEvent.SCREEN_OFF));
                    LogUtils.d(TAG, "ScreenBroadcastReceiver---当屏幕灭了");
                    break;
                // The custom lock action is treated exactly like the system screen-off action.
                case "com.czaction.lock":
                    EventBus.getDefault().post(new LibDetailMessageEvent(LibDetailMessageEvent.SCREEN_OFF));
                    LogUtils.d(TAG, "ScreenBroadcastReceiver---LOCK_SCREEN");
                    break;
                // Handled like screen off, so audio routing changes reach the same subscribers.
                case AudioManager.ACTION_AUDIO_BECOMING_NOISY:
                    //拔出耳机或者其他操作
                    EventBus.getDefault().post(new LibDetailMessageEvent(LibDetailMessageEvent.SCREEN_OFF));
                    LogUtils.d("ScreenBroadcastReceiver", "来定");
                    break;
            }
        }
    }
}
