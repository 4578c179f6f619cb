/*
 * Debounced click handler for LableDetailsActivity. It passes each accepted click, with its view,
 * to onViewClicked, and the stored view binding is not read.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LableDetailsBindingClickListener extends DebouncingOnClickListener {
    final LableDetailsActivity_ViewBinding lyss;
    final LableDetailsActivity activity;

    LableDetailsBindingClickListener(LableDetailsActivity_ViewBinding viewBinding, LableDetailsActivity lableDetailsActivity) {
        lyss = viewBinding;
        activity = lableDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
