// Stand-in for SmartRefreshLayout 1.x RefreshInternal (short name a.f): what the layout calls on
// its header and footer. Short names as the app's own headers implement them:
// a(g,int,int)=onInitialized, a(float,int,int)=onHorizontalDrag, a()=isSupportHorizontalDrag,
// a_(layout,int,int)=onReleased, b(layout,int,int)=onStartAnimator, a(layout,boolean)=onFinish (ms to wait),
// a(layout,RefreshState,RefreshState)=onStateChanged.
package com.scwang.smartrefresh.layout.a;

import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface f {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void a(g kernel, int height, int extendHeight);

    void a(float percentX, int offsetX, int offsetMax);

    boolean a();

    void a_(RefreshLayout layout, int height, int extendHeight);

    void b(RefreshLayout layout, int height, int extendHeight);

    int a(RefreshLayout layout, boolean success);

    void a(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
