/*
 * Stand-in for the object-storage (OSS) SDK that the app carries repackaged under
 * com.pelrazo.base.alibaba.oss, which is not in the tree: only the members the app calls. Uploads
 * are written to a local folder (see OSSClient) that the backend stand-in can serve.
 */
package com.pelrazo.base.alibaba.oss.common;

import android.util.Log;

/**
 * The SDK's log, written to logcat.
 */
public class OSSLog {

    private static final String TAG = "OSS-Android-SDK";

    public static void logDebug(String msg) {
        logDebug(TAG, msg);
    }

    public static void logDebug(String msg, boolean write2local) {
        logDebug(TAG, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
