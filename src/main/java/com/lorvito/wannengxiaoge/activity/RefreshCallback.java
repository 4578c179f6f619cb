/*
 * Positive-button callback that, on confirm, dismisses the confirmDialog of the activity reached
 * through the given LoginCallback.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class RefreshCallback implements CustomDialog.PositiveCallback {
    final LoginCallback activity;

    RefreshCallback(LoginCallback containerHost) {
        this.activity = containerHost;
    }

    @Override
    public void onConfirm() {
        this.activity.activity.confirmDialog.dismiss();
    }
}
