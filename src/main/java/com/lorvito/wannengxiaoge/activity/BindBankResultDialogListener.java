/*
 * Confirm callback for the bind-failure prompt. It reaches the activity through the owning result
 * callback and dismisses the dialog the activity's dialog field holds when confirm is pressed.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class BindBankResultDialogListener implements CustomDialog.PositiveCallback {
    final BindBankResultCallback parent;

    BindBankResultDialogListener(BindBankResultCallback BindBankResultCallback) {
        parent = BindBankResultCallback;
    }

    @Override
    public void onConfirm() {
        parent.activity.dialog.dismiss();
    }
}
