/*
 * Positive-button callback for goRepairDialog that dismisses the dialog first and then passes
 * status 4 to the activity's updateOrderStatus.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class OrderStateSecondDialogConfirmListener implements CustomDialog.PositiveCallback {
    final OrderStateActivity activity;

    OrderStateSecondDialogConfirmListener(OrderStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        this.activity.goRepairDialog.dismiss();
        this.activity.updateOrderStatus(4);
    }
}
