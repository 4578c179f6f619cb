package com.lorvito.wannengxiaoge.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size in pixels. */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Follows the current orientation, so the value changes after a rotation.
        return dm.widthPixels;
    }

    /** Width of the default display (callers without a Context at hand). */
    public static int getScreenWidth() {
        // Resources.getSystem() gives system-wide metrics, which can differ from an Activity's
        // own, for example in multi-window mode. Prefer the Context versions when a Context is at
        // hand.
        return android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Height of the default display (callers without a Context at hand). */
    public static int getScreenHeight() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
