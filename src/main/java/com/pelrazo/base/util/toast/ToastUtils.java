package com.pelrazo.base.util.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short text toasts, at the default position or centred on the screen. A null context shows
 * nothing.
 */
public class ToastUtils {

    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastCenter(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
