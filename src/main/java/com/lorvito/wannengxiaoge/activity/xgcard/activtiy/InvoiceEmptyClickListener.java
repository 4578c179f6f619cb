/*
 * Tap handler for InvoiceAddOrderActivity's empty-state view: it shows the loading state and
 * requests the order list again from page 1.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

class InvoiceEmptyClickListener implements View.OnClickListener {
    final InvoiceAddOrderActivity activity;

    InvoiceEmptyClickListener(InvoiceAddOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.empty.showLoading();
        activity.loadOrders(1);
    }
}
