package com.pelrazo.base.util

import android.view.View
import com.pelrazo.base.callback.Consumer

/**
 * Click binding that drops a second tap on the same view within CLICK_INTERVAL ms; the consumer
 * receives the tapped view.
 */
object ViewUtils {
    private const val CLICK_INTERVAL = 500L

    @JvmStatic
    fun setOnClick(view: View?, consumer: Consumer<Any>) {
        var lastClick = 0L
        view?.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClick >= CLICK_INTERVAL) {
                lastClick = now
                consumer.accept(it)
            }
        }
    }

    @JvmStatic
    fun isVisible(view: View?): Boolean = view != null && view.visibility == View.VISIBLE
}
