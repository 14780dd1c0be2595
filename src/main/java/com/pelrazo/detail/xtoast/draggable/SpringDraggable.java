/*
 * Handles one touch gesture at a time. On down it records where the finger sits inside the window
 * and on the screen. Once a move passes the touch slop, the window is placed so that the grabbed
 * point stays under the finger. On up or cancel, x is animated to 0 or to the right edge. The
 * fields carry this state from event to event.
 */
package com.pelrazo.detail.xtoast.draggable;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drags the float window anywhere; when the finger lifts, the window springs back to the nearer
 * side edge of the screen, keeping its height.
 */
public class SpringDraggable extends BaseDraggable {

    private float mViewDownX;
    private float mViewDownY;
    private float mDownRawX;
    private float mDownRawY;
    /**
     * onTouch returns this flag, so events are consumed only after a drag has started.
     */
    private boolean mMoving;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mViewDownX = event.getX();
                mViewDownY = event.getY();
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mMoving = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The slop is in device pixels; a move of the raw point beyond it on either axis
                // starts the drag, e.g. slop 8 and a move of 10 px.
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (!mMoving && (Math.abs(event.getRawX() - mDownRawX) > slop
                        || Math.abs(event.getRawY() - mDownRawY) > slop)) {
                    mMoving = true;
                }
                if (mMoving) {
                    Rect frame = getWindowVisibleFrame();
                    // Subtracting the finger's offset inside the view keeps the grabbed point
                    // under the finger, e.g. raw x 300, down x 40 and frame left 0 put the window
                    // at x 260.
                    updateLocation(event.getRawX() - mViewDownX - frame.left,
                            event.getRawY() - mViewDownY - frame.top);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mMoving) {
                    springToEdge(event.getRawX(), event.getRawY());
                }
                break;
            default:
                break;
        }
        return mMoving;
    }

    private void springToEdge(float rawX, float rawY) {
        Rect frame = getWindowVisibleFrame();
        int width = getRootView().getWidth();
        final float y = rawY - mViewDownY - frame.top;
        float startX = rawX - mViewDownX - frame.left;
        // Example: frame width 1080 and window width 200. A lift at raw x 700 lies past the
        // middle, 540, so the window ends at 880; a lift at 300 ends at 0.
        float endX = rawX < frame.left + frame.width() / 2f ? 0 : frame.width() - width;
        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            // If the window is closed during the 300 ms run, the animator keeps going but no
            // longer moves it.
            if (getXToast().isShow()) {
                updateLocation((float) animation.getAnimatedValue(), y);
            }
        });
        animator.start();
    }
}
