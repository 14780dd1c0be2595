package com.pelrazo.base.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Reads colours, drawables, strings and dimensions from a context's resources.
 */
object ResUtils {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun getString(context: Context, id: Int): String = context.getString(id)

    @JvmStatic
    fun getDimensionPixelSize(context: Context, id: Int): Int = context.resources.getDimensionPixelSize(id)
}
