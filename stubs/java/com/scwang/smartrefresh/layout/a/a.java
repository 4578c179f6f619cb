// Stand-in for com.scwang.smartrefresh.layout.a.a, SmartRefreshLayout 1.x DefaultRefreshFooterCreator
// (short name): makes the footer for a layout that has none.
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface a {
    d a(Context context, RefreshLayout layout);
}
