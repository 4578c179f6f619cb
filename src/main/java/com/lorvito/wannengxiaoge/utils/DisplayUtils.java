/*
 * Does the same dp and pixel conversion as DensityUtils under other method names: 28 px at density
 * 2.75 gives (int)(10.18 + 0.5) = 10 dp.
 */
package com.lorvito.wannengxiaoge.utils;

import android.content.Context;

/** dp / px conversion. */
public class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
