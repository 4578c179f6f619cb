// Stand-in for the R class of SmartRefreshLayout 1.x's header module (com.scwang.smartrefresh.header.R)
// with the styleable the app's own MaterialHeader reads. The four attributes are framework ones that
// no theme sets, so the header gets its defaults (wave colour, shadow, show-wave flag) unless its
// XML names them.
package com.scwang.smartrefresh.header;

public final class R {
    public static final class styleable {
        /** 0: wave colour, 1: shadow colour, 2: shadow radius, 3: show wave */
        public static final int[] MaterialHeader = {
                android.R.attr.fillColor,
                android.R.attr.strokeColor,
                android.R.attr.strokeWidth,
                android.R.attr.autoStart,
        };
    }
}
