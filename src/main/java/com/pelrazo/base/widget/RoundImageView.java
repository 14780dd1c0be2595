package com.pelrazo.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view drawn as a circle (type 0, the default) or as a rectangle with round corners
 * (type 1, corners of cornerRadius dp); its background is clipped the same way.
 */
public class RoundImageView extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private static final int DEFAULT_CORNER_RADIUS = 10;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private int type = TYPE_CIRCLE;
    private int cornerRadius = DEFAULT_CORNER_RADIUS;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    /**
     * @param cornerRadius in dp, used by type 1
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    /**
     * Clips the whole view, background included, to the circle or the rounded rectangle.
     */
    @Override
    public void draw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            super.draw(canvas);
            return;
        }
        clipPath.reset();
        if (type == TYPE_ROUND) {
            float radius = cornerRadius * getResources().getDisplayMetrics().density;
            bounds.set(0, 0, width, height);
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        } else {
            clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
