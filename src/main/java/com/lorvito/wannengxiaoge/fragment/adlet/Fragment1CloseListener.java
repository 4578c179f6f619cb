/*
 * Debounced click listener for AdLetFragment1's close view; each accepted click calls
 * onViewClicked, which finishes the host activity.
 */
package com.lorvito.wannengxiaoge.fragment.adlet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Fragment1CloseListener extends DebouncingOnClickListener {
    final AdLetFragment1_ViewBinding binding;
    final AdLetFragment1 fragment;

    Fragment1CloseListener(AdLetFragment1_ViewBinding binding, AdLetFragment1 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
