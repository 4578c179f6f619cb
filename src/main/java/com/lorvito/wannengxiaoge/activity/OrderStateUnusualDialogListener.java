/*
 * Confirm callback for the prompt that OrderStateCancelCallback shows on an "unusual" result; it
 * dismisses that dialog and then finishes OrderStateActivity.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class OrderStateUnusualDialogListener implements CustomDialog.PositiveCallback {
    final OrderStateCancelCallback callback;

    OrderStateUnusualDialogListener(OrderStateCancelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        this.callback.activity.promptDialog.dismiss();
        this.callback.activity.finish();
    }
}
