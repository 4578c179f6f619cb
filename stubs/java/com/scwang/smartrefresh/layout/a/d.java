// Stand-in for com.scwang.smartrefresh.layout.a.d, SmartRefreshLayout 1.x RefreshFooter (short
// name): a(float,int,int,int)=onPulling, b_(float,int,int,int)=onReleasing.
package com.scwang.smartrefresh.layout.a;

public interface d extends f {
    void a(float percent, int offset, int footerHeight, int extendHeight);

    void b_(float percent, int offset, int footerHeight, int extendHeight);
}
