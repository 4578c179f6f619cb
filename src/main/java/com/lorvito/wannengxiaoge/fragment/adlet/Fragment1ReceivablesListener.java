/*
 * Debounced click listener for AdLetFragment1's buy view; each accepted click calls receivables(),
 * which logs an event and opens PaperCardActivity.
 */
package com.lorvito.wannengxiaoge.fragment.adlet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Fragment1ReceivablesListener extends DebouncingOnClickListener {
    final AdLetFragment1_ViewBinding binding;
    final AdLetFragment1 fragment;

    Fragment1ReceivablesListener(AdLetFragment1_ViewBinding binding, AdLetFragment1 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.receivables();
    }
}
