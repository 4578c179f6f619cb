/*
 * Confirm-button callback for a bank-binding prompt. Pressing confirm only dismisses the dialog
 * the activity's dialog field holds at that moment.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class BindBankDialogListener implements CustomDialog.PositiveCallback {
    final BindBankActivity activity;

    BindBankDialogListener(BindBankActivity bindBankActivity) {
        activity = bindBankActivity;
    }

    @Override
    public void onConfirm() {
        activity.dialog.dismiss();
    }
}
