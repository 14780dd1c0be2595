/*
 * Stand-in for the shuyu wave-view library's audio player: only the members the app calls. It
 * plays one file or URL through android.media.MediaPlayer and reports to the caller's handler:
 * what 0 when the track ends (or cannot be loaded), 1 with the position in ms while playing,
 * 2 with the duration in ms once prepared.
 */
package com.shuyu.waveview;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;

public class AudioPlayer {

    private static final int HANDLER_COMPLETE = 0;
    private static final int HANDLER_CUR_TIME = 1;
    private static final int HANDLER_PREPARED = 2;

    private static final long PROGRESS_INTERVAL = 500;

    private final Handler mHandler;
    private MediaPlayer mMediaPlayer;
    private boolean mPrepared;

    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
                mHandler.obtainMessage(HANDLER_CUR_TIME, mMediaPlayer.getCurrentPosition()).sendToTarget();
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public AudioPlayer(Context context, Handler handler) {
        mHandler = handler;
    }

    /**
     * Loads path from the start and plays it once prepared; a track already loaded is released.
     */
    public void playUrl(String path) {
        release();
        if (TextUtils.isEmpty(path)) {
            mHandler.sendEmptyMessage(HANDLER_COMPLETE);
            return;
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                mHandler.obtainMessage(HANDLER_PREPARED, mp.getDuration()).sendToTarget();
                mp.start();
                startProgress();
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mHandler.removeCallbacks(mProgress);
                mHandler.sendEmptyMessage(HANDLER_COMPLETE);
            }
        });
        try {
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
            mHandler.sendEmptyMessage(HANDLER_COMPLETE);
        }
    }

    /**
     * Resumes the loaded track; does nothing before it is prepared.
     */
    public void play() {
        if (mMediaPlayer != null && mPrepared && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            startProgress();
        }
    }

    public void pause() {
        mHandler.removeCallbacks(mProgress);
        if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public void stop() {
        release();
    }

    private void startProgress() {
        mHandler.removeCallbacks(mProgress);
        mHandler.post(mProgress);
    }

    private void release() {
        mHandler.removeCallbacks(mProgress);
        mPrepared = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
