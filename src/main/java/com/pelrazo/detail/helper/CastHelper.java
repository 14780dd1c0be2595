/*
 * Ties a local CzVideoPlayer to a DLNA cast session run through the DLNACastManager singleton. The
 * expected order is init, then setVideoPlayer, then registerActionCallbacks, then setDevice,
 * ending with onDestroyView, which undoes the binding and the registrations. Local play and pause
 * states are forwarded to the remote renderer. Cast results and transport-state events come back
 * as EventBus LibDetailClockMessage posts, which update the cast overlay. A main-looper handler
 * polls the device position once a second while a cast is active. The isCast, mDevice and
 * mIgnoreStateChange fields are shared between the player listener and the cast callbacks.
 */
package com.pelrazo.detail.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrazo.base.util.LogUtils;
import com.pelrazo.detail.R;
import com.pelrazo.detail.adapter.DeviceAdapter;
import com.pelrazo.detail.bean.CastObject;
import com.pelrazo.dlna.dmc.DLNACastManager;
import com.pelrazo.dlna.dmc.control.ICastInterface;
import com.pelrazo.framework.bean.detail.LibDetailClockMessage;
import com.pelrazo.framework.widget.CzVideoPlayer;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.TransportState;
import org.greenrobot.eventbus.EventBus;

public class CastHelper {

    private static final String TAG = CastHelper.class.getSimpleName();
    /**
     * Set by setDevice and cleared in onDestroyView; while it is null, the position poll does
     * nothing.
     */
    private Device<?, ?, ?> mDevice;
    private DeviceAdapter mAdapter;
    private Activity mActivity;
    private CzVideoPlayer videoPlayer;
    private Button btnCastLogOut;
    private LinearLayout llCastContainer;
    private TextView tvCastDeviceName;
    /**
     * 是否在投屏中
     */
    private boolean isCast;

    /**
     * Raised only around the local pause in the cast-success callback. Without it, that pause
     * would reach the state listener and be sent to the renderer as a remote pause.
     */
    private boolean mIgnoreStateChange;

    /**
     * The position reply is used only to log failures; this runnable runs on every tick of
     * mPositionMsgHandler.
     */
    private final Runnable mPositionRunnable = () -> {
        if (mDevice == null) {
            return;
        }
        DLNACastManager.getInstance().getPositionInfo(mDevice, (positionInfo, errMsg) -> {
            if (positionInfo == null) {
                LogUtils.d(TAG, "positionInfo errMsg-->" + errMsg);
            }
        });
    };

    /**
     * Polls every 1000 ms once start is called, until stop.
     */
    private final CircleMessageHandler mPositionMsgHandler = new CircleMessageHandler(1000L, mPositionRunnable);

