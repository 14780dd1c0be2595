package com.pelrazo.framework.audio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.pelrazo.base.util.LogUtils;
import com.pelrazo.framework.audio.AudioBaseHelper;
import com.pelrazo.framework.audio.PlayAudioService;

/**
 * Pauses the playing audio when the headphones are pulled out (the system's "becoming noisy"
 * broadcast) or on the app's "com.czaction.lock" broadcast.
 */
public class AudioBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = AudioBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.d(TAG, "onReceive-->" + action);
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action) || "com.czaction.lock".equals(action)) {
            // Only a registered service that is playing is paused; playPause also stops the speed
            // timer.
            PlayAudioService playService = AudioBaseHelper.get().getPlayService();
            if (playService != null && playService.isPlaying()) {
                playService.playPause();
            }
        }
    }
}
