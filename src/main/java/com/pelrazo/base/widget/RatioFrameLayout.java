/*
 * Measures as a FrameLayout, except that when the height is not exact the height spec is replaced
 * by an exact one computed from the width spec.
 */
package com.pelrazo.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that is 16:9 (its height follows its width) unless the layout gives it an exact height.
 */
public class RatioFrameLayout extends FrameLayout {

    private static final float RATIO = 9f / 16f;

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An unspecified width carries no usable size, so in that case the specs are passed on
        // unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // For example, a width of 1080 gives 1080 × 0.5625 = 607.5, which is truncated to 607.
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * RATIO);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
