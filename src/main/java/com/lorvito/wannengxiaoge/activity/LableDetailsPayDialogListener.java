/*
 * Confirm handler for LableDetailsActivity's payDialog; pressing the positive button only
 * dismisses that dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class LableDetailsPayDialogListener implements CustomDialog.PositiveCallback {
    final LableDetailsActivity activity;

    LableDetailsPayDialogListener(LableDetailsActivity lableDetailsActivity) {
        activity = lableDetailsActivity;
    }

    @Override
    public void onConfirm() {
        activity.payDialog.dismiss();
    }
}
