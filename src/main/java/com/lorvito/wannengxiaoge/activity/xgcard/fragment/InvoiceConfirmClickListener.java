/*
 * Debounced click listener for a view of the InvoiceConfirmDialog, set up by its view binding;
 * each accepted click calls the dialog's onViewClicked with the clicked view, which branches on
 * the view to decide the action.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceConfirmClickListener extends DebouncingOnClickListener {
    final InvoiceOnLineFragment$InvoiceConfirmDialog_ViewBinding view;

    final InvoiceOnLineFragment.InvoiceConfirmDialog dialog;

    InvoiceConfirmClickListener(InvoiceOnLineFragment$InvoiceConfirmDialog_ViewBinding view, InvoiceOnLineFragment.InvoiceConfirmDialog finder) {
        this.view = view;
        this.dialog = finder;
    }

    @Override
    public void doClick(View p0) {
        dialog.onViewClicked(p0);
    }
}
