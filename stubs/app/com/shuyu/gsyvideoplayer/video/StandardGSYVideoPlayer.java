/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves (and whose
 * real player needs the IJK native libraries): the base player view that the app's players
 * extend, with only the members they and their callers use. It plays the url with
 * android.media.MediaPlayer on a SurfaceView and draws its own controls: a top bar (back, title),
 * a centre start button, a bottom bar (time, progress in percent, total, full screen) and a cover
 * shown until playback starts. Its states are GSY's CURRENT_STATE_* values, reported through
 * VideoAllCallBack and GSYStateUiListener.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.Locale;

public class StandardGSYVideoPlayer extends FrameLayout {

    private static final String TAG = "StandardGSYVideoPlayer";

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final long PROGRESS_INTERVAL = 500;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected float mSpeed = 1f;
    protected float mSeekRatio = 1f;
    /**
     * The flag is only stored and read back, since this stub has no swipe gestures; in
     * GSYVideoPlayer it turns seek, volume and brightness swiping on and off.
     */
    protected boolean mIsTouchWiget = true;

    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYStateUiListener mGSYStateUiListener;

    protected FrameLayout mSurfaceContainer;
    protected FrameLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected ImageView mStartButton;
    protected ImageView mFullscreenButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;

    private SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    private MediaPlayer mMediaPlayer;
    private int mVideoWidth;
    private int mVideoHeight;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);

        mSurfaceContainer = new FrameLayout(context);
        addView(mSurfaceContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSurfaceView = new SurfaceView(context);
        mSurfaceContainer.addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceHolder = holder;
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mSurfaceHolder = null;
                if (mMediaPlayer != null) {
                    mMediaPlayer.setDisplay(null);
                }
            }
        });
        mSurfaceContainer.setOnClickListener(v -> toggleControlView());

        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(thumb);

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0x66000000);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(mBackButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        top.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTopContainer = top;
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x66000000);
        mCurrentTimeTextView = timeText(context);
        bottom.addView(mCurrentTimeTextView);
        mProgressBar = new SeekBar(context);
        mProgressBar.setMax(100);
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickSeekbar(mUrl, mTitle, StandardGSYVideoPlayer.this);
                }
                if (isInPlayingState()) {
                    seekTo(getDuration() * seekBar.getProgress() / 100);
                }
            }
        });
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mTotalTimeTextView = timeText(context);
        bottom.addView(mTotalTimeTextView);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        bottom.addView(mFullscreenButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        mBottomContainer = bottom;
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private TextView timeText(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setPadding(dp(6), 0, dp(6), 0);
        textView.setText(formatTime(0));
        return textView;
    }

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sets the video to play and its title. Nothing is loaded until startPlayLogic.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        // cacheWithPlay is ignored, and startPlayLogic hands the url straight to MediaPlayer; in
        // GSYVideoPlayer, true plays through a local cache proxy that saves the video while it
        // plays.
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        return true;
    }

    /**
     * Loads the url and starts playing once it is ready (onPrepared). A url that cannot be
     * opened ends in onPlayError.
     */
    public void startPlayLogic() {
        GSYVideoManager.setCurrentPlayer(this);
        releaseMediaPlayer();
        mVideoWidth = 0;
        mVideoHeight = 0;
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(mp -> onMediaPrepared());
        mMediaPlayer.setOnCompletionListener(mp -> onMediaCompletion());
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onMediaError(what);
            return true;
        });
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            mVideoWidth = width;
            mVideoHeight = height;
            resizeSurface();
        });
        setStateAndUi(CURRENT_STATE_PREPAREING);
        try {
            if (mSurfaceHolder != null) {
                mMediaPlayer.setDisplay(mSurfaceHolder);
            }
            mMediaPlayer.setDataSource(getContext(), Uri.parse(mUrl == null ? "" : mUrl));
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + mUrl + ": " + e);
            onMediaError(MediaPlayer.MEDIA_ERROR_UNKNOWN);
        }
    }

    private void onMediaPrepared() {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.start();
        applySpeed();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    private void onMediaCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    protected void onMediaError(int what) {
        releaseMediaPlayer();
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    /**
     * The start button: plays from the start when idle, finished or failed, pauses while playing
     * (onClickStop) and resumes while paused (onClickResume).
     */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
                applySpeed();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
            }
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    /**
     * Pauses playback; does nothing unless playing.
     */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING && mMediaPlayer != null) {
            mMediaPlayer.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * Frees the media player and returns to the idle state. A video still in play reports
     * onComplete.
     */
    public void release() {
        boolean wasInPlay = isInPlayingState();
        releaseMediaPlayer();
        if (mCurrentState != CURRENT_STATE_NORMAL) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
        if (wasInPlay && mVideoAllCallBack != null) {
            mVideoAllCallBack.onComplete(mUrl, mTitle, this);
        }
    }

    private void releaseMediaPlayer() {
        mHandler.removeCallbacks(mProgressRunnable);
        if (mMediaPlayer != null) {
            MediaPlayer player = mMediaPlayer;
            mMediaPlayer = null;
            try {
                player.release();
            } catch (RuntimeException e) {
                Log.w(TAG, "release: " + e);
            }
        }
    }

    /**
     * Moves playback to position (ms) when the video is loaded.
     */
    public void seekTo(int position) {
        if (mMediaPlayer != null && mCurrentState != CURRENT_STATE_PREPAREING) {
            try {
                mMediaPlayer.seekTo(position);
            } catch (IllegalStateException e) {
                Log.w(TAG, "seekTo: " + e);
            }
            updateProgress();
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * Playback position in ms, 0 when nothing is loaded.
     */
    public int getCurrentPositionWhenPlaying() {
        if (mMediaPlayer == null || (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE)) {
            return 0;
        }
        try {
            return mMediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /**
     * Video length in ms, 0 when nothing is loaded.
     */
    public int getDuration() {
        if (mMediaPlayer == null || (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE)) {
            return 0;
        }
        try {
            return Math.max(mMediaPlayer.getDuration(), 0);
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /**
     * True while loading, playing or paused.
     */
    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            applySpeed();
        }
    }

    private void applySpeed() {
        // Below Android 6.0 the speed is stored but never reaches playback, because MediaPlayer
        // has no PlaybackParams there; GSYVideoPlayer's default IJK core applies speed on those
        // versions too.
        if (mMediaPlayer == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            PlaybackParams params = mMediaPlayer.getPlaybackParams();
            mMediaPlayer.setPlaybackParams(params.setSpeed(mSpeed));
        } catch (RuntimeException e) {
            Log.w(TAG, "setSpeed: " + e);
        }
    }

    public float getSeekRatio() {
        return mSeekRatio;
    }

    /** Whether swipe gestures (seek, volume, brightness) are on. */
    public boolean isTouchWiget() {
        return mIsTouchWiget;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public VideoAllCallBack getVideoAllCallBack() {
        return mVideoAllCallBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    /** The cover shown until playback starts. */
    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Sets the state, shows the cover while idle, finished or failed, switches the start icon,
     * and tells the state listener.
     */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        boolean showCover = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE
                || state == CURRENT_STATE_ERROR;
        mThumbImageViewLayout.setVisibility(showCover ? VISIBLE : INVISIBLE);
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (state == CURRENT_STATE_PLAYING) {
            mHandler.removeCallbacks(mProgressRunnable);
            mHandler.post(mProgressRunnable);
        } else {
            mHandler.removeCallbacks(mProgressRunnable);
        }
        if (state == CURRENT_STATE_NORMAL) {
            mProgressBar.setProgress(0);
            mCurrentTimeTextView.setText(formatTime(0));
            mTotalTimeTextView.setText(formatTime(0));
        }
        if (mGSYStateUiListener != null) {
            mGSYStateUiListener.onStateChanged(state);
        }
    }

    private void updateProgress() {
        int duration = getDuration();
        int position = getCurrentPositionWhenPlaying();
        mProgressBar.setProgress(duration > 0 ? (int) (position * 100L / duration) : 0);
        mCurrentTimeTextView.setText(formatTime(position));
        mTotalTimeTextView.setText(formatTime(duration));
    }

    private static String formatTime(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Hides the top and bottom bars and the start button. */
    protected void hideAllWidget() {
        mTopContainer.setVisibility(INVISIBLE);
        mBottomContainer.setVisibility(INVISIBLE);
        mStartButton.setVisibility(INVISIBLE);
    }

    /**
     * The bars and start button change only when the picture is tapped and never hide on a timer;
     * GSYVideoPlayer hides its controls again after a short delay.
     */
    private void toggleControlView() {
        int visibility = mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        mTopContainer.setVisibility(visibility);
        mBottomContainer.setVisibility(visibility);
        mStartButton.setVisibility(visibility);
    }

    /**
     * Sizes the picture for GSYVideoType: the default type fits the video inside the player,
     * the full type fills the player and crops.
     */
    private void resizeSurface() {
        int width = mSurfaceContainer.getWidth();
        int height = mSurfaceContainer.getHeight();
        if (mVideoWidth <= 0 || mVideoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        float scaleX = (float) width / mVideoWidth;
        float scaleY = (float) height / mVideoHeight;
        // Any type other than SCREEN_TYPE_FULL is fitted like the default, for example 1920x1080
        // in a 1080x1080 container gives min(0.5625, 1.0) and a 1080x607 picture. GSYVideoPlayer
        // also has fixed-ratio and stretch types, which this stub does not tell apart.
        float scale = GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_FULL
                ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        LayoutParams params = new LayoutParams((int) (mVideoWidth * scale), (int) (mVideoHeight * scale), Gravity.CENTER);
        mSurfaceView.setLayoutParams(params);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mHandler.removeCallbacks(mProgressRunnable);
            mHandler.post(mProgressRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mProgressRunnable);
    }
}
