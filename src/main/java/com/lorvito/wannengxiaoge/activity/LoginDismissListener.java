/*
 * Confirm callback for LoginActivity's tip dialog; it only dismisses tipDialog and does nothing
 * else.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class LoginDismissListener implements CustomDialog.PositiveCallback {
    final LoginActivity activity;

    LoginDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.tipDialog.dismiss();
    }
}
