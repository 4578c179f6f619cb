/*
 * Retry handler for the confirm screen's empty view: puts it in its loading state, then requests
 * the order details again.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class EmptyRetryClickListener implements View.OnClickListener {
    final ConfirmActivity activity;

    EmptyRetryClickListener(ConfirmActivity confirmActivity) {
        this.activity = confirmActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.empty.showLoading();
        this.activity.loadOrderDetail();
    }
}
