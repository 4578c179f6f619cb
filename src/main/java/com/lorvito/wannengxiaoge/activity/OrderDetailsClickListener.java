/*
 * Plain click handler without debounce that reloads the order details through
 * OrderDetailsActivity.loadOrderDetails on every tap.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class OrderDetailsClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    OrderDetailsClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.loadOrderDetails();
    }
}
