/*
 * Closes SelectWithdrawActivity's confirmDialog and does nothing more, so the user stays on the
 * withdraw screen with the card unchanged.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/** "取消" on the unsupported-card dialog. */
class ConfirmDialogNegativeCallback implements CustomDialog.NegativeCallback {
    final SelectWithdrawActivity activity;

    ConfirmDialogNegativeCallback(SelectWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.confirmDialog.dismiss();
    }
}
