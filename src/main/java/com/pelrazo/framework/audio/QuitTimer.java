package com.pelrazo.framework.audio;

import android.content.Context;
import android.os.Handler;

import com.pelrazo.framework.audio.callback.EventCallback;

/**
 * Description 定时退出. Holds the remaining time of the quit timer, which the callback is told of.
 * Nothing in the app sets a quit time, so only init and stop exist.
 */
public class QuitTimer {
    private EventCallback<Long> mTimerCallback;
    private long mTimerRemain;

    private static class SingletonHolder {
        private static final QuitTimer INSTANCE = new QuitTimer();
    }

    private QuitTimer() {
    }

    public static QuitTimer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Must run before stop, which reports to the callback given here. The service and its handler
     * are taken for a timer run, which no caller starts.
     */
    public void init(Context context, Handler handler, EventCallback<Long> timerCallback) {
        mTimerCallback = timerCallback;
    }

    /**
     * Clears the remaining time and reports 0.
     */
    public void stop() {
        mTimerRemain = 0;
        if (mTimerCallback != null) {
            mTimerCallback.onEvent(mTimerRemain);
        }
    }
}
