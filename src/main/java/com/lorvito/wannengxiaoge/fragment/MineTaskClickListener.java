package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener from the generated MineFragment binding; each accepted click is
 * forwarded with its view to MineFragment.click, which picks the action for that view.
 */
class MineTaskClickListener extends DebouncingOnClickListener {
    final com.lorvito.wannengxiaoge.fragment.MineFragment_ViewBinding binding;
    final com.lorvito.wannengxiaoge.fragment.MineFragment fragment;

    MineTaskClickListener(com.lorvito.wannengxiaoge.fragment.MineFragment_ViewBinding binding, com.lorvito.wannengxiaoge.fragment.MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.click(view);
    }
}
