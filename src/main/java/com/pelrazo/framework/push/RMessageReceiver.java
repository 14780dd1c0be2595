/*
 * Handles push events: it shows a tappable notification when a message arrives, routes a tapped
 * message to the main screen, and stores the push client id. An arriving message is decoded from
 * JSON, wrapped in an intent for CzPushIntentService and shown through NotificationUtils. A
 * clicked message is posted on the default EventBus, or held in MessageManager when the main
 * activity is absent. Both activity checks scan the application's activity list by full class
 * name.
 */
package com.pelrazo.framework.push;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.pelrazo.base.base.BaseApplication;
import com.pelrazo.base.util.NotificationUtils;
import com.pelrazo.base.util.SystemUtils;
import com.pelrazo.framework.R;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RMessageReceiver {
    private static final String TAG = RMessageReceiver.class.getSimpleName();

    public void onNotificationMessageArrived(Context context, String message) {
        MessageBean messageBean = null;
        try {
            // Gson returns null for empty input, so the throw sends empty and malformed messages
            // alike to the fallback bean.
            messageBean = new Gson().fromJson(message, MessageBean.class);
            if (messageBean == null) {
                throw new IllegalStateException("empty message");
            }
        } catch (Exception e) {
            messageBean = new MessageBean();
            messageBean.setActionType(  0);
            messageBean.setTitle("趁早行动");
            messageBean.setContent("趁早行动");
        }
        Intent intent = new Intent();
        intent.setAction("MESSAGE_CLICKED");
        Gson gson = new Gson();
        String jsonMsg = gson.toJson(messageBean);
        intent.putExtra("message", jsonMsg);
        intent.setPackage(context.getPackageName());
        intent.setClass(context, CzPushIntentService.class);
        // Casting the current milliseconds to int gives each arrival its own request code, so
        // FLAG_UPDATE_CURRENT does not overwrite the intent of an earlier notification.
        PendingIntent pendingIntent = PendingIntent.getService(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationUtils notificationUtils = new NotificationUtils(context);
        // The notification is marked ongoing, so the user cannot swipe it away. Its id also comes
        // from the current time, so notifications stack instead of replacing one another.
        notificationUtils.setOngoing(true).setContentIntent(pendingIntent)
                .setTicker(messageBean.getTitle())
                .setDefaults(Notification.DEFAULT_ALL)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .sendNotification((int) System.currentTimeMillis(), messageBean.getTitle(), messageBean.getContent(), R.mipmap.cz_icon);
    }


    /**
     * 判断指定activity是否存在
     * @param activityName activity类名
     */
    public static boolean isActivityExist(String activityName) {
        // Matches the exact full class name and returns false when the list is empty.
        for (Activity activity : BaseApplication.Companion.getActivityList()) {
            if (activity.getClass().getName().equals(activityName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 判断主页面是否存在
     */
    public static boolean isMainActivityExist() {
        for (Activity activity : BaseApplication.Companion.getActivityList()) {
            if (activity.getClass().getName().equals("com.pelrazo.main.LibMainActivity")) {
                return true;
            }
        }
        return false;
    }


    public void onNotificationMessageClicked(Context context, String message) {
        final MessageBean messageBean = new Gson().fromJson(message, MessageBean.class);
        // Three paths: in the foreground with the main page present, post the message directly; in
        // the foreground without it, hold the message; in the background, bring the app forward
        // and then post.
        if (SystemUtils.isRunningForeground(context)) {
            //前台运行
            if (isMainActivityExist()) {
                //拥有主页面
                EventBus.getDefault().post(messageBean);
            } else {
                //没有主页面
                MessageManager.INSTANCE.setMessageBean(messageBean);
            }
        } else {
            //后台运行，把应用的任务移到前台，并发送事件，由主页面接收
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Since API 21 this returns only the caller's own tasks. The first one whose top
            // activity class name contains "com.pelrazo" is brought forward, and this needs the
            // REORDER_TASKS permission.
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);
            if (tasks != null) {
                for (ActivityManager.RunningTaskInfo task : tasks) {
                    if (task.topActivity.getClassName().contains("com.pelrazo")) {
                        activityManager.moveTaskToFront(task.id, ActivityManager.MOVE_TASK_WITH_HOME);
                        break;
                    }
                }
            }
            // Posted whether or not a matching task was found and moved to the front.
            EventBus.getDefault().post(messageBean);
        }

    }

    public void onReceiveClientId(String clientId) {
        // Kept in a static field on MessageManager, so each id received overwrites the one before
        // it.
        MessageManager.cid = clientId;
    }

}
