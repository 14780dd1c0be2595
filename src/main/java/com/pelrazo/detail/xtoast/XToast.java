package com.pelrazo.detail.xtoast;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelrazo.detail.xtoast.draggable.BaseDraggable;
import com.pelrazo.framework.bean.detail.TaskInfoBean;

/**
 * A float window over other apps (it needs the overlay permission), made from the application so
 * it outlives the screen that opened it. Its content view can be dragged with a draggable.
 */
public class XToast<X> {

    private final Context mContext;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mWindowParams;
    private final FrameLayout mDecorView;
    private BaseDraggable mDraggable;
    private boolean mShowing;

    public XToast(Application application) {
        mContext = application;
        mWindowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        mDecorView = new FrameLayout(application);
        mWindowParams = new WindowManager.LayoutParams();
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowParams.format = PixelFormat.TRANSLUCENT;
        mWindowParams.gravity = Gravity.CENTER;
        mWindowParams.windowAnimations = android.R.style.Animation_Toast;
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        mWindowParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    public XToast<X> setContentView(int layoutId) {
        mDecorView.removeAllViews();
        LayoutInflater.from(mContext).inflate(layoutId, mDecorView, true);
        update();
        return this;
    }

    public XToast<X> setGravity(int gravity) {
        mWindowParams.gravity = gravity;
        update();
        return this;
    }

    public BaseDraggable getDraggable() {
        return mDraggable;
    }

    /**
     * Makes the window draggable in the draggable's way; it takes effect when the window shows.
     */
    public void setDraggable(BaseDraggable draggable) {
        mDraggable = draggable;
    }

    /**
     * Plays the task's video in this window (its content view holds the float player) and keeps
     * reporting the playing time, as the task screen does.
     */
    public XToast<X> initView(TaskInfoBean.InfoBean taskInfo) {
        new FloatVideoHelper(taskInfo, this);
        return this;
    }

    public void show() {
        if (mShowing) {
            update();
            return;
        }
        if (mDraggable != null) {
            mDraggable.start(this);
        }
        mWindowManager.addView(mDecorView, mWindowParams);
        mShowing = true;
    }

    /**
     * Closes the window. Safe to call when it is not showing.
     */
    public void cancel() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        mWindowManager.removeViewImmediate(mDecorView);
    }

    public boolean isShow() {
        return mShowing;
    }

    /**
     * Applies changed window params to a showing window.
     */
    public void update() {
        if (mShowing) {
            mWindowManager.updateViewLayout(mDecorView, mWindowParams);
        }
    }

    public Context getContext() {
        return mContext;
    }

    public ViewGroup getDecorView() {
        return mDecorView;
    }

    public View getContentView() {
        return mDecorView.getChildCount() > 0 ? mDecorView.getChildAt(0) : null;
    }

    public WindowManager getWindowManager() {
        return mWindowManager;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return mWindowParams;
    }
}
