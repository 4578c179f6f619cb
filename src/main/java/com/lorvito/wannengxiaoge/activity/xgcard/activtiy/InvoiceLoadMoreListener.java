/*
 * Load-more handler for InvoiceAddOrderActivity: it advances the shared currentPage before
 * requesting it, e.g. currentPage 1 becomes 2 and page 2 is loaded.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class InvoiceLoadMoreListener implements OnLoadMoreListener {
    final InvoiceAddOrderActivity activity;

    InvoiceLoadMoreListener(InvoiceAddOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.currentPage++;
        activity.loadOrders(activity.currentPage);
    }
}
