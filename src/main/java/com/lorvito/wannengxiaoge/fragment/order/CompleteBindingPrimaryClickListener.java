/*
 * Click listener for a bound view of CompleteFragment that forwards each click to the fragment's
 * click method; DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteBindingPrimaryClickListener extends DebouncingOnClickListener {

    private final CompleteFragment_ViewBinding binding;
    private final CompleteFragment fragment;

    CompleteBindingPrimaryClickListener(CompleteFragment_ViewBinding binding, CompleteFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.click(view);
    }
}
