/*
 * Asks InvoiceHistoryActivity for the next page: currentPage is incremented before loadHistory is
 * called, and InvoiceHistoryCallback decrements it again if that request fails.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class InvoiceHistoryLoadMoreListener implements OnLoadMoreListener {
    final InvoiceHistoryActivity activity;

    InvoiceHistoryLoadMoreListener(InvoiceHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        activity.loadHistory(++activity.currentPage);
    }
}
