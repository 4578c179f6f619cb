// Stand-in for com.scwang.smartrefresh.layout.a.h, SmartRefreshLayout 1.x RefreshLayout under its
// ProGuard short name (the members are in api.RefreshLayout, which the readable code uses).
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface h extends RefreshLayout {
}
