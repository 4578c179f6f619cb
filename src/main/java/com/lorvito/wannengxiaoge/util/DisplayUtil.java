/*
 * Converts between density-independent sizes and pixels using the display metrics. Adding 0.5f
 * before the cast rounds a positive result to the nearest pixel: 3dp at density 1.5 gives 4.5 +
 * 0.5, which is 5.
 */
package com.lorvito.wannengxiaoge.util;

import android.content.Context;

/** dp/sp to px conversions. */
public class DisplayUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity also includes the user's font-size setting, so text sizes follow it.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
