package com.lorvito.wannengxiaoge.fragment.order;

/**
 * Load more: increments the page before the request, so the count advances even if the request
 * fails.
 */
class ProcessingOrderLoadMoreListener implements com.scwang.smartrefresh.layout.b.b {
    final ProcessingOrderFragment fragment;

    ProcessingOrderLoadMoreListener(ProcessingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // The 10000 value is passed to the layout before loading the next page.
        refreshLayout.k(10000);
        fragment.loadOrders(++fragment.currentPage, 2);
    }
}
