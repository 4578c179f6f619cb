/*
 * Debounced click listener for AdLetFragment3's buy view; each accepted click calls receivables(),
 * which opens CouponActivity and finishes the host.
 */
package com.lorvito.wannengxiaoge.fragment.adlet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Fragment3ReceivablesListener extends DebouncingOnClickListener {
    final AdLetFragment3_ViewBinding binding;
    final AdLetFragment3 fragment;

    Fragment3ReceivablesListener(AdLetFragment3_ViewBinding binding, AdLetFragment3 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.receivables();
    }
}
