/*
 * Keeps one process-wide reference to the running PlayAudioService, set through setPlayService and
 * dropped by clear, so other classes such as the notification receiver can reach the service
 * without binding to it.
 */
package com.pelrazo.framework.audio;

import android.content.Context;

/**
 * Description 当前播放的管理类
 */
public class AudioBaseHelper {
    private PlayAudioService mPlayService;


    private static class SingletonHolder {
        private static final AudioBaseHelper INSTANCE = new AudioBaseHelper();
    }

    private AudioBaseHelper() {
    }

    public static AudioBaseHelper get() {
        return SingletonHolder.INSTANCE;
    }


    public PlayAudioService getPlayService() {
        return mPlayService;
    }

    public void setPlayService(PlayAudioService playService) {
        mPlayService = playService;
    }

    //是否正在播放
    public boolean isPlaying() {
        // Returns false while no service is registered, so callers need no null check.
        return get().getPlayService() != null && get().getPlayService().isPlaying();
    }


    public void clear() {
        mPlayService = null;
    }


    public void topRightImageClick(Context context) {
    }
}
