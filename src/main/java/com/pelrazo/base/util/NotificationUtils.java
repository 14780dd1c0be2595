package com.pelrazo.base.util;

import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Builds and posts one notification through NotificationManagerCompat. The setters return this,
 * so they chain, and sendNotification posts with what they set.
 */
public class NotificationUtils {
    public static final String CHANNEL_ID = "default";
    private static final String CHANNEL_NAME = "通知";

    private final Context mContext;
    private boolean ongoing;
    private PendingIntent contentIntent;
    private CharSequence ticker;
    private int defaults;
    private Uri sound;
    private int priority = NotificationCompat.PRIORITY_DEFAULT;

    public NotificationUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    public NotificationUtils setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public NotificationUtils setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    public NotificationUtils setTicker(CharSequence ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationUtils setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public NotificationUtils setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public NotificationUtils setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Posts under notifyId, so a later post with the same id replaces this one. A tap runs the
     * content intent and removes the notification.
     */
    public void sendNotification(int notifyId, String title, String content, int icon) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);
        // Creating a channel that already exists changes nothing. Below Android O this does nothing.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(CHANNEL_NAME).build());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setOngoing(ongoing)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setDefaults(defaults)
                .setSound(sound)
                .setPriority(priority);
        manager.notify(notifyId, builder.build());
    }
}
