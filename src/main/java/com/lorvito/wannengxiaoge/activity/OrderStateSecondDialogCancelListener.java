/*
 * Negative-button callback for goRepairDialog; it only dismisses the dialog, so the order status
 * stays as it was.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class OrderStateSecondDialogCancelListener implements CustomDialog.NegativeCallback {
    final OrderStateActivity activity;

    OrderStateSecondDialogCancelListener(OrderStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.goRepairDialog.dismiss();
    }
}
