/*
 * Debounced ButterKnife click listener that forwards each accepted click to
 * ExpandOrderDetailActivity.click and passes the clicked view along.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final ExpandOrderDetailActivity_ViewBinding binding;
    final ExpandOrderDetailActivity activity;

    CancelClickListener(ExpandOrderDetailActivity_ViewBinding binding, ExpandOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only after its debounce check, so a burst of rapid taps
        // produces one call.
        activity.click(view);
    }
}
