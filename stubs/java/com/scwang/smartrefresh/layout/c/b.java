// Stand-in for com.scwang.smartrefresh.layout.c.b, SmartRefreshLayout's DensityUtil under its
// ProGuard short name: a(dp) = dp2px with the system display density.
package com.scwang.smartrefresh.layout.c;

import android.content.res.Resources;

public class b {
    public static int a(float dp) {
        return (int) (0.5f + dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
