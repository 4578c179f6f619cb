/*
 * Confirm action for the agreement prompt: dismisses the dialog stored on the activity, reached
 * through the owning callback, then finishes that activity.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class AgreementDialogListener implements CustomDialog.PositiveCallback {
    final AgreementCallback parent;

    AgreementDialogListener(AgreementCallback agreementCallback) {
        this.parent = agreementCallback;
    }

    @Override
    public void onConfirm() {
        this.parent.activity.agreementHelper.dismiss();
        this.parent.activity.finish();
    }
}
