/*
 * Forwards debounced clicks to InvoiceAddOrderActivity.click with the clicked view, so the
 * activity method decides what each bound view does.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceAddOrderClickListener extends DebouncingOnClickListener {
    final InvoiceAddOrderActivity activity;
    final InvoiceAddOrderActivity_ViewBinding binding;

    InvoiceAddOrderClickListener(InvoiceAddOrderActivity_ViewBinding binding, InvoiceAddOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
