// Stand-in for com.scwang.smartrefresh.layout.b.e, SmartRefreshLayout 1.x OnRefreshLoadMoreListener
// under its ProGuard short name: both callbacks.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface e extends OnRefreshListener, OnLoadMoreListener {
}
