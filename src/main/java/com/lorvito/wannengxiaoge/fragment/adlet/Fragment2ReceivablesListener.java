/*
 * Debounced click listener for AdLetFragment2's buy view; each accepted click calls receivables(),
 * which opens PasterActivity and finishes the host.
 */
package com.lorvito.wannengxiaoge.fragment.adlet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Fragment2ReceivablesListener extends DebouncingOnClickListener {
    final AdLetFragment2_ViewBinding binding;
    final AdLetFragment2 fragment;

    Fragment2ReceivablesListener(AdLetFragment2_ViewBinding binding, AdLetFragment2 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.receivables();
    }
}
