/*
 * Positive-button callback for timeDialog that asks the activity to show its time picker and then
 * dismisses the dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class OrderStateFirstDialogConfirmListener implements CustomDialog.PositiveCallback {
    final OrderStateActivity activity;

    OrderStateFirstDialogConfirmListener(OrderStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        this.activity.showTimePicker();
        this.activity.timeDialog.dismiss();
    }
}
