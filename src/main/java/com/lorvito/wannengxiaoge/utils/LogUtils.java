/*
 * Wraps android.util.Log with level methods that take a tag and log only while DEBUG is true.
 * Since DEBUG is a constant true, they always log. The one-argument log and debug go through
 * debug(tag, msg) with the tag "LogUtils" and obey the same flag. logError and logDebug ignore the
 * flag and use the fixed tag "DEBUG".
 */
package com.lorvito.wannengxiaoge.utils;

import android.util.Log;

public class LogUtils {
    /**
     * Setting this to false silences every method that checks it, including the one-argument
     * overloads, but not logError or logDebug.
     */
    private static final boolean DEBUG = true;

    private static String TAG = "DEBUG";

    public static void info(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static void logError(String msg) {
        // This logs whatever DEBUG is set to.
        Log.e(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void verbose(String tag, String msg) {
        if (DEBUG) {
            Log.v(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (DEBUG) {
            Log.w(tag, msg);
        }
    }

    // Other names and shapes the callers use (one message, or tag and message).
    public static void log(String msg) {
        debug("LogUtils", msg);
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void debug(String msg) {
        debug("LogUtils", msg);
    }
}
