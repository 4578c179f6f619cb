// Stand-in for com.scwang.smartrefresh.layout.a.g, SmartRefreshLayout's RefreshKernel (short name):
// what the layout offers its header/footer; d(boolean) = ask for the header background to be drawn.
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface g {
    RefreshLayout a();

    g d(boolean request);
}
