/*
 * Debounced ButterKnife click listener that forwards each accepted click to
 * ExpandOrderDetailActivity.click with the clicked view.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OppointClickListener extends DebouncingOnClickListener {
    final ExpandOrderDetailActivity_ViewBinding binding;
    final ExpandOrderDetailActivity activity;

    OppointClickListener(ExpandOrderDetailActivity_ViewBinding binding, ExpandOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through so the shared click handler can tell which control fired.
        this.activity.click(view);
    }
}
