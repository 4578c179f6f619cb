/*
 * Retry click on the empty-state view: it first shows the loading state in place of the error
 * view, then reloads invoice history from page 1.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

class InvoiceHistoryRetryListener implements View.OnClickListener {
    final InvoiceHistoryActivity activity;

    InvoiceHistoryRetryListener(InvoiceHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.empty.showLoading();
        activity.loadHistory(1);
    }
}
