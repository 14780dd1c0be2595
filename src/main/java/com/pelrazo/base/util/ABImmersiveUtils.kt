/*
 * Helpers for a page that draws under a transparent status bar: it picks dark or light status bar
 * text and reads the bar's height, so the page can pad its own top.
 */
package com.pelrazo.base.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Draws the page behind a transparent status bar and picks dark or light status bar text.
 */
object ABImmersiveUtils {
    @JvmStatic
    fun immersive(activity: Activity) {
        val window = activity.window
        // The translucent flag is cleared so that the transparent statusBarColor below takes
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // The new flags are ORed in, so flags already set on the decor view stay.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** dark = true gives dark status bar text (for a light page). */
    @JvmStatic
    fun darkMode(activity: Activity, dark: Boolean) {
        // The light status bar flag exists only from API 23; older versions are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Only the light-status-bar bit is cleared, so the layout flags from immersive remain.
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        // A null context and a missing system dimen both give 0.
        val resources = context?.resources ?: return 0
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
