/*
 * Confirm button callback for the code screen's error dialog: closes the dialog and keeps the
 * screen open.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class GetCodeErrorConfirmListener implements CustomDialog.PositiveCallback {
    final GetCodeActivity activity;

    GetCodeErrorConfirmListener(GetCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.confirmDialog.dismiss();
    }
}
