/*
 * Shows a press-and-hold check-in button whose look follows a status code: 0 hides the view, 1
 * shows the success icon, and 2 shows the red "长按打卡" button, which is the only state that accepts
 * touches. While status is 2, touching down starts the progress view's animation, and lifting or
 * cancelling the touch cancels it. When the animation ends without a cancel, a check-in request
 * for sceneId is sent, and its result switches the view to the success icon or back to the button.
 * The cancel and end callbacks share the isCancel flag, so only a completed hold reaches the
 * network.
 */
package com.pelrazo.habit.widget;

import android.annotation.SuppressLint;
import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrazo.base.util.ResUtils;
import com.pelrazo.base.util.RxUtils;
import com.pelrazo.base.util.toast.ToastUtils;
import com.pelrazo.framework.http.ApiManager;
import com.pelrazo.framework.retrofit.BaseObserver;
import com.pelrazo.habit.R;
import com.pelrazo.habit.activity.widget.LibHabitProgressView;

/**
 * 长按打卡
 * status == 0 没状态 == 1 已打卡  == 2 未打卡
 */
public class LibHabitClockInView extends FrameLayout {

    /**
     * Only the value 2 lets touches through; setStatus stores any value, but values other than 0,
     * 1 and 2 leave the display unchanged.
     */
    private int status = 0;
    private LibHabitProgressView pbView;
    private TextView tvLongClick;
    private ImageView ivClockSuccess;
    /**
     * Set by onAnimationCancel and cleared by the next onAnimationEnd, so an end that follows a
     * cancel skips the request.
     */
    private boolean isCancel;
    /**
     * Sent as-is with the check-in request; set it through setSceneId before a hold can finish.
     */
    private int sceneId;

    public interface OnClockListener {
        void onClockSuccess();
    }

    /**
     * Called only after the server accepts a check-in; it may stay null.
     */
    private OnClockListener listener;

    public void setListener(OnClockListener listener) {
        this.listener = listener;
    }

    public void setStatus(int status) {
        this.status = status;
        if (status == 0) {
            notNeedClock();
        } else if (status == 1) {
            showHasClock();
        } else if (status == 2) {
            showUnClock();
        }
    }

    public LibHabitClockInView(@NonNull Context context) {
        this(context, null);
    }

    public LibHabitClockInView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibHabitClockInView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        @SuppressLint("InflateParams")
        View inflate = LayoutInflater.from(context).inflate(R.layout.lib_habit_view_clock_in, this, false);
        // The three children are looked up on the inflated layout before it is added, because the
        // inflation above does not attach it to this view.
        pbView = inflate.findViewById(R.id.pb_clocking);
        tvLongClick = inflate.findViewById(R.id.tv_long_click);
        ivClockSuccess = inflate.findViewById(R.id.iv_clock_success);

        pbView.setOnProgressAnimationListener(new LibHabitProgressView.OnProgressListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                tvLongClick.setBackground(null);
                tvLongClick.setText("打卡中");
                tvLongClick.setTextColor(ResUtils.getColor(context, R.color.black15));
                pbView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tvLongClick.setTextColor(ResUtils.getColor(context, R.color.white));
                // A cancelled hold clears the flag here so that the next full hold is not skipped.
                if (isCancel) {
                    isCancel = false;
                    return;
                }

                // Runs only when the hold completed; the reply decides whether the success icon or
                // the idle button is shown.
                ApiManager.getInstance().getApiService()
                        .customClockOut(sceneId)
                        .compose(RxUtils.observableIO2Main())
                        .subscribe(new BaseObserver<Object>() {

                            @Override
                            public void onSuccess(Object result) {
                                ToastUtils.showToastCenter(context, "打卡成功");
                                ivClockSuccess.setVisibility(View.VISIBLE);
                                tvLongClick.setVisibility(GONE);
                                pbView.setVisibility(View.GONE);
                                if (null != listener) {
                                    listener.onClockSuccess();
                                }
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMsg) {
                                // On failure the view returns to the idle red button so the user
                                // can hold again; the text colour was already reset to white
                                // above.
                                tvLongClick.setBackground(ResUtils.getDrawable(context, R.drawable.common_red_oval));
                                tvLongClick.setText("长按打卡");
                                pbView.setVisibility(View.GONE);
                                ivClockSuccess.setVisibility(View.GONE);
                                isCancel = false;
                            }
                        });
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                tvLongClick.setTextColor(ResUtils.getColor(context, R.color.white));
                tvLongClick.setBackground(ResUtils.getDrawable(context, R.drawable.common_red_oval));
                tvLongClick.setText("长按打卡");
                pbView.setVisibility(View.GONE);
                ivClockSuccess.setVisibility(View.GONE);
                // Marks the hold as abandoned so that an end callback following it does not send
                // the request.
                isCancel = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        addView(inflate);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Returning false outside status 2 lets the touch pass to views behind, and keeps hidden
        // or already checked-in views from animating.
        if (status != 2) {
            return false;
        }

        if (action == MotionEvent.ACTION_DOWN) {
            pbView.startAnimation();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pbView.cancelAnimation();
        }
        // Consuming the down event is what makes Android deliver the matching up or cancel here,
        // which stops an unfinished hold.
        return true;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * Shows the view with only the success icon; onSuccess sets the same child visibilities.
     */
    public void showHasClock() {
        setVisibility(VISIBLE);
        ivClockSuccess.setVisibility(View.VISIBLE);
        tvLongClick.setVisibility(GONE);
        pbView.setVisibility(View.GONE);
    }

    /**
     * Resets to the idle red look; unlike the touch callbacks, it also makes the text visible
     * again, which matters after a success has hidden it.
     */
    public void showUnClock() {
        setVisibility(VISIBLE);
        tvLongClick.setBackground(ResUtils.getDrawable(getContext(), R.drawable.common_red_oval));
        tvLongClick.setText("长按打卡");
        tvLongClick.setVisibility(VISIBLE);
        pbView.setVisibility(View.GONE);
        ivClockSuccess.setVisibility(GONE);
    }

    /**
     * Hides the whole view; the children keep their state until another status is set.
     */
    public void notNeedClock() {
        setVisibility(GONE);
    }

}
