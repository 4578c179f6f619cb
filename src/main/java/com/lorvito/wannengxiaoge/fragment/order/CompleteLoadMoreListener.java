/*
 * Load-more handler for CompleteFragment that schedules the footer to finish after 10000 ms and
 * requests the next page.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CompleteLoadMoreListener implements OnLoadMoreListener {

    private final CompleteFragment fragment;

    CompleteLoadMoreListener(CompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(10000);
        // The pre-increment advances currentPage before the call, e.g. 1 becomes a request for
        // page 2; CompleteOrderCallback steps it back on failure.
        fragment.loadOrders(++fragment.currentPage, 4);
    }
}
