/*
 * Gives an activity a solid status bar colour. Translucency is cleared and the window is set to
 * draw system bar backgrounds, which setStatusBarColor needs before it has any effect.
 */
package com.pelrazo.base.statusbar;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/**
 * Paints the status bar of an activity in one colour.
 */
public class StatusBarCompat {

    public static void setColor(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
