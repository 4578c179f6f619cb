package com.lorvito.wannengxiaoge.fragment.order;

/**
 * Load-more for completed orders.
 */
class CompleteLoadMoreListener implements com.scwang.smartrefresh.layout.b.b {

    private final CompleteFragment fragment;

    CompleteLoadMoreListener(CompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        refreshLayout.k(10000);
        // Increments the page before requesting; a failed callback decrements it again.
        fragment.loadOrders(++fragment.currentPage, 4);
    }
}
