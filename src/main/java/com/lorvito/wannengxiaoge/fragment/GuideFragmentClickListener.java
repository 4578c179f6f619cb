/*
 * Forwards clicks from a view bound by the generated guide fragment binding to the fragment's
 * handler, after ButterKnife's debouncing base class has filtered rapid repeat taps.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideFragmentClickListener extends DebouncingOnClickListener {
    final com.lorvito.wannengxiaoge.fragment.GuideFrgment_ViewBinding binding;
    final com.lorvito.wannengxiaoge.fragment.GuideFrgment fragment;

    GuideFragmentClickListener(com.lorvito.wannengxiaoge.fragment.GuideFrgment_ViewBinding binding, com.lorvito.wannengxiaoge.fragment.GuideFrgment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is dropped, so every view sharing this listener reaches the same
        // handler with no way to tell them apart.
        this.fragment.onViewClicked();
    }
}
