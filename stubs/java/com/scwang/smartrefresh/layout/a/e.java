// Stand-in for com.scwang.smartrefresh.layout.a.e, SmartRefreshLayout 1.x RefreshHeader (short
// name): a(float,int,int,int)=onPulling, b_(float,int,int,int)=onReleasing.
package com.scwang.smartrefresh.layout.a;

public interface e extends f {
    void a(float percent, int offset, int headerHeight, int extendHeight);

    void b_(float percent, int offset, int headerHeight, int extendHeight);
}
