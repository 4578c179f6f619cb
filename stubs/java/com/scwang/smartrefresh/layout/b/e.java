// Stand-in for com.scwang.smartrefresh.layout.b.e, SmartRefreshLayout 1.x OnRefreshLoadMoreListener
// under its ProGuard short name: both callbacks.
package com.scwang.smartrefresh.layout.b;

public interface e extends d, b {
}
