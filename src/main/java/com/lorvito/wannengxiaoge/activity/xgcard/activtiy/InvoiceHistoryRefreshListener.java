package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.b.d;

/**
 * Pull-to-refresh always reloads invoice history from page 1.
 */
class InvoiceHistoryRefreshListener implements d {
    final InvoiceHistoryActivity activity;

    InvoiceHistoryRefreshListener(InvoiceHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(h refreshlayout) {
        activity.loadHistory(1);
    }
}
