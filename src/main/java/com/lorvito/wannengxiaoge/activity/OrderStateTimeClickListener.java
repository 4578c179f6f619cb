/*
 * Debounced handler from OrderStateActivity_ViewBinding that calls OrderStateActivity.chageTime;
 * repeat taps within the debounce window are filtered out.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderStateTimeClickListener extends DebouncingOnClickListener {
    final OrderStateActivity activity;
    final OrderStateActivity_ViewBinding binding;

    OrderStateTimeClickListener(OrderStateActivity_ViewBinding binding, OrderStateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.chageTime();
    }
}
