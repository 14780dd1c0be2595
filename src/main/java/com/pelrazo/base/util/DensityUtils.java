package com.pelrazo.base.util;

import android.content.Context;

/**
 * Converts between dp, sp and pixels with the context's display metrics, rounding to the nearest
 * pixel.
 */
public class DensityUtils {

    public static int dp2px(Context context, int dpValue) {
        return dp2px(context, (float) dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    public static int px2dp(Context context, int pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }
}
