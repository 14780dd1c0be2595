package com.pelrazo.framework.audio;

import android.content.Context;
import android.media.AudioManager;

import com.pelrazo.base.util.LogUtils;

/**
 * Description 音频焦点管理. Playback of the service pauses when another app takes the audio focus.
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private static final String TAG = AudioFocusManager.class.getSimpleName();

    private final PlayAudioService mPlayService;
    private final AudioManager mAudioManager;

    public AudioFocusManager(PlayAudioService playService) {
        mPlayService = playService;
        mAudioManager = (AudioManager) playService.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Returns true only when the focus is granted at once; a delayed or failed request counts as
     * not granted.
     */
    public boolean requestAudioFocus() {
        return mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        LogUtils.d(TAG, "onAudioFocusChange-->" + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Pausing goes through playPause so that the speed timer stops as well.
                if (mPlayService.isPlaying()) {
                    mPlayService.playPause();
                }
                break;
        }
    }
}
