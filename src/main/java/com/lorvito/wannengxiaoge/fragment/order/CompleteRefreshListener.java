package com.lorvito.wannengxiaoge.fragment.order;

/**
 * Pull-to-refresh for completed orders: reloads page 1 with list kind 4.
 */
class CompleteRefreshListener implements com.scwang.smartrefresh.layout.b.d {

    private final CompleteFragment fragment;

    CompleteRefreshListener(CompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // Ends the refresh after at most 10000 ms even if the response never arrives.
        refreshLayout.l(10000);
        fragment.loadOrders(1, 4);
    }
}
