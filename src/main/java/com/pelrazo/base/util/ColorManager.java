package com.pelrazo.base.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Colours drawables at run time.
 */
public class ColorManager {

    /**
     * Tints the drawable in the given colour. The drawable is mutated first, so other views that
     * share the same resource keep their colour. A null drawable is left alone.
     */
    public static void tintDrawable(Drawable drawable, @ColorInt int color) {
        if (drawable == null) {
            return;
        }
        DrawableCompat.setTint(drawable.mutate(), color);
    }
}
