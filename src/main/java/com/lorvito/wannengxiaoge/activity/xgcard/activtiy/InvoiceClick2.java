/*
 * ButterKnife debounced listener for InvoiceActivity: quick repeat taps are dropped, and each
 * accepted click goes with its view to activity.click.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceClick2 extends DebouncingOnClickListener {
    final InvoiceActivity_ViewBinding binding;
    final InvoiceActivity activity;

    InvoiceClick2(InvoiceActivity_ViewBinding binding, InvoiceActivity activity){
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
