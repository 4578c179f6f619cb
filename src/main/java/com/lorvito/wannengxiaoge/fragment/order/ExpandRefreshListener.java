package com.lorvito.wannengxiaoge.fragment.order;

/**
 * Pull-to-refresh for expand orders.
 */
class ExpandRefreshListener implements com.scwang.smartrefresh.layout.b.d {

    private final ExpandFragment fragment;

    ExpandRefreshListener(ExpandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // The fragment refreshes its own state first, then loads orders again; the refresh ends
        // after at most 10000 ms.
        fragment.refreshOrders();
        fragment.loadOrders();
        refreshLayout.l(10000);
    }
}
