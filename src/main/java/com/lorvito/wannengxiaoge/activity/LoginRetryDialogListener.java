/*
 * Confirm callback for the login failure dialog built in LoginCallback2; it reaches the activity
 * through that callback and dismisses its tipDialog.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class LoginRetryDialogListener implements CustomDialog.PositiveCallback {

    final LoginCallback2 callback;

    LoginRetryDialogListener(LoginCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        callback.activity.tipDialog.dismiss();
    }
}
