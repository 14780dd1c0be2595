package com.pelrazo.framework.audio.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.pelrazo.base.util.LogUtils;

import java.io.IOException;

/**
 * A single-track player on MediaPlayer that reports to the caller's handler: what 0 when the
 * track ends (or cannot be loaded), 1 with the position in ms while playing, 2 with the duration
 * in ms once prepared. The handler runs the progress ticks too, so removing its callbacks stops
 * them.
 */
public class CzAudioPlayer {
    private static final String TAG = CzAudioPlayer.class.getSimpleName();

    public static final int MSG_COMPLETION = 0;
    public static final int MSG_PROGRESS = 1;
    public static final int MSG_DURATION = 2;

    private static final long PROGRESS_INTERVAL = 500;

    private final Context mContext;
    private final Handler mHandler;
    private MediaPlayer mPlayer;
    /**
     * True from prepared until the player is released; start and pause are valid only then.
     */
    private boolean mPrepared;

    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
                mHandler.obtainMessage(MSG_PROGRESS, mPlayer.getCurrentPosition()).sendToTarget();
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public CzAudioPlayer(Context context, Handler handler) {
        mContext = context.getApplicationContext();
        mHandler = handler;
    }

    /**
     * Loads url from the start and plays it as soon as it is prepared. A track already loaded is
     * released first.
     */
    public void playUrl(String url) {
        LogUtils.d(TAG, "playUrl-->" + url);
        release();
        if (TextUtils.isEmpty(url)) {
            mHandler.sendEmptyMessage(MSG_COMPLETION);
            return;
        }
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                mHandler.obtainMessage(MSG_DURATION, mp.getDuration()).sendToTarget();
                mp.start();
                startProgress();
            }
        });
        // With no error listener, MediaPlayer reports an error through the completion listener,
        // so the caller sees the track as ended.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mHandler.removeCallbacks(mProgressRunnable);
                mHandler.sendEmptyMessage(MSG_COMPLETION);
            }
        });
        try {
            mPlayer.setDataSource(mContext, Uri.parse(url));
            mPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            LogUtils.e(TAG, "playUrl failed", e);
            release();
            mHandler.sendEmptyMessage(MSG_COMPLETION);
        }
    }

    /**
     * Resumes the loaded track. Does nothing before it is prepared.
     */
    public void play() {
        if (mPlayer != null && mPrepared && !mPlayer.isPlaying()) {
            mPlayer.start();
            startProgress();
        }
    }

    public void pause() {
        mHandler.removeCallbacks(mProgressRunnable);
        if (mPlayer != null && mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    /**
     * Stops and releases the player. playUrl loads a new one.
     */
    public void stop() {
        release();
    }

    private void startProgress() {
        mHandler.removeCallbacks(mProgressRunnable);
        mHandler.post(mProgressRunnable);
    }

    private void release() {
        mHandler.removeCallbacks(mProgressRunnable);
        mPrepared = false;
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
