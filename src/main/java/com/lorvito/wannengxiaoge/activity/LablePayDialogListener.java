/*
 * Confirm handler for the payment prompt built by LablePayCallback. It reaches the activity
 * through that callback and dismisses payDialog.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class LablePayDialogListener implements CustomDialog.PositiveCallback {
    final LablePayCallback parents;

    LablePayDialogListener(LablePayCallback lablePayCallback) {
        parents = lablePayCallback;
    }

    @Override
    public void onConfirm() {
        parents.activity.payDialog.dismiss();
    }
}
