/*
 * Debounced handler from OrderDetailsActivity_ViewBinding that calls OrderDetailsActivity.phone;
 * the clicked view is ignored, and repeat taps inside the debounce window never reach the
 * activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsPhoneClickListener extends DebouncingOnClickListener {
    final OrderDetailsActivity activity;
    final OrderDetailsActivity_ViewBinding binding;

    OrderDetailsPhoneClickListener(OrderDetailsActivity_ViewBinding binding, OrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.phone();
    }
}
