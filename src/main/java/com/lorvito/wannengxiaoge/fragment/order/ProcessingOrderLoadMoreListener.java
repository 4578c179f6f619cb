/*
 * Load-more handler for ProcessingOrderFragment: it increments fragment.currentPage and then
 * requests that page through loadOrders with a second argument of 2.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ProcessingOrderLoadMoreListener implements OnLoadMoreListener {
    final ProcessingOrderFragment fragment;

    ProcessingOrderLoadMoreListener(ProcessingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Schedules the load-more footer to close after 10000 ms, however the request ends.
        refreshLayout.finishLoadMore(10000);
        fragment.loadOrders(++fragment.currentPage, 2);
    }
}
