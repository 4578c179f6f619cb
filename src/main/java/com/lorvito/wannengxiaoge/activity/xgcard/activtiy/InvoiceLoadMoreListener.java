package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class InvoiceLoadMoreListener implements com.scwang.smartrefresh.layout.b.b {
    final InvoiceAddOrderActivity activity;

    InvoiceLoadMoreListener(InvoiceAddOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(RefreshLayout refreshLayout) {
        // The page number is incremented before the request, so that request fetches the next
        // page.
        activity.currentPage++;
        activity.loadOrders(activity.currentPage);
    }
}
