/*
 * Thin wrappers over android.util.Log, one per log level, each passing the tag and message
 * straight through while the constant enabled flag is true.
 */
package com.lorvito.wannengxiaoge.push;

import android.util.Log;

/**
 * Logs message to LogCat.
 */
public class Logger {

    /**
     * Whether messages are logged.
     */
    private static final boolean enabled = true;

    public static void info(String tag, String msg) {
        // Because enabled is a compile-time constant, setting it to false silences all five levels
        // at once.
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }
}
