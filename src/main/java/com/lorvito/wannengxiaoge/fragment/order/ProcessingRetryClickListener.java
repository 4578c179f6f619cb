/*
 * Retry handler that shows loadingUtils before reloading page 1 with second argument 2;
 * ProcessingOrderCallback dismisses it when the reply or error arrives.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

class ProcessingRetryClickListener implements View.OnClickListener {

    private final ProcessingOrderFragment fragment;

    ProcessingRetryClickListener(ProcessingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadingUtils.show();
        fragment.loadOrders(1, 2);
    }
}
