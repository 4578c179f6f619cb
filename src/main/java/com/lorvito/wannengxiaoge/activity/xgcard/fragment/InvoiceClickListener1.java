/*
 * Click listener set by InvoiceOnLineFragment_ViewBinding; after the debouncing base class filters
 * rapid repeats, it passes the clicked view to InvoiceOnLineFragment.click, which decides by view
 * what happens.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceClickListener1 extends DebouncingOnClickListener {
    final InvoiceOnLineFragment_ViewBinding view;

    final InvoiceOnLineFragment fragment;

    InvoiceClickListener1(InvoiceOnLineFragment_ViewBinding view, InvoiceOnLineFragment finder) {
        this.view = view;
        this.fragment = finder;
    }

    @Override
    public void doClick(View p0) {
        fragment.click(p0);
    }
}
