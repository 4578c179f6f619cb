// Stand-in for com.scwang.smartrefresh.layout.b.b, SmartRefreshLayout 1.x OnLoadMoreListener under
// its ProGuard short name: a(layout) = onLoadMore. The app's listeners implement it either with the
// short layout type (a(h)) or the readable one (a(RefreshLayout)); each default hands on to the other,
// so a listener overrides exactly one of them.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface b {
    /**
     * Overriding neither method recurses until StackOverflowError; the library's interface
     * declares a single abstract method.
     */
    default void a(h refreshLayout) {
        a((RefreshLayout) refreshLayout);
    }

    default void a(RefreshLayout refreshLayout) {
        a((h) refreshLayout);
    }
}