    public void setVideoPlayer(CzVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
        llCastContainer = videoPlayer.findViewById(R.id.ll_cast_container);
        tvCastDeviceName = videoPlayer.findViewById(R.id.tv_cast_device_name);
        btnCastLogOut = videoPlayer.findViewById(R.id.btn_cast_log_out);
        // Stopping the remote side here leads to castStop through StopEventListener.onSuccess,
        // which hides the overlay.
        btnCastLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DLNACastManager.getInstance().stop();
            }
        });

        // Mirrors the local player's play and pause on the renderer, so tapping play or pause on
        // the player controls the cast.
        videoPlayer.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                LogUtils.d(TAG,"state-->"+state);
                if (mIgnoreStateChange) {
                    return;
                }
                // 2: playing, 5: paused
                if (state== CzVideoPlayer.CURRENT_STATE_PLAYING){
                    DLNACastManager.getInstance().play();
                }else if (state== CzVideoPlayer.CURRENT_STATE_PAUSE){
                    DLNACastManager.getInstance().pause();
                }
            }
        });
    }

    /**
     * Must receive the same Activity that onDestroyView later unbinds with. The adapter is
     * registered as the device listener for discovery.
     */
    public void init(Activity mActivity, DeviceAdapter mAdapter) {
        this.mActivity = mActivity;
        this.mAdapter = mAdapter;
        DLNACastManager.getInstance().registerDeviceListener(mAdapter);
        DLNACastManager.getInstance().bindCastService(mActivity);
    }

    public void onClickSeekBar() {
        int progress = videoPlayer.getProgressView().getProgress();

        // Treats progress as a percentage of the duration; a 120000 duration at progress 25 gives
        // 120000 * 25 / 100 = 30000. Multiplying before dividing avoids integer division
        // truncating progress / 100 to 0.
        int progressMilli = videoPlayer.getDuration() * progress / 100;
        DLNACastManager.getInstance().seekTo(progressMilli);
    }

    /**
     * setVideoPlayer must run first, or tvCastDeviceName is null. The device is stored before
     * casting, so polling and onDestroyView can reach it.
     */
    public void setDevice(Device<?, ?, ?> device, String url, String title, String cover) {
        mDevice = device;
        tvCastDeviceName.setText(mDevice.getDetails().getFriendlyName());
        CastObject.CastVideo castVideo = CastObject.CastVideo.newInstance(url, title, cover);
        DLNACastManager.getInstance().cast(mDevice, castVideo);
    }

    /**
     * Registers five listeners in order (cast, play, pause, stop, seek) plus a transport-state
     * subscription. Only cast success, stop success and the subscription change state; the other
     * listeners only log.
     */
    public void registerActionCallbacks() {
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String device) {
                LogUtils.d(TAG, "CastEventListener Cast: " + device);
                isCast = true;
                EventBus.getDefault().post(new LibDetailClockMessage(0, new LibDetailClockMessage.VideoBean(true, 1f)));
                // A delay of 0 polls the position at once, then every second after that.
                mPositionMsgHandler.start(0);

                mIgnoreStateChange = true;
                // The local player is paused so that only the renderer plays.
                videoPlayer.pause();
                mIgnoreStateChange = false;
                llCastContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(String error) {
                LogUtils.d(TAG, "CastEventListener  onFailed: " + error);
            }
        }, new ICastInterface.PlayEventListener() {
            @Override
            public void onSuccess(Void result) {
                LogUtils.d(TAG, "PlayEventListener onSuccess: " + result);
            }

            @Override
            public void onFailed(String error) {
                LogUtils.d(TAG, "PlayEventListener onFailed: " + error);
            }
        }, new ICastInterface.PauseEventListener() {
            @Override
            public void onSuccess(Void result) {
                LogUtils.d(TAG, "PauseEventListener onSuccess: " + result);
            }

            @Override
            public void onFailed(String error) {
                LogUtils.d(TAG, "PauseEventListener onFailed: " + error);
            }
        }, new ICastInterface.StopEventListener() {
            @Override
            public void onSuccess(Void result) {
                LogUtils.d(TAG, "StopEventListener onSuccess: " + result);
                castStop();
            }

            @Override
            public void onFailed(String error) {
                LogUtils.d(TAG, "StopEventListener onFailed: " + error);
            }
        }, new ICastInterface.SeekToEventListener() {
            @Override
            public void onSuccess(Long position) {
                LogUtils.d(TAG, "SeekToEvent onSuccess: " + position);
            }

            @Override
            public void onFailed(String error) {
                LogUtils.d(TAG, "SeekToEventListener onFailed: " + error);
            }
        });

        DLNACastManager.getInstance().registerSubscriptionListener(event -> {
            LogUtils.d(TAG, "event-->" + event.getValue());
            // PLAYING posts code 1, and PAUSED_PLAYBACK posts code 2. STOPPED goes through
            // castStop, which also posts code 2 and hides the overlay.
            if (event == TransportState.PLAYING) {
                EventBus.getDefault().post(new LibDetailClockMessage(1));
            } else if (event == TransportState.PAUSED_PLAYBACK) {
                EventBus.getDefault().post(new LibDetailClockMessage(2));
            } else if (event == TransportState.STOPPED) {
                castStop();
            }
        });
    }


    /**
     * Stops the renderer only if this device is still casting, then stops polling and releases
     * every registration made in init and registerActionCallbacks. Views are nulled afterwards,
     * which is why castStop checks llCastContainer for null.
     */
    public void onDestroyView() {
        if (mDevice != null) {
            if (DLNACastManager.getInstance().isCasting(mDevice)) {
                DLNACastManager.getInstance().stop();
            }
            mDevice = null;
        }
        mPositionMsgHandler.stop();
        DLNACastManager.getInstance().unregisterActionCallbacks();
        DLNACastManager.getInstance().unbindCastService(mActivity);
        DLNACastManager.getInstance().unregisterListener(mAdapter);
        btnCastLogOut = null;
        llCastContainer = null;
        tvCastDeviceName = null;
        mActivity = null;
    }

    /**
     * Each handled message runs the runnable and then queues the next one, so ticks repeat every
     * duration until stop removes the pending message.
     */
    private static class CircleMessageHandler extends Handler {
        private static final int MSG = 101;
        private final long duration;
        private final Runnable runnable;

        public CircleMessageHandler(long duration, Runnable runnable) {
            super(Looper.getMainLooper());
            this.duration = duration;
            this.runnable = runnable;
        }

        @Override
        public void handleMessage(Message msg) {
            runnable.run();
            sendEmptyMessageDelayed(MSG, duration);
        }

        public void start(long delay) {
            // Clearing first keeps at most one message queued, so calling start twice does not
            // double the poll rate.
            stop();
            sendEmptyMessageDelayed(MSG, delay);
        }

        public void stop() {
            removeMessages(MSG);
        }
    }


    /**
     * Can be reached from the stop button's callback or from the STOPPED subscription event. The
     * visibility change is sent to the main looper when called off the main thread, since views
     * may only be touched there.
     */
    public void castStop() {
        LogUtils.d(TAG, "castStop-->" + Thread.currentThread().getName());
        mPositionMsgHandler.stop();
        isCast = false;
        EventBus.getDefault().post(new LibDetailClockMessage(2));
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (llCastContainer != null) {
                        llCastContainer.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            if (llCastContainer != null) {
                llCastContainer.setVisibility(View.GONE);
            }
        }
    }

    public boolean isCast() {
        return isCast;
    }

    /**
     * Changes only the flag; no command is sent to the renderer.
     */
    public void setCast(boolean cast) {
        isCast = cast;
    }

    /**
     * Sends play or pause to the renderer without touching the local player or mIgnoreStateChange.
     */
    public void castStartOrPause(boolean play) {
        if (play) {
            DLNACastManager.getInstance().play();
        } else {
            DLNACastManager.getInstance().pause();
        }
    }
}
