/*
 * Confirm callback that dismisses whatever dialog LoginActivity.tipDialog holds at the moment the
 * button is pressed.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class LoginDialogListener implements CustomDialog.PositiveCallback {

    final LoginActivity activity;

    LoginDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.tipDialog.dismiss();
    }
}
