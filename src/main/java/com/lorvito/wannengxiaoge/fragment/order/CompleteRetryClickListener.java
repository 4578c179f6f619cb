/*
 * Retry handler that reloads CompleteFragment's orders from page 1, with the same second argument
 * 4 that the refresh listener uses.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

class CompleteRetryClickListener implements View.OnClickListener {

    private final CompleteFragment fragment;

    CompleteRetryClickListener(CompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadOrders(1, 4);
    }
}
