package com.pelrazo.base.util

import android.content.Context
import android.net.ConnectivityManager
import com.pelrazo.base.base.BaseApplication

/**
 * Whether the device has a connected network, asked of the application's ConnectivityManager.
 */
object NetworkUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = BaseApplication.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
