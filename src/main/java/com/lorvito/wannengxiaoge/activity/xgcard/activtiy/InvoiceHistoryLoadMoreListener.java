package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.b.b;

/**
 * Load-more bumps currentPage before the request; a failed request steps it back in
 * InvoiceHistoryCallback.
 */
class InvoiceHistoryLoadMoreListener implements b {
    final InvoiceHistoryActivity activity;

    InvoiceHistoryLoadMoreListener(InvoiceHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h refreshlayout) {
        activity.loadHistory(++activity.currentPage);
    }
}
