/*
 * Retry handler for the error page that switches the empty view back to loading and then requests
 * the order detail again.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class OrderStateRetryClickListener implements View.OnClickListener {
    final OrderStateActivity activity;

    OrderStateRetryClickListener(OrderStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.empty.showLoading();
        this.activity.requestOrderDetail();
    }
}
