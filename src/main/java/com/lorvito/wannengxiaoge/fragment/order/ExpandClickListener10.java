/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through on to
 * ExpandFragment.click with the clicked view; the base drops rapid repeat clicks first.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpandClickListener10 extends DebouncingOnClickListener {
    final ExpandFragment_ViewBinding binding;
    final ExpandFragment fragment;

    ExpandClickListener10(ExpandFragment_ViewBinding binding, ExpandFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.click(view);
    }
}
