/*
 * Debounced click handler that always calls InvoiceSuccessActivity.history without checking which
 * view was clicked, so every view it is bound to does the same thing.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceSuccessClickListener extends DebouncingOnClickListener {
    final InvoiceSuccessActivity activity;
    final InvoiceSuccessActivity_ViewBinding binding;

    InvoiceSuccessClickListener(InvoiceSuccessActivity_ViewBinding binding,InvoiceSuccessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.history();
    }
}
