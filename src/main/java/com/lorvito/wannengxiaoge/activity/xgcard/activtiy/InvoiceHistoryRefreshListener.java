/*
 * Pull-to-refresh reloads invoice history by calling loadHistory with page 1; this listener does
 * not change currentPage itself.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class InvoiceHistoryRefreshListener implements OnRefreshListener {
    final InvoiceHistoryActivity activity;

    InvoiceHistoryRefreshListener(InvoiceHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.loadHistory(1);
    }
}
