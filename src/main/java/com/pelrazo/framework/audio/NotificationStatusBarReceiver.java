/*
 * Handles clicks on the audio notification by reading the command type from the EXTRA string.
 * Play/pause goes to the service registered in AudioBaseHelper, or starts PlayAudioService with
 * that command when none is registered. The front command collapses the notification shade and
 * brings a matching app task forward. Next and previous only write a log line.
 */
package com.pelrazo.framework.audio;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Description 响应通知栏事件
 */
public class NotificationStatusBarReceiver extends BroadcastReceiver {
    private static final String TAG = NotificationStatusBarReceiver.class.getSimpleName();
    public static final String EXTRA = "extra";
    public static final String ACTION_STATUS_BAR = "CZ_ACTION_STATUS_BAR";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any non-empty action passes, because the action is not compared with ACTION_STATUS_BAR.
        // Only the extra decides what happens, and an unknown or missing extra does nothing.
        if (intent == null || TextUtils.isEmpty(intent.getAction())) return;
        String extra = intent.getStringExtra(EXTRA);
        if (TextUtils.equals(extra, MusicPlayAction.TYPE_NEXT)) {
            Log.e(TAG, "NotifiyStatusBarReceiver下一首");

        } else if (TextUtils.equals(extra, MusicPlayAction.TYPE_START_PAUSE)) {
            // A registered service is toggled directly; otherwise the same command is delivered
            // through startCommand.
            if (getService() != null) {
                getService().playPause();
            } else {
                PlayAudioService.startCommand(context, MusicPlayAction.TYPE_START_PAUSE);
            }
        } else if (TextUtils.equals(extra, MusicPlayAction.TYPE_PRE)) {
            Log.e(TAG, "NotifiyStatusBarReceiver上一首");

        } else if (TextUtils.equals(extra, MusicPlayAction.TYPE_FRONT)) {
            collapseStatusBar(context);
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the first task whose top activity class name contains "com.pelrazo" is brought
            // forward. If none matches, nothing happens.
            List<ActivityManager.RunningTaskInfo> recentTasks = mActivityManager.getRunningTasks(10);
            if (recentTasks != null) {
                for (ActivityManager.RunningTaskInfo info : recentTasks) {
                    if (info.topActivity.getClassName().contains("com.pelrazo")) {
                        mActivityManager.moveTaskToFront(info.id, ActivityManager.MOVE_TASK_WITH_HOME);
                        return;
                    }
                }
            }
        }
    }

    private PlayAudioService getService() {
        return AudioBaseHelper.get().getPlayService();
    }

    /**
     * 关闭通知栏
     */
    public static final void collapseStatusBar(Context context) {
        // The status bar service is looked up by its string name and its methods are called by
        // reflection, because StatusBarManager is not part of the public SDK. Any failure, such as
        // a missing method, is printed and ignored, so the receiver carries on.
        Object statusBarService = context.getSystemService("statusbar");
        try {
            Class<?> statusBarManager = Class.forName("android.app.StatusBarManager");
            Method method;
            // API 17 and later name the collapse method collapsePanels; older versions name it
            // collapse.
            if (Build.VERSION.SDK_INT >= 17) {
                method = statusBarManager.getMethod("collapsePanels");
            } else {
                method = statusBarManager.getMethod("collapse");
            }

            method.invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
