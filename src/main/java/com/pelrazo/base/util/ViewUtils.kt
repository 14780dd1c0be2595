package com.pelrazo.base.util

import android.view.View

/**
 * Click binding that drops a second tap on the same view within CLICK_INTERVAL ms.
 */
object ViewUtils {
    private const val CLICK_INTERVAL = 500L

    @JvmStatic
    fun setOnClick(view: View?, action: () -> Unit) {
        var lastClick = 0L
        view?.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClick >= CLICK_INTERVAL) {
                lastClick = now
                action()
            }
        }
    }

    @JvmStatic
    fun isVisible(view: View?): Boolean = view != null && view.visibility == View.VISIBLE
}
