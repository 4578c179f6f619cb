/*
 * Retries loading after a failure. The empty view first switches to its loading state, then
 * loadOrderDetails starts the request again.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.view.View;

class ConfirmRetryClickListener implements View.OnClickListener {
    final ConfirmActivity activity;

    ConfirmRetryClickListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.empty.showLoading();
        activity.loadOrderDetails();
    }
}
