/*
 * Retries a failed or empty load: the empty view switches to its loading state first, and then the
 * order details are requested again.
 */
package com.lorvito.wannengxiaoge.activity.jd;

import android.view.View;

class EmptyRetryListener implements View.OnClickListener {
    final ConfirmActivity activity;

    EmptyRetryListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.empty.showLoading();
        this.activity.loadOrderDetails();
    }
}
