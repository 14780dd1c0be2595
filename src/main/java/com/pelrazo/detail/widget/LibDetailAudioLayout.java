/*
 * A playback bar for one task's audio, kept in step with the shared PlayAudioService returned by
 * AudioBaseHelper. Once setTaskInfo has stored the task id, each AudioMessageEvent from EventBus
 * is handled only when its content equals that id. The events move the seek bar, the time labels
 * and the play icon's selected state. User drags and clicks reach the service only when its
 * current audio belongs to this task. Otherwise a click posts MSG_AUDIO_CAN_PLAY for other code to
 * start playback. The seek bar counts whole seconds, while the service reports milliseconds, so
 * values are divided or multiplied by 1000 at each boundary.
 */
package com.pelrazo.detail.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pelrazo.base.callback.Consumer;
import com.pelrazo.base.util.DateUtils;
import com.pelrazo.base.util.LogUtils;
import com.pelrazo.base.util.ViewUtils;
import com.pelrazo.base.util.toast.ToastUtils;
import com.pelrazo.detail.R;
import com.pelrazo.detail.activity.LibDetailTaskInfoActivity;
import com.pelrazo.framework.audio.AudioBaseHelper;
import com.pelrazo.framework.audio.PlayAudioService;
import com.pelrazo.framework.audio.bean.AudioMessageEvent;
import com.pelrazo.framework.bean.detail.TaskInfoBean;
import com.pelrazo.framework.bean.detail.VideoSpeedBean;
import com.pelrazo.framework.constant.CzConstant;
import com.pelrazo.framework.data.GlobalData;
import com.pelrazo.framework.dialog.VideoSpeedDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class LibDetailAudioLayout extends FrameLayout implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    private static final String TAG = LibDetailAudioLayout.class.getSimpleName();
    private Context mContext;
    private SeekBar sbProgress;
    private TextView tvTotalTime;
    private TextView tvCurTime;
    private TextView tvSpeed;
    private ImageView ivPlay;
    /**
     * Milliseconds, read from the service. The seek bar max is derived from it as totalDuration /
     * 1000.
     */
    private long totalDuration;
    /**
     * True while the user drags the thumb, so that progress events do not move the bar under the
     * finger.
     */
    private boolean isSeek = false;
    /**
     * Matched against event content and the service's current audio bean to decide whether this
     * view owns the playing audio.
     */
    private int taskId;
    private FragmentActivity activity;
    private TaskInfoBean.InfoBean taskInfo;

    /**
     * Must be called before the speed dialog can open, because showSpeedDialog takes its fragment
     * manager from this activity.
     */
    public void bindActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public LibDetailAudioLayout(@NonNull Context context) {
        this(context, null);
    }

    public LibDetailAudioLayout(@NonNull final Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextView getTvSpeed() {
        return tvSpeed;
    }

    public LibDetailAudioLayout(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Inflated with attachToRoot false and then added explicitly with addView, so the layout's
        // root becomes a single child of this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.lib_detail_audio_layout, this, false);
        tvCurTime = view.findViewById(R.id.tv_cur_time);
        tvTotalTime = view.findViewById(R.id.tv_total_time);
        tvSpeed = view.findViewById(R.id.tv_speed);
        sbProgress = view.findViewById(R.id.sb_progress);
        ivPlay = view.findViewById(R.id.iv_play);
        ivPlay.setOnClickListener(this);
        sbProgress.setOnSeekBarChangeListener(this);
        addView(view);

        // Below API level 23 the speed label is always hidden. On newer versions, inside
        // LibDetailTaskInfoActivity it shows only when needUpload() is false. In any other host it
        // keeps the visibility set by the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context instanceof LibDetailTaskInfoActivity) {
                LibDetailTaskInfoActivity taskInfoActivity = (LibDetailTaskInfoActivity) context;
                if (!taskInfoActivity.needUpload()) {
                    tvSpeed.setVisibility(VISIBLE);
                } else {
                    tvSpeed.setVisibility(GONE);
                }
            }
            // The dialog opens only while the service is playing this task's audio. Otherwise a
            // toast asks the user to play the audio first.
            ViewUtils.setOnClick(tvSpeed, o -> {
                if (getPlayService() != null && taskId == getPlayService().getAudioBean().getTaskId()) {
                    showSpeedDialog();
                } else {
                    ToastUtils.showToast(context, "请播放音频");
                }
            });
        } else {
            tvSpeed.setVisibility(GONE);
        }
    }

    /**
     * Selecting a speed sets GlobalData.hasSelectSpeed, shows a label such as "1.5X", applies the
     * rate to the service and closes the dialog.
     */
    private void showSpeedDialog() {
        ArrayList<VideoSpeedBean> speedList = CzConstant.Companion.getSpeedList();
        VideoSpeedDialog videoSpeedDialog = new VideoSpeedDialog(speedList, taskInfo);
        videoSpeedDialog.setSpeedListener(new VideoSpeedDialog.SpeedListener() {
            @Override
            public void onSpeedChanged(float speed) {
                GlobalData.hasSelectSpeed = true;
                tvSpeed.setText(speed + "X");
                AudioBaseHelper.get().getPlayService().setSpeed(speed);
                videoSpeedDialog.dismissDialog();
            }
        });
        videoSpeedDialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Delivered on the main thread, so the view updates below can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptAudioMsg(AudioMessageEvent event) {
        int content = event.getContent();
        switch (event.getType()) {
            case AudioMessageEvent.MSG_AUDIO_PROGRESS:
                if (content == taskId) {
                    int time = (int) event.getObj();
                    totalDuration = AudioBaseHelper.get().getPlayService().getTotalDuration();
                    // Clamps the position to the duration. For example, a time of 181200 ms with a
                    // total of 180000 ms is shown as 180 s.
                    if (time > totalDuration) {
                        time = (int) totalDuration;
                    }
                    // A zero duration would give the bar a max of 0, so the position is only
                    // applied when the duration is known and no drag is under way. For example,
                    // 65400 ms becomes label and progress 65.
                    if (totalDuration != 0 && !isSeek) {
                        tvCurTime.setText(DateUtils.getAudioTime(time / 1000));
                        sbProgress.setProgress(time / 1000);
                    }
                    if (!ivPlay.isSelected()) {
                        ivPlay.setSelected(true);
                    }
                    // Keeps the max in step if the service reports a different duration than at
                    // prepare time. For example, 180000 ms gives a max of 180.
                    if (sbProgress.getMax() != totalDuration / 1000) {
                        sbProgress.setMax((int) (totalDuration / 1000));
                    }
                }
                break;
            case AudioMessageEvent.MSG_AUDIO_ON_COMPLETION:
                if (content == taskId) {
                    sbProgress.setProgress(0);
                    tvCurTime.setText(DateUtils.getAudioTime(0));
                    ivPlay.setSelected(false);
                }
                break;
            case AudioMessageEvent.MSG_AUDIO_PLAYING:
            case AudioMessageEvent.MSG_AUDIO_SPEED_CHANGE:
                if (content == taskId) {
                    ivPlay.setSelected(true);
                }
                break;
            case AudioMessageEvent.MSG_AUDIO_PAUSE:
                if (content == taskId) {
                    ivPlay.setSelected(false);
                }
                break;
            case AudioMessageEvent.MSG_AUDIO_ON_PREPARED:
                if (content == taskId) {
                    totalDuration = AudioBaseHelper.get().getPlayService().getTotalDuration();
                    if (totalDuration != 0) {
                        // A negative duration from the service is treated as 0, so the max and
                        // label show 0 instead of a negative value.
                        if (totalDuration < 0) {
                            totalDuration = 0;
                        }
                        sbProgress.setMax((int) (totalDuration / 1000));
                        tvTotalTime.setText(DateUtils.getAudioTime((int) totalDuration / 1000));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int max = seekBar.getMax();
        if (max > 0) {
            tvCurTime.setText(DateUtils.getAudioTime((int) (totalDuration * progress / (max * 1000))));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeek = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Cleared first so that later progress events update the bar again. The seconds value is
        // converted back to milliseconds for seekTo, and the event carries the seconds value.
        isSeek = false;
        LogUtils.d(TAG, "onStopTrackingTouch");
        int progress = seekBar.getProgress();
        if (getPlayService() != null && getPlayService().getAudioBean().getTaskId() == taskId) {
            getPlayService().seekTo(progress * 1000);
            EventBus.getDefault().post(new AudioMessageEvent(AudioMessageEvent.MSG_AUDIO_ON_SEEK_BAR_TRACKING_TOUCH, progress));
        }
    }

    @Override
    public void onClick(View v) {
        // If the service already holds this task's audio, the click toggles play and pause.
        // Otherwise the icon is shown as playing at once, and MSG_AUDIO_CAN_PLAY is broadcast so
        // that other code can load this task's audio.
        if (v.getId() == R.id.iv_play) {
            if (getPlayService() != null) {
                if (getPlayService().getAudioBean().getTaskId() == taskId) {
                    AudioBaseHelper.get().getPlayService().playPause();
                } else {
                    ivPlay.setSelected(true);
                    EventBus.getDefault().post(new AudioMessageEvent(AudioMessageEvent.MSG_AUDIO_CAN_PLAY));
                }
            } else {
                ivPlay.setSelected(true);
                EventBus.getDefault().post(new AudioMessageEvent(AudioMessageEvent.MSG_AUDIO_CAN_PLAY));
            }
        }
    }

    private PlayAudioService getPlayService() {
        return AudioBaseHelper.get().getPlayService();
    }

    /**
     * Null-guarded, so it can be called before or after inflation without failing.
     */
    public void setTotalTime(String totalTime) {
        if (tvTotalTime != null) {
            tvTotalTime.setText(totalTime);
        }
    }

    /**
     * 显示当前选中的播放速度
     */
    private void setSpeed() {
        // Every entry is checked without breaking, so if several are marked selected, the last
        // one's label wins.
        List<VideoSpeedBean> speedList = CzConstant.Companion.getSpeedList();
        for (VideoSpeedBean bean : speedList) {
            if (bean.isSelected()) {
                tvSpeed.setText(bean.getSpeed() + "X");
            }
        }
    }

    /**
     * 绑定任务信息并同步播放进度
     */
    public void setTaskInfo(TaskInfoBean.InfoBean info) {
        this.taskId = info.getTaskId();
        this.taskInfo = info;
        // When this task is the globally running one, the saved speed is shown, except 1, which
        // leaves the label's existing text.
        if (GlobalData.runningTaskId == info.getTaskId()) {
            List<VideoSpeedBean> speedList = CzConstant.Companion.getSpeedList();

            for (VideoSpeedBean bean : speedList) {
                if (bean.isSelected()) {
                    if (bean.getSpeed() != 1) {
                        tvSpeed.setText(bean.getSpeed() + "X");
                    }
                }
            }
        }

        // Syncs with the live service when it holds this task. A completed track resets to 0.
        // Otherwise the current position is clamped and converted to seconds, for example 200500
        // ms against 200000 ms becomes 200. If the service holds another task, the bar shows 0 and
        // the task's own stored duration.
        if (getPlayService() != null && taskId == getPlayService().getAudioBean().getTaskId()) {
            setSpeed();
            totalDuration = getPlayService().getTotalDuration();
            if (getPlayService().isComplete()) {
                sbProgress.setProgress(0);
                tvCurTime.setText(DateUtils.getAudioTime(0));
                ivPlay.setSelected(false);
            } else {
                if (totalDuration != 0) {
                    if (totalDuration < 0) {
                        totalDuration = 0;
                    }
                    sbProgress.setMax((int) (totalDuration / 1000));
                }
                int currentDuration = (int) getPlayService().getCurrentDuration();
                if (currentDuration > totalDuration) {
                    currentDuration = (int) totalDuration;
                }
                currentDuration /= 1000;
                if (totalDuration != 0) {
                    sbProgress.setProgress(currentDuration);
                }
                tvCurTime.setText(DateUtils.getAudioTime(currentDuration));
            }
        } else {
            tvCurTime.setText(DateUtils.getAudioTime(0));
            tvTotalTime.setText(DateUtils.getAudioTime(info.getDuration()));
        }
    }
}
