/*
 * Shows a percentage as a tinted progress bar with a label that slides along it. The constructor
 * inflates lib_calendar_view_today_plan_progress into this FrameLayout and keeps the bar, the
 * label and the ShadowLayout that holds the label. setProgress updates the bar value and color
 * immediately. It posts the label move and text so they run after layout has measured the views.
 */
package com.pelrazo.calendar.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrazo.base.widget.shadowlayout.ShadowLayout;
import com.pelrazo.calendar.R;

public class LibCalendarTodayPlanProgressView extends FrameLayout {

    private ShadowLayout slProgress;

    private TextView tvProgress;

    private ProgressBar progressBar;

    public LibCalendarTodayPlanProgressView(@NonNull Context context) {
        this(context, null);
    }

    public LibCalendarTodayPlanProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LibCalendarTodayPlanProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated with this view as parent so the root's layout params resolve against the
        // FrameLayout, then added explicitly below.
        View rootView = LayoutInflater.from(context).inflate(R.layout.lib_calendar_view_today_plan_progress, this, false);
        progressBar = rootView.findViewById(R.id.pb_progress);

        tvProgress = rootView.findViewById(R.id.tv_progress);
        slProgress = rootView.findViewById(R.id.sl_progress);

        addView(rootView);
    }

    /**
     * progress is read as a percentage from 0 to 100. An unparsable color makes Color.parseColor
     * throw after the bar value is already set.
     */
    public void setProgress(int progress, String color) {
        //1.更新背景进度
        progressBar.setProgress(progress);

        //2.更新文字颜色
        tvProgress.setTextColor(Color.parseColor(color));

        //3.更新进度条颜色
        LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        // Only the progress layer is tinted. The cast above requires the bar's progress drawable
        // to be a LayerDrawable.
        Drawable progressDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress);
        if (progressDrawable instanceof ClipDrawable) {
            progressDrawable.setTint(Color.parseColor(color));
        }

        //4.更新文字距离左侧位置
        tvProgress.post(new Runnable() {
            @Override
            public void run() {
                // Uses this view's width minus the holder's width as the travel range. For
                // example, 300 px wide, a 60 px holder and progress 50 give a 120 px left margin.
                int width = getWidth();
                float progressWidth = slProgress.getWidth();
                float actualWidth = (width - progressWidth) * (progress * 1.0f / 100 * 1.0f);
                int leftMargin = (int) actualWidth;

                // Requires slProgress to sit directly in a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) slProgress.getLayoutParams();
                layoutParams.leftMargin = leftMargin;
                slProgress.setLayoutParams(layoutParams);

                tvProgress.setText(progress + "%");
            }
        });
    }
}
