package com.pelrazo.framework.callback

/**
 * Tracking hooks a player reports to: a speed picked by the user, and a playback error.
 */
interface VideoAndAudioSensorCallBack {
    fun speedClick(speed: Float)

    fun playerError(errorInfo: Int)
}
