/*
 * Posts one system notification for a push MessageBean, and tapping it starts CzPushIntentService
 * with the message as JSON. sendNotification picks a sound mode from the shared timestamp of the
 * last audible notification. It then creates the channel on Android O and later, builds the
 * PendingIntent and the Notification through the two helpers, and posts the result under the fixed
 * id 1. Because the id is fixed, each new push replaces the one before it.
 */
package com.pelrazo.framework.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.pelrazo.base.base.BaseApplication;
import com.pelrazo.framework.R;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationManager {


    /**
     * Time of the last notification that was allowed to sound; it changes only when a notification
     * sounds, not when one is muted.
     */
    private static long lastNotificationTimestamp;

    public static int sendNotification(Context context, final MessageBean messageBean) {
        SoundType soundType = SoundType.DEFAULT;
        long timestamp = System.currentTimeMillis();
        // 3秒内的连续通知静音
        if (timestamp - lastNotificationTimestamp < 3000) {
            soundType = SoundType.SILENT;
        } else {
            lastNotificationTimestamp = timestamp;
        }
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat df = new SimpleDateFormat("HHmmssSSS");
        String format = df.format(new Date());
        // The time as HHmmssSSS always fits in an int: 14:05:09.123 becomes 140509123, and the
        // largest possible value, 235959999, is below the int limit. The code is returned to the
        // caller but is not used as the notification id.
        int code = Integer.parseInt(format);
        String title = messageBean.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        }
        String content = messageBean.getContent();
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("com.pelrazo.action", "通知栏",
                    android.app.NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel with an id that already exists does not add a second channel, so
            // this runs on every push.
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // A fixed request code of 300 with FLAG_UPDATE_CURRENT means the system keeps one
        // PendingIntent and replaces its extras with the latest message, which matches the single
        // notification id.
        PendingIntent pendingIntent = createPendingIntent(context, messageBean, 300, false);
        Notification notice = createNotification(context, title, pendingIntent, content, soundType);
        final int noticationId = 1;
        if (notice != null) {
            notificationManager.notify(noticationId, notice);
        }
        return code;
    }



    /**
     * Packs the whole MessageBean as JSON under "message", plus the isMulti flag, into an explicit
     * intent for CzPushIntentService.
     */
    private static PendingIntent createPendingIntent(Context context, MessageBean messageBean, int requestCode, boolean isMulti) {
        Intent intent = new Intent();
        intent.setAction("MESSAGE_CLICKED");
        Gson gson = new Gson();
        String jsonMsg = gson.toJson(messageBean);
        intent.putExtra("message", jsonMsg);
        intent.putExtra("isMulti", isMulti);
        intent.setPackage(context.getPackageName());
        intent.setClass(context, CzPushIntentService.class);
        return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static Notification createNotification(Context context, String title, PendingIntent pendingIntent, String content, SoundType soundType) {
        String appName = (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        String message;
        if (TextUtils.isEmpty(content)) {
            message = (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        } else {
            message = content;
        }
        Notification notification;
        // Below API 11, Notification.Builder is not available, so the content is set through
        // reflection. If that fails, null is returned and sendNotification posts nothing.
        if (Build.VERSION.SDK_INT < 11) {
            try {
                notification = new Notification(context.getApplicationInfo().icon, appName,
                        System.currentTimeMillis());
                // 旧系统上通过反射设置通知内容
                Method method = Notification.class.getMethod("setLatestEventInfo", new Class[]{
                        Context.class, CharSequence.class, CharSequence.class, PendingIntent.class});
                method.invoke(notification, new Object[]{context, title, message, pendingIntent});
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                notification.defaults = Notification.DEFAULT_ALL;
                return notification;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(BaseApplication.appContext.getResources(), R.drawable.push);
            // Default flags by type: DEFAULT uses the system sound, SILENT uses only the lights,
            // and VOIP uses vibration and lights with the default ringtone set as the sound.
            int defaultMask = Notification.DEFAULT_SOUND;
            if (soundType.equals(SoundType.SILENT)) {
                defaultMask = Notification.DEFAULT_LIGHTS;
            }
            Uri uri = null;
            if (soundType.equals(SoundType.VOIP)) {
                defaultMask = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
                uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            }
            Drawable iconDrawable = context.getApplicationInfo().loadIcon(context.getPackageManager());
            Bitmap largeIconPixmap = ((BitmapDrawable) iconDrawable).getBitmap();

            Notification.Builder builder = new Notification.Builder(context);
            builder.setLargeIcon(largeIconPixmap);
            if (!soundType.equals(SoundType.SILENT)) {
                // Pattern: wait 0 ms, vibrate 200 ms, pause 250 ms, vibrate 200 ms; it is skipped
                // for silent notifications.
                long[] vibes = {0, 200, 250, 200};
                builder.setVibrate(vibes);
            }
            builder.setSmallIcon(R.drawable.push_small);
            builder.setLargeIcon(bitmap);
            builder.setContentTitle(title);
            builder.setContentText(message);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);
            // uri stays null except for VOIP, so every other type gets its sound, if any, only
            // from the defaults mask.
            builder.setSound(uri);

            builder.setDefaults(defaultMask);
            notification = builder.build();
            return notification;
        }
    }


    private enum SoundType {
        DEFAULT(0), SILENT(1), VOIP(2);
        int value;

        SoundType(int value) {
            this.value = value;
        }
    }
    public static class NotificationBean {
        private String msgId;
        private int notificationId;
        private MessageBean messageBean;
    }

    /**
     * Cancels a notification by id; since sendNotification always posts under 1, passing 1 removes
     * the current push.
     */
    private static void clearNotificationById(Context context, int noticationId) {
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(noticationId);
    }
}
