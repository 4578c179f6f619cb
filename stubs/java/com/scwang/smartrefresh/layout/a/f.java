// Stand-in for SmartRefreshLayout 1.x RefreshInternal (short name a.f): what the layout calls on
// its header and footer. Short names as the app's own headers implement them:
// a(g,int,int)=onInitialized, a(float,int,int)=onHorizontalDrag, a()=isSupportHorizontalDrag,
// a_(h,int,int)=onReleased, b(h,int,int)=onStartAnimator, a(h,boolean)=onFinish (ms to wait),
// a(h,RefreshState,RefreshState)=onStateChanged.
package com.scwang.smartrefresh.layout.a;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface f {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void a(g kernel, int height, int extendHeight);

    void a(float percentX, int offsetX, int offsetMax);

    boolean a();

    void a_(h layout, int height, int extendHeight);

    void b(h layout, int height, int extendHeight);

    int a(h layout, boolean success);

    void a(h layout, RefreshState oldState, RefreshState newState);
}
