// Stand-in for com.zhy.autolayout.c.b, AutoLayout's AutoUtils under its ProGuard short name:
// a(view)=auto, e(view)=autoSize. This build lays out at the design size (no scaling), so
// sizes are kept as the layout gives them.
package com.zhy.autolayout.c;

import android.view.View;

public class b {
    public static void a(View view) {
        e(view);
    }

    public static void e(View view) {
        if (view != null) {
            view.requestLayout();
        }
    }
}
