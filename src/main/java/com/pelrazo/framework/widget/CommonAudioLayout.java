/*
 * Shows a mini audio bar that mirrors the state of the shared play service. The bar stays hidden
 * until playback events arrive. While attached to a window it is registered on the default
 * EventBus, and it unregisters on detach. Events switch its visibility, the play button's selected
 * state, and the cached audioBean read from the service. Clicks either call the service
 * (play/pause, quit) or open a screen chosen by the bean's type.
 */
package com.pelrazo.framework.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrazo.base.util.LogUtils;
import com.pelrazo.base.util.glide.ImageLoader;
import com.pelrazo.base.widget.SquareImageView;
import com.pelrazo.framework.R;
import com.pelrazo.framework.arouter.path.CalendarPath;
import com.pelrazo.framework.arouter.path.DetailPath;
import com.pelrazo.framework.audio.AudioBaseHelper;
import com.pelrazo.framework.audio.PlayAudioService;
import com.pelrazo.framework.audio.bean.AudioBean;
import com.pelrazo.framework.audio.bean.AudioMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonAudioLayout extends FrameLayout implements View.OnClickListener {

    private static final String TAG = CommonAudioLayout.class.getSimpleName();

    private Context mContext;
    private TextView tvTitle;
    private SquareImageView ivIcon;
    private ImageView ivPlay;
    private ImageView ivList;
    /**
     * Last bean read from the service. It is null until attach or a prepared event, and while null
     * the icon and root clicks do nothing.
     */
    private AudioBean audioBean;

    public CommonAudioLayout(Context context) {
        this(context, null);
    }

    public CommonAudioLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonAudioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The layout is inflated without attaching to this view, then added explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.common_audio_layout, this, false);
        tvTitle = view.findViewById(R.id.tv_task_title);
        ivIcon = view.findViewById(R.id.iv_icon);
        ivPlay = view.findViewById(R.id.iv_play);
        ivList = view.findViewById(R.id.iv_list);
        view.findViewById(R.id.ll_root).setOnClickListener(this);
        ivIcon.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivList.setOnClickListener(this);
        addView(view);
        // Stays hidden until an MSG_AUDIO_ON_PREPARED or MSG_AUDIO_PROGRESS event makes it visible.
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // For the icon, type 1 opens the ritual page for the bean's date and type 2 opens the
        // special topic. Any other type opens plan detail by plan id.
        if (v.getId() == R.id.iv_icon) {
            if (audioBean != null) {
                if (audioBean.getType() == 1) {
                    CalendarPath.Companion.openRitualActivity(mContext, audioBean.getDate());
                } else if (audioBean.getType() == 2){
                    DetailPath.Companion.openSpecialTopic(mContext, audioBean.getSubjectId());
                }else{
                    DetailPath.Companion.openPlanDetail(mContext,audioBean.getPlanId(),false,false,false,"",0);
                }
            }
        } else if (v.getId() == R.id.iv_play) {
            // The service can be null, so every service call is guarded.
            if (getPlayService() != null) {
                getPlayService().playPause();
            }
        } else if (v.getId() == R.id.iv_list) {
            if (getPlayService() != null) {
                // Within this class, the bar is hidden again only by an MSG_AUDIO_ON_DESTROY
                // event, not directly by this click.
                getPlayService().quit();
            }
        } else if (v.getId() == R.id.ll_root && audioBean != null) {
            if (audioBean.getType() == 1) {
                CalendarPath.Companion.openRitualActivity(mContext, audioBean.getDate());
            } else if (audioBean.getType() == 2) {
                DetailPath.Companion.openSpecialTopic(mContext, audioBean.getSubjectId());
            } else {
                if (getPlayService() != null && getPlayService().getAudioBean() != null) {
                    DetailPath.Companion.openTaskInfoActivityActivity(mContext, getPlayService().getAudioBean().getTaskId(), getPlayService().getAudioBean().getName(), false);
                }
            }
        }
    }

    /**
     * Delivered on the main thread so views can be touched, and only while registered between
     * attach and detach.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAudioMessage(AudioMessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case AudioMessageEvent.MSG_AUDIO_ON_PREPARED:
                if (getVisibility() != VISIBLE) {
                    setVisibility(VISIBLE);
                }
                if (getPlayService() != null) {
                    // Re-read on each prepared event, since a different track may now be loaded.
                    audioBean = getPlayService().getAudioBean();
                    if (audioBean != null) {
                        tvTitle.setText(audioBean.getName());
                        if (audioBean.getType() == 1) {
                            // Type 1 uses a bundled drawable. Other types load the remote icon
                            // only when it is non-empty, and otherwise keep the previous image.
                            ImageLoader.getInstance().showImage(mContext, R.drawable.common_ic_audio_ritual, ivIcon);
                        } else {
                            if (!TextUtils.isEmpty(audioBean.getIcon()))
                                ImageLoader.getInstance().showImage(mContext, audioBean.getIcon(), ivIcon, R.mipmap.cz_icon);
                        }
                    }
                }
                break;
            case AudioMessageEvent.MSG_AUDIO_PLAYING:
                // Selected means playing, so the button shows its pause state.
                ivPlay.setSelected(true);
                break;
            case AudioMessageEvent.MSG_AUDIO_PAUSE:
            case AudioMessageEvent.MSG_AUDIO_ON_COMPLETION:
                ivPlay.setSelected(false);
                break;
            case AudioMessageEvent.MSG_AUDIO_ON_DESTROY:
                setVisibility(GONE);
                break;
            case AudioMessageEvent.MSG_AUDIO_PROGRESS:
                // Progress also reveals the bar, so it appears even if the prepared event arrived
                // before registration.
                if (getVisibility() != VISIBLE) {
                    setVisibility(VISIBLE);
                }
                break;
            case AudioMessageEvent.MSG_AUDIO_SPEED_CHANGE:
                // A speed change is treated as playing.
                ivPlay.setSelected(true);
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.d(TAG, "onAttachedToWindow");
        // Must be paired with the unregister in onDetachedFromWindow, because EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
        // Pulls the current state from the service, since events sent before attach were missed.
        // Visibility is not changed here, so the bar stays hidden until the next prepared or
        // progress event.
        if (getPlayService() != null) {
            audioBean = getPlayService().getAudioBean();
            if (audioBean != null) {
                tvTitle.setText(audioBean.getName());
                if (audioBean.getType() == 1) {
                    ImageLoader.getInstance().showImage(mContext, R.drawable.common_ic_audio_ritual, ivIcon);
                } else {
                    if (!TextUtils.isEmpty(audioBean.getIcon()))
                        ImageLoader.getInstance().showImage(mContext, audioBean.getIcon(), ivIcon, R.mipmap.cz_icon);
                }

            }
            // The selected state follows whether the service is playing right now.
            ivPlay.setSelected(getPlayService().isPlaying());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d(TAG, "onDetachedFromWindow");
        EventBus.getDefault().unregister(this);
    }

    private PlayAudioService getPlayService() {
        return AudioBaseHelper.get().getPlayService();
    }

    public void setMarginBottom(int bottomMargin) {
        // Needs the view to already have FrameLayout.LayoutParams from its parent. Otherwise the
        // cast or the field write fails.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) this.getLayoutParams();
        layoutParams.bottomMargin = bottomMargin;
        // Setting the params back makes the new margin take effect in layout.
        setLayoutParams(layoutParams);
    }
}
