package com.pelrazo.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrazo.base.base.BaseActivity;
import com.pelrazo.base.util.glide.ImageLoader;
import com.pelrazo.framework.R;
import com.pelrazo.framework.adapter.CzVideoPlayerSpeedAdapter;
import com.pelrazo.framework.bean.detail.TaskInfoBean;
import com.pelrazo.framework.bean.detail.VideoSpeedBean;
import com.pelrazo.framework.callback.VideoAndAudioSensorCallBack;
import com.pelrazo.framework.constant.CzConstant;
import com.pelrazo.framework.dialog.VideoSpeedDialog;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;

/**
 * The app's video player: the GSY player plus a large start overlay, speed, cast and small-window
 * buttons in the top bar, and the cast panel. The speed button opens VideoSpeedDialog in
 * portrait, and a speed list inside the player in landscape.
 */
public class CzVideoPlayer extends StandardGSYVideoPlayer {

    private ImageView ivStartPlay;
    private ImageView ivCast;
    private ImageView ivSmallWindow;
    private TextView tvSpeed;
    private RecyclerView rvSpeed;
    private View overlay;

    private BaseActivity activity;
    private OrientationUtils orientationUtils;
    private TaskInfoBean.InfoBean taskInfoBean;
    private VideoAndAudioSensorCallBack sensorCallBack;

    public CzVideoPlayer(Context context) {
        super(context);
        initView(context);
    }

    public CzVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        overlay = LayoutInflater.from(context).inflate(R.layout.cz_video_player_layout, this, false);
        addView(overlay);
        ivStartPlay = overlay.findViewById(R.id.iv_start_play);
        rvSpeed = overlay.findViewById(R.id.rv_speed);
        // The speed, cast and small-window buttons join the top bar, so they show and hide with it.
        LinearLayout llTopRight = overlay.findViewById(R.id.ll_top_right);
        ((ViewGroup) llTopRight.getParent()).removeView(llTopRight);
        mTopContainer.addView(llTopRight);
        tvSpeed = llTopRight.findViewById(R.id.tv_speed);
        ivCast = llTopRight.findViewById(R.id.iv_cast);
        ivSmallWindow = llTopRight.findViewById(R.id.iv_small_window);

        rvSpeed.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        tvSpeed.setOnClickListener(v -> showSpeedChoice());
        updateSpeedText();
    }

    public void setTaskInfoBean(TaskInfoBean.InfoBean taskInfoBean) {
        this.taskInfoBean = taskInfoBean;
    }

    public void setSensorCallBack(VideoAndAudioSensorCallBack sensorCallBack) {
        this.sensorCallBack = sensorCallBack;
    }

    /**
     * The host whose fragment manager shows the speed dialog. Without one the portrait speed
     * button does nothing.
     */
    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public void setOrientationUtils(OrientationUtils orientationUtils) {
        this.orientationUtils = orientationUtils;
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    /**
     * Shows a frame of the video at url as the cover.
     */
    public void showCover(String url) {
        ImageLoader.getInstance().showImage(getContext(), url, (ImageView) getThumbImageView());
    }

    /**
     * Shows the picture at url as the cover.
     */
    public void showImgCover(String url) {
        ImageLoader.getInstance().showImage(getContext(), url, (ImageView) getThumbImageView());
    }

    /**
     * Starts at speed and marks it as the chosen entry of the shared speed list.
     */
    public void initSpeed(float speed) {
        for (VideoSpeedBean bean : CzConstant.Companion.getSpeedList()) {
            bean.setSelected(bean.getSpeed() == speed);
        }
        setSpeed(speed);
    }

    @Override
    public void setSpeed(float speed) {
        super.setSpeed(speed);
        updateSpeedText();
    }

    private void updateSpeedText() {
        if (tvSpeed != null) {
            tvSpeed.setText(getSpeed() == 1f ? "倍速" : getSpeed() + "X");
        }
    }

    private void showSpeedChoice() {
        ArrayList<VideoSpeedBean> speedList = CzConstant.Companion.getSpeedList();
        if (orientationUtils != null && orientationUtils.getIsLand() == 1) {
            CzVideoPlayerSpeedAdapter adapter = new CzVideoPlayerSpeedAdapter(speedList, true);
            adapter.setOnItemClickListener((a, view, position) -> {
                for (VideoSpeedBean bean : speedList) {
                    bean.setSelected(false);
                }
                speedList.get(position).setSelected(true);
                float speed = speedList.get(position).getSpeed();
                setSpeed(speed);
                if (sensorCallBack != null) {
                    sensorCallBack.speedClick(speed);
                }
                rvSpeed.setVisibility(GONE);
            });
            rvSpeed.setAdapter(adapter);
            rvSpeed.setVisibility(rvSpeed.getVisibility() == VISIBLE ? GONE : VISIBLE);
        } else if (activity != null) {
            VideoSpeedDialog dialog = new VideoSpeedDialog(speedList, taskInfoBean);
            dialog.setSpeedListener(this::setSpeed);
            dialog.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * The start button's own action: play, pause or resume.
     */
    public void startButtonClick() {
        clickStartIcon();
    }

    public void pause() {
        onVideoPause();
    }

    /**
     * Hides the bars and the start button until the player is tapped.
     */
    public void hideControlView() {
        hideAllWidget();
        rvSpeed.setVisibility(GONE);
    }

    /**
     * In picture-in-picture only the picture shows.
     */
    public void setSupportPipMode(boolean pipMode) {
        if (pipMode) {
            hideControlView();
            overlay.setVisibility(INVISIBLE);
        } else {
            overlay.setVisibility(VISIBLE);
            mTopContainer.setVisibility(VISIBLE);
            mBottomContainer.setVisibility(VISIBLE);
            mStartButton.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onMediaError(int what) {
        if (sensorCallBack != null) {
            sensorCallBack.playerError(what);
        }
        super.onMediaError(what);
    }

    public ImageView getIvStartPlay() {
        return ivStartPlay;
    }

    public ImageView getIvCast() {
        return ivCast;
    }

    public ImageView getIvSmallWindow() {
        return ivSmallWindow;
    }

    public TextView getTvSpeed() {
        return tvSpeed;
    }

    public ViewGroup getTopContainer() {
        return mTopContainer;
    }

    public ProgressBar getProgressView() {
        return mProgressBar;
    }
}
