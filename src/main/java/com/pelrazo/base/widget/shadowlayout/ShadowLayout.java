package com.pelrazo.base.widget.shadowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pelrazo.base.R;

/**
 * A FrameLayout drawn as a rounded card: a blurred shadow around it, a filled background and an
 * optional stroke. The shadow takes shadowLimit on every side, which the layout keeps free by
 * padding its children in by that much (so android:padding is replaced by it). A transparent
 * background draws no shadow.
 * <p>
 * Attributes (app:): hl_cornerRadius, hl_shadowColor, hl_shadowLimit, hl_shadowOffsetX,
 * hl_shadowOffsetY, hl_layoutBackground, hl_strokeColor, hl_strokeWidth.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private float cornerRadius;
    private int shadowColor;
    private int shadowLimit;
    private int shadowOffsetX;
    private int shadowOffsetY;
    private int layoutBackground;
    private int strokeColor;
    private float strokeWidth;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        cornerRadius = ta.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
        shadowColor = ta.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2A000000);
        shadowLimit = ta.getDimensionPixelSize(R.styleable.ShadowLayout_hl_shadowLimit, 0);
        shadowOffsetX = ta.getDimensionPixelSize(R.styleable.ShadowLayout_hl_shadowOffsetX, 0);
        shadowOffsetY = ta.getDimensionPixelSize(R.styleable.ShadowLayout_hl_shadowOffsetY, 0);
        layoutBackground = ta.getColor(R.styleable.ShadowLayout_hl_layoutBackground, Color.WHITE);
        strokeColor = ta.getColor(R.styleable.ShadowLayout_hl_strokeColor, 0);
        strokeWidth = ta.getDimension(R.styleable.ShadowLayout_hl_strokeWidth, 0);
        ta.recycle();

        // The blurred shadow layer is drawn in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        backgroundPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        applyPadding();
    }

    private void applyPadding() {
        setPadding(shadowLimit, shadowLimit, shadowLimit, shadowLimit);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        if (rect.width() > 0 && rect.height() > 0) {
            float radius = Math.min(cornerRadius, Math.min(rect.width(), rect.height()) / 2f);
            if (shadowLimit > 0 && Color.alpha(shadowColor) != 0 && Color.alpha(layoutBackground) != 0) {
                shadowPaint.setColor(layoutBackground | 0xFF000000);
                shadowPaint.setShadowLayer(shadowLimit, shadowOffsetX, shadowOffsetY, shadowColor);
                canvas.drawRoundRect(rect, radius, radius, shadowPaint);
            }
            backgroundPaint.setColor(layoutBackground);
            canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
            if (strokeWidth > 0 && Color.alpha(strokeColor) != 0) {
                strokePaint.setColor(strokeColor);
                strokePaint.setStrokeWidth(strokeWidth);
                float inset = strokeWidth / 2f;
                rect.inset(inset, inset);
                canvas.drawRoundRect(rect, radius, radius, strokePaint);
            }
        }
        super.dispatchDraw(canvas);
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    /**
     * How far the shadow spreads, in pixels; the children are padded in by as much.
     */
    public void setShadowLimit(int shadowLimit) {
        this.shadowLimit = shadowLimit;
        applyPadding();
        invalidate();
    }

    public void setShadowOffsetY(int shadowOffsetY) {
        this.shadowOffsetY = shadowOffsetY;
        invalidate();
    }

    public void setLayoutBackground(int color) {
        this.layoutBackground = color;
        invalidate();
    }

    /**
     * The stroke's width comes from hl_strokeWidth; a colour of 0 draws no stroke.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }
}
