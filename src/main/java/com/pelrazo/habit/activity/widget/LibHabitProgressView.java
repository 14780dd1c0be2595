/*
 * A single 0-to-1 ValueAnimator drives the ring: its update listener stores each value in progress
 * and invalidates, and onDraw turns progress into the arc's sweep. A second animator listener
 * forwards each lifecycle event to the optional OnProgressListener, and on cancel it first resets
 * progress to 0.
 */
package com.pelrazo.habit.activity.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The ring of the long-press clock-in: startAnimation() fills it clockwise from the top over
 * DURATION ms, cancelAnimation() stops and empties it. The listener hears the animator's start,
 * end, cancel and repeat; a cancel is followed by an end, as Animator reports it.
 */
public class LibHabitProgressView extends View {

    /**
     * With the linear interpolator, progress grows evenly over this time, so the ring is half full
     * after 750 ms.
     */
    private static final long DURATION = 1500;

    public interface OnProgressListener {
        void onAnimationStart(Animator animation);

        void onAnimationEnd(Animator animation);

        void onAnimationCancel(Animator animation);

        void onAnimationRepeat(Animator animation);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * The drawn fraction, from 0 to 1. The update listener and the cancel handler write it, and
     * onDraw reads it.
     */
    private float progress;
    /**
     * May be null: each forward checks for null first, so events fired before a listener is set
     * are dropped.
     */
    private OnProgressListener listener;

    public LibHabitProgressView(@NonNull Context context) {
        this(context, null);
    }

    public LibHabitProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        // 4 dp in pixels. Both paints use this width, so the arc lies exactly over the track.
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(Color.parseColor("#1A000000"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#D70050"));

        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Empties the ring on cancel; without this, a stopped fill would leave a partial
                // arc on screen.
                progress = 0f;
                invalidate();
                if (listener != null) {
                    listener.onAnimationCancel(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (listener != null) {
                    listener.onAnimationRepeat(animation);
                }
            }
        });
    }

    public void setOnProgressAnimationListener(OnProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the ring from empty.
     */
    public void startAnimation() {
        // Reset before starting, so a redraw before the first animation frame shows an empty ring
        // rather than the last fill.
        progress = 0f;
        animator.start();
    }

    /**
     * Stops a running fill; does nothing when none runs.
     */
    public void cancelAnimation() {
        animator.cancel();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by half its width keeps it inside
        // the view. For example, a 12 px stroke on a 100 px view gives an oval from 6 to 94.
        float inset = progressPaint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(oval, trackPaint);
        // Starts at -90°, which is the top, and sweeps clockwise 360 × progress degrees, so 0.25
        // gives a quarter ring; false draws an open arc, not a wedge.
        canvas.drawArc(oval, -90f, 360f * progress, false, progressPaint);
    }
}
