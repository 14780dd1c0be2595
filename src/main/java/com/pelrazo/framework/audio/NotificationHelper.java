/*
 * Shows and updates the PlayAudioService media notification from static state. init must run
 * before showPlay, showPause or cancelAll, because it stores the service and the
 * NotificationManager they use, and on API 26+ it registers the channel every notification is
 * posted to. showPlay and showPause each build a custom RemoteViews layout with the track title,
 * an optional cover bitmap and a play/pause icon. Its clickable areas send broadcasts to
 * NotificationStatusBarReceiver. Using one fixed notification ID means each call replaces the
 * previous notification instead of adding another.
 */
package com.pelrazo.framework.audio;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import com.pelrazo.framework.R;
import com.pelrazo.framework.audio.bean.AudioBean;

/**
 * Description 通知栏控制
 */
public class NotificationHelper {
    private static final String TAG = NotificationHelper.class.getSimpleName();
    private static final int NOTIFICATION_ID = 4887;
    private static PlayAudioService playService;

    private static NotificationManager notificationManager;
    private static final String CHANNEL_NAME = "audio_Channel";
    public static final String CHANNEL_ID = "audioDefault";
    /**
     * Cover image shared by every later build; it only appears if set before showPlay or
     * showPause, and while null the layout keeps its own image.
     */
    private static Bitmap bitmap;

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static void setBitmap(Bitmap bitmap) {
        NotificationHelper.bitmap = bitmap;
    }

    public static void init(PlayAudioService playService) {
        NotificationHelper.playService = playService;
        notificationManager = (NotificationManager) playService.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static void createNotificationChannel() {
        // Minimum importance posts the notification without sound or a status bar icon.
        int importance = NotificationManager.IMPORTANCE_MIN;
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
        channel.canBypassDnd();
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET); //设置锁屏可见 VISIBILITY_SECRET=不显示
        channel.setLightColor(Color.RED); //设置指示灯颜色
        channel.enableVibration(false); //设置是否振动
        channel.getAudioAttributes();
        channel.getGroup();
        //设置绕过免打扰模式
        channel.setBypassDnd(true);
        notificationManager.createNotificationChannel(channel);
    }


    /**
     * 开始播放时，通知栏的状态
     */
    public static void showPlay(AudioBean audioBean) {
        Notification notification = buildNotification(playService, audioBean, true);
        // Promoting the service to the foreground while audio plays ties the notification to
        // NOTIFICATION_ID and keeps the system from treating the service as background work.
        playService.startForeground(NOTIFICATION_ID, notification);
    }

    /**
     * 暂停播放时，通知栏的状态
     */
    public static void showPause(AudioBean audioBean) {
        // Passing false leaves the notification on screen while the service drops foreground
        // state; notify with the same ID then swaps in the paused layout.
        playService.stopForeground(false);
        notificationManager.notify(NOTIFICATION_ID, buildNotification(playService, audioBean, false));
    }

    public static void cancelAll() {
        notificationManager.cancelAll();
    }

    private static Notification buildNotification(PlayAudioService playService, AudioBean audioBean, boolean isPlaying) {
        Notification.Builder builder;
        // From API 26 a notification must name a channel to be shown, so the channel-based builder
        // is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(playService, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(playService);
        }
        builder.setSmallIcon(R.mipmap.cz_icon)
                .setContent(getCustomViews(playService, audioBean, isPlaying))
                .setOngoing(true)
                .setAutoCancel(true);
        return builder.build();
    }


    private static RemoteViews getCustomViews(PlayAudioService playService, AudioBean audioBean, boolean isPlaying) {
        String title = audioBean.getName();
        RemoteViews remoteViews = new RemoteViews(playService.getPackageName(), R.layout.notification_player);
        remoteViews.setTextViewText(R.id.tv_title, title);
        // isPlaying true puts the audio_play drawable on btn_start, false puts audio_pause.
        if (isPlaying) {
            remoteViews.setImageViewResource(R.id.btn_start, R.drawable.audio_play);
        } else {
            remoteViews.setImageViewResource(R.id.btn_start, R.drawable.audio_pause);
        }
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(R.id.iv_image, bitmap);
        }
        // The distinct request codes 3 and 4 keep the two PendingIntents apart. Both intents share
        // one action and differ only in extras, which PendingIntent matching ignores, so with
        // equal codes FLAG_UPDATE_CURRENT would make both clicks send whichever type was set last.
        remoteViews.setOnClickPendingIntent(R.id.btn_start, getReceiverPendingIntent(playService, MusicPlayAction.TYPE_START_PAUSE, 3));
        remoteViews.setOnClickPendingIntent(R.id.ll_root, getReceiverPendingIntent(playService, MusicPlayAction.TYPE_FRONT, 4));
        return remoteViews;
    }


    private static PendingIntent getReceiverPendingIntent(PlayAudioService playService, String type, int requestCode) {
        Intent mIntent = new Intent(NotificationStatusBarReceiver.ACTION_STATUS_BAR); //隐式启动
        mIntent.putExtra(NotificationStatusBarReceiver.EXTRA, type);
        // FLAG_UPDATE_CURRENT writes the new extra into any existing PendingIntent with the same
        // request code instead of keeping the old one.
        return PendingIntent.getBroadcast(playService, requestCode, mIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
