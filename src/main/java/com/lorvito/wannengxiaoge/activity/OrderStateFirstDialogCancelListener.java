/*
 * Negative-button callback for the activity's timeDialog; it only dismisses that dialog and
 * changes nothing else.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class OrderStateFirstDialogCancelListener implements CustomDialog.NegativeCallback {
    final OrderStateActivity activity;

    OrderStateFirstDialogCancelListener(OrderStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.timeDialog.dismiss();
    }
}
