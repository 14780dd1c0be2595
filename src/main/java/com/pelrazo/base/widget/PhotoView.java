/*
 * Places the picture with two matrices. baseMatrix fits the drawable, centred, in the padded view,
 * and resetMatrix rebuilds it on setImageDrawable and on size changes. drawMatrix holds the user's
 * zoom and pan and is applied after the fit. Every touch goes to a scale detector and a gesture
 * detector. Pinch and double tap call zoomTo, and a drag posts a translation. Each change ends in
 * applyMatrix, which installs the product of the two matrices. scale records the zoom that
 * drawMatrix applies, and tap points are found by mapping the drawable's bounds through the
 * installed matrix.
 */
package com.pelrazo.base.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose picture fits the view and can be zoomed: pinch between 1x and 3x, double tap
 * to zoom in or back, drag to move a zoomed picture. A tap and a long press report where they
 * landed on the picture, as fractions (0..1) of its width and height.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Upper bound of the zoom clamp in zoomTo. The lower bound is the fitted scale, 1.
     */
    private static final float MAX_SCALE = 3f;
    /**
     * Level a double tap jumps to from the unzoomed state.
     */
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * A tap on the view; x and y are fractions of the picture, or -1 when the tap missed it.
     */
    public interface OnPhotoTapListener {
        void onPhotoTap(ImageView view, float x, float y);
    }

    /**
     * A long press on the view; x and y as for OnPhotoTapListener.
     */
    public interface OnPhotoLongClickListener {
        void onPhotoLongClick(ImageView view, float x, float y);
    }

    private final Matrix baseMatrix = new Matrix();
    /**
     * Applied after baseMatrix, so its scale and translation work in view coordinates.
     */
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    /**
     * Zoom relative to the fitted picture. zoomTo keeps it between 1 and MAX_SCALE, and
     * resetMatrix sets it back to 1.
     */
    private float scale = 1f;
    private OnPhotoTapListener photoTapListener;
    private OnPhotoLongClickListener photoLongClickListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The image matrix is only used in MATRIX mode.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The detector's factor is relative to the previous event, so it multiplies the
                // current scale. For example, scale 1.5 and factor 1.2 give 1.8, with the pinch
                // focus kept in place.
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down keeps the gesture, so scroll, tap and long-press
                // callbacks follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // The distances are the previous position minus the new one, so they are
                    // negated to move the picture with the finger.
                    drawMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null) {
                    float[] point = pointOnPhoto(e);
                    photoTapListener.onPhotoTap(PhotoView.this, point[0], point[1]);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Zoomed in goes back to the fit, and unzoomed goes to DOUBLE_TAP_SCALE around the
                // tapped point.
                zoomTo(scale > 1f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (photoLongClickListener != null) {
                    float[] point = pointOnPhoto(e);
                    photoLongClickListener.onPhotoLongClick(PhotoView.this, point[0], point[1]);
                }
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnPhotoLongClickListener(OnPhotoLongClickListener listener) {
        photoLongClickListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set a drawable before this view's fields exist.
        if (baseMatrix != null) {
            resetMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size refits the picture and drops any zoom and pan.
        resetMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and returning true keeps the view receiving the rest of
        // the gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            // A zoomed picture keeps the drag, so a pager around it does not turn the page.
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
        }
        return true;
    }

    /**
     * Fits the picture in the view, centred, at scale 1.
     */
    private void resetMatrix() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        drawMatrix.reset();
        scale = 1f;
        // When the content area is empty or the drawable has no intrinsic size, baseMatrix stays
        // identity.
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER keeps the aspect ratio. For example, 1000x500 in 400x400 is scaled by 0.4 to
            // 400x200 and moved 100 px down.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        // The clamped scale is turned into a factor relative to the current one so postScale
        // composes with the existing zoom. For example, going from 2 to 2.4 gives a factor of 1.2.
        // Reaching 1 resets drawMatrix, which also drops any pan.
        newScale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        float factor = newScale / scale;
        scale = newScale;
        if (scale == 1f) {
            drawMatrix.reset();
        } else {
            drawMatrix.postScale(factor, factor, focusX, focusY);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        // Copying baseMatrix and post-concatenating drawMatrix fits the picture first and applies
        // the user's transform after that.
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(drawMatrix);
        setImageMatrix(matrix);
    }

    private float[] pointOnPhoto(MotionEvent e) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new float[]{-1f, -1f};
        }
        // Mapping the drawable's bounds gives the rectangle the picture takes on screen. For
        // example, with left 100 and width 400, a tap at x 300 gives 0.5.
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        // An empty rectangle or a tap outside the picture reports -1 for both coordinates.
        if (rect.width() <= 0 || rect.height() <= 0 || !rect.contains(e.getX(), e.getY())) {
            return new float[]{-1f, -1f};
        }
        return new float[]{(e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height()};
    }
}
