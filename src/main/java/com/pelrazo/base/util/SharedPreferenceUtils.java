package com.pelrazo.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small app settings (first-run flags, last update prompt time) in one SharedPreferences file.
 */
public class SharedPreferenceUtils {

    private static final String FILE_NAME = "share_data";

    public static void putValue(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void putValue(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getValue(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
