/*
 * Debounced click handler for LableDetailsActivity. It forwards each accepted click, with its
 * view, to onViewClicked, and it keeps the view binding without reading it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LableDetailsViewClickListener extends DebouncingOnClickListener {
    final LableDetailsActivity_ViewBinding lyss;
    final LableDetailsActivity activity;

    LableDetailsViewClickListener(LableDetailsActivity_ViewBinding lableDetailsActivity_ViewBinding, LableDetailsActivity lableDetailsActivity) {
        lyss = lableDetailsActivity_ViewBinding;
        activity = lableDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
