/*
 * Debounced click listener for AdLetFragment2's close view; each accepted click calls
 * onViewClicked, which finishes the host activity.
 */
package com.lorvito.wannengxiaoge.fragment.adlet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Fragment2CloseListener extends DebouncingOnClickListener {
    final AdLetFragment2_ViewBinding binding;
    final AdLetFragment2 fragment;

    Fragment2CloseListener(AdLetFragment2_ViewBinding binding, AdLetFragment2 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
