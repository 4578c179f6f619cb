// Stand-in for SmartRefreshLayout 1.x RefreshLayout (com.scwang.smartrefresh.layout.api), with the
// readable names and the ProGuard short names the app's code calls side by side:
// b(e)=setRefreshHeader, b(b.d)=setOnRefreshListener, b(b.b)=setOnLoadMoreListener,
// b(b.e)=setOnRefreshLoadMoreListener, E()/n()=finishRefresh, D()/m()=finishLoadMore,
// l(ms)=finishRefresh(delay), k(ms)=finishLoadMore(delay), s()=autoRefresh,
// H(on)=setEnableRefresh, G(on)/w(on)/a(on)=setEnableLoadMore, I/C/A = the other switches the app
// sets (auto load more, over-scroll bounce, over-scroll drag): kept as flags.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    ViewGroup getLayout();

    h setRefreshHeader(e header);

    h b(e header);

    h setOnRefreshListener(OnRefreshListener listener);

    h setOnLoadMoreListener(OnLoadMoreListener listener);

    h b(com.scwang.smartrefresh.layout.b.d listener);

    h b(com.scwang.smartrefresh.layout.b.b listener);

    h b(com.scwang.smartrefresh.layout.b.e listener);

    h b(OnRefreshListener listener);

    h b(OnLoadMoreListener listener);

    h finishRefresh();

    h finishLoadMore();

    h E();

    h D();

    h n();

    h m();

    h l(int delayed);

    h k(int delayed);

    boolean s();

    boolean autoRefresh();

    boolean autoLoadMore();

    h H(boolean enabled);

    h G(boolean enabled);

    h w(boolean enabled);

    h a(boolean enabled);

    h I(boolean enabled);

    h C(boolean enabled);

    h A(boolean enabled);

    boolean isRefreshing();

    boolean isLoading();
}
