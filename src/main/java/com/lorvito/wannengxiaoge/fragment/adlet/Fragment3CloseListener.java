/*
 * Debounced click listener for AdLetFragment3's close view; each accepted click calls
 * onViewClicked, which finishes the host activity.
 */
package com.lorvito.wannengxiaoge.fragment.adlet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Fragment3CloseListener extends DebouncingOnClickListener {
    final AdLetFragment3_ViewBinding binding;
    final AdLetFragment3 fragment;

    Fragment3CloseListener(AdLetFragment3_ViewBinding binding, AdLetFragment3 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
