package com.pelrazo.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.pelrazo.base.util.glide.ImageLoader;
import com.pelrazo.framework.R;
import com.pelrazo.framework.callback.VideoAndAudioSensorCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The small player of the floating window: the picture, the top bar's back (close) button, a
 * play/pause button (selected while playing) and a button back to the full page.
 */
public class CzFloatVideoPlayer extends StandardGSYVideoPlayer {

    private ImageView ivStart;
    private ImageView ivFullPlay;
    private VideoAndAudioSensorCallBack sensorCallBack;

    public CzFloatVideoPlayer(Context context) {
        super(context);
        initView(context);
    }

    public CzFloatVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The window is too small for the progress bar; ivStart takes the start button's place.
        mBottomContainer.setVisibility(GONE);
        mStartButton.setVisibility(GONE);
        View overlay = LayoutInflater.from(context).inflate(R.layout.cz_float_video_player_layout, this, false);
        addView(overlay);
        ivStart = overlay.findViewById(R.id.iv_start);
        ivFullPlay = overlay.findViewById(R.id.iv_full_play);
        ivStart.setOnClickListener(v -> {
            clickStartIcon();
            ivStart.setSelected(mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING);
        });
    }

    public void setSensorCallBack(VideoAndAudioSensorCallBack sensorCallBack) {
        this.sensorCallBack = sensorCallBack;
    }

    /**
     * Shows a frame of the video at url as the cover.
     */
    public void showCover(String url) {
        ImageLoader.getInstance().showImage(getContext(), url, (ImageView) getThumbImageView());
    }

    @Override
    protected void onMediaError(int what) {
        if (sensorCallBack != null) {
            sensorCallBack.playerError(what);
        }
        super.onMediaError(what);
    }

    public ImageView getIvStart() {
        return ivStart;
    }

    public ImageView getIvFullPlay() {
        return ivFullPlay;
    }
}
