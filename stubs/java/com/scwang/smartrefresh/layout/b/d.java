// Stand-in for com.scwang.smartrefresh.layout.b.d, SmartRefreshLayout 1.x OnRefreshListener under
// its ProGuard short name: a_(layout) = onRefresh.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.h;

public interface d {
    void a_(h refreshLayout);
}
