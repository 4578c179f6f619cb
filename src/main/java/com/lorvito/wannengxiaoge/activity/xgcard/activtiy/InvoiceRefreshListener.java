/*
 * Pull-to-refresh handler for InvoiceAddOrderActivity: it reloads the orders from page 1 without
 * changing currentPage, which the load-more handler advances.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class InvoiceRefreshListener implements OnRefreshListener {

    final InvoiceAddOrderActivity activity;

    InvoiceRefreshListener(InvoiceAddOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadOrders(1);
    }
}
