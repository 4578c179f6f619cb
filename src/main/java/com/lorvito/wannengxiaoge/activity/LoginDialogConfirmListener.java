/*
 * Confirm callback for the login failure dialog: reaches the code screen through the owning
 * LoginCallback and closes its dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class LoginDialogConfirmListener implements CustomDialog.PositiveCallback {
    final LoginCallback owner;

    LoginDialogConfirmListener(LoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.activity.confirmDialog.dismiss();
    }
}
