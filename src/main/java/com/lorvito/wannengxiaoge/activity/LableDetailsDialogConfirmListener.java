/*
 * Confirm handler for LableDetailsActivity's confirmDialog; pressing the positive button only
 * dismisses that dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class LableDetailsDialogConfirmListener implements CustomDialog.PositiveCallback {
    final LableDetailsActivity activity;

    LableDetailsDialogConfirmListener(LableDetailsActivity lableDetailsActivity) {
        activity = lableDetailsActivity;
    }

    @Override
    public void onConfirm() {
        activity.confirmDialog.dismiss();
    }
}
