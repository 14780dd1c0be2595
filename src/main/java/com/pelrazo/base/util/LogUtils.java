/*
 * Wraps android.util.Log behind a global LOG_ON switch, which defaults to false, so nothing is
 * logged or printed until it is set. The i, d and e message methods prefix the text with the
 * calling thread, source file, line and method found by getLogMessage. The v methods and the
 * throwable e overload log the text alone, and PST prints stack traces.
 */
package com.pelrazo.base.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = LogUtils.class.getSimpleName();
    public static boolean LOG_ON;

    public static void i(String msg) {
        if (!LOG_ON) {
            return;
        }
        // Calls without a tag use this class's simple name, LogUtils, as the tag.
        Log.i(TAG, getLogMessage() + " -> " + msg);
    }

    public static void i(String UTag, String msg) {
        if (!LOG_ON) {
            return;
        }
        Log.i(UTag, getLogMessage() + " -> " + msg);
    }

    public static void d(String msg) {
        if (!LOG_ON) {
            return;
        }
        Log.d(TAG, getLogMessage() + " -> " + msg);
    }

    public static void d(String UTag, String msg) {
        if (!LOG_ON) {
            return;
        }
        Log.d(UTag, getLogMessage() + " -> " + msg);
    }

    public static void v(String msg) {
        if (!LOG_ON) {
            return;
        }
        Log.v(TAG, msg);
    }

    public static void v(String UTag, String msg) {
        if (!LOG_ON) {
            return;
        }
        Log.v(UTag, msg);
    }


    public static void e(String msg) {
        if (!LOG_ON) {
            return;
        }
        Log.e(TAG, getLogMessage() + " -> " + msg);
    }

    public static void e(String UTag, String msg) {
        if (!LOG_ON) {
            return;
        }
        Log.e(UTag, getLogMessage() + " -> " + msg);
    }

    public static void e(String UTag, String msg, Throwable tr) {
        if (!LOG_ON) {
            return;
        }
        Log.e(UTag, msg, tr);
    }

    public static void PST(Exception e) {
        if (!LOG_ON) {
            return;
        }
        e.printStackTrace();
    }

    public static void PST(Throwable e) {
        if (!LOG_ON) {
            return;
        }
        e.printStackTrace();
    }

    /**
     * The Exception and OutOfMemoryError overloads are picked at compile time for those static
     * types but behave the same as the Throwable one.
     */
    public static void PST(OutOfMemoryError e) {
        if (!LOG_ON) {
            return;
        }
        e.printStackTrace();
    }

    public static String getLogMessage() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        if (stackTrace == null) {
            return null;
        }
        for (StackTraceElement element : stackTrace) {
            if (element.isNativeMethod()) {
                continue;
            }

            // Frames from Thread (getStackTrace itself) and from LogUtils are skipped, so the
            // first remaining frame is the caller, giving e.g.
            // [main:(MainActivity.java:42):onCreate].
            if (element.getClassName()
                            .equals(Thread.class.getName()) || element.getClassName()
                            .equals(LogUtils.class
                                    .getName())) {
                continue;
            }
            return "[" + Thread.currentThread()
                    .getName() + ":(" + element.getFileName() + ":" + element.getLineNumber()
                    + "):" + element
                            .getMethodName() + "]";
        }
        // With no caller frame found the result is null, which the callers concatenate as the text
        // null.
        return null;
    }
}
