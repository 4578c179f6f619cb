/*
 * Debounced handler from OrderDetailsActivity_ViewBinding that calls OrderDetailsActivity.track on
 * a tap; the clicked view is not passed on, and taps too close together are dropped.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsTrackClickListener extends DebouncingOnClickListener {
    final OrderDetailsActivity activity;
    final OrderDetailsActivity_ViewBinding binding;

    OrderDetailsTrackClickListener(OrderDetailsActivity_ViewBinding binding, OrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.track();
    }
}
