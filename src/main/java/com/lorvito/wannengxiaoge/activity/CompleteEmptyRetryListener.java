/*
 * Retry click for CompleteActivity's empty view: it shows the loading state, then reloads page 1
 * with argument 4, as the refresh listener does.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class CompleteEmptyRetryListener implements View.OnClickListener {
    final CompleteActivity activity;

    CompleteEmptyRetryListener(CompleteActivity completeActivity) {
        this.activity = completeActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.emptyView.showLoading();
        this.activity.loadOrders(1, 4);
    }
}
