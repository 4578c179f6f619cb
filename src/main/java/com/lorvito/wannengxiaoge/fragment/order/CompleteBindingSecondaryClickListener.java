/*
 * Second bound-view click listener for CompleteFragment, also routed to its click method, so click
 * must tell views apart by id; the debouncing base class drops fast repeat taps.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteBindingSecondaryClickListener extends DebouncingOnClickListener {

    private final CompleteFragment_ViewBinding binding;
    private final CompleteFragment fragment;

    CompleteBindingSecondaryClickListener(CompleteFragment_ViewBinding binding, CompleteFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.click(view);
    }
}
