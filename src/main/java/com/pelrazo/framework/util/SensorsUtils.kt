package com.pelrazo.framework.util

import com.pelrazo.base.util.LogUtils
import org.json.JSONObject

/**
 * Analytics events. No analytics service is wired in, so each event is written to the log.
 */
class SensorsUtils {
    companion object {
        private const val TAG = "SensorsUtils"

        fun track(eventName: String, properties: JSONObject) {
            LogUtils.d(TAG, "track $eventName $properties")
        }
    }
}
