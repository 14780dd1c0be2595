package com.pelrazo.detail.xtoast.draggable;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.pelrazo.detail.xtoast.XToast;

/**
 * Moves a float window with the finger that drags its content.
 */
public abstract class BaseDraggable implements View.OnTouchListener {

    private XToast<?> mToast;

    /**
     * Called by the window when it shows: from then on touches on its content drag it.
     */
    public void start(XToast<?> toast) {
        mToast = toast;
        toast.getDecorView().setOnTouchListener(this);
    }

    protected XToast<?> getXToast() {
        return mToast;
    }

    protected View getRootView() {
        return mToast.getDecorView();
    }

    /**
     * Width and height of the area the window may move in (the screen without the status bar).
     */
    protected Rect getWindowVisibleFrame() {
        Rect frame = new Rect();
        getRootView().getWindowVisibleDisplayFrame(frame);
        if (frame.width() == 0 || frame.height() == 0) {
            android.util.DisplayMetrics metrics = getRootView().getResources().getDisplayMetrics();
            frame.set(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        return frame;
    }

    /**
     * Puts the window's top-left corner at x, y (screen pixels).
     */
    protected void updateLocation(float x, float y) {
        WindowManager.LayoutParams params = mToast.getWindowParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = (int) x;
        params.y = (int) y;
        mToast.update();
    }
}
