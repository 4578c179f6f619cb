/* Click handler the hand-written InvoiceOnLineFragment_ViewBinding sets on a bound view. */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvoiceOnLineConfirmClickListener extends DebouncingOnClickListener {
    final InvoiceOnLineFragment_ViewBinding binding;

    /**
     * This holds the fragment, despite the field's name. It is the one object whose click receives
     * every tap.
     */
    final InvoiceOnLineFragment activity;

    InvoiceOnLineConfirmClickListener(InvoiceOnLineFragment_ViewBinding binding, InvoiceOnLineFragment activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // click receives the tapped view itself.
        this.activity.click(view);
    }
}
