/*
 * One of the debounced listeners set up by InvoiceOnLineFragment_ViewBinding; doClick hands the
 * clicked view to InvoiceOnLineFragment.click, so behaviour for this view lives in that method's
 * branches.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceClickListener4 extends DebouncingOnClickListener {
    final InvoiceOnLineFragment_ViewBinding view;

    final InvoiceOnLineFragment fragment;

    InvoiceClickListener4(InvoiceOnLineFragment_ViewBinding view, InvoiceOnLineFragment finder) {
        this.view = view;
        this.fragment = finder;
    }

    @Override
    public void doClick(View p0) {
        fragment.click(p0);
    }
}
