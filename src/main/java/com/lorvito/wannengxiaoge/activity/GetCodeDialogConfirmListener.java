/*
 * Confirm button callback for the code screen's prompt dialog: closes the dialog and leaves the
 * user on the screen.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class GetCodeDialogConfirmListener implements CustomDialog.PositiveCallback {
    final GetCodeActivity activity;

    GetCodeDialogConfirmListener(GetCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.confirmDialog.dismiss();
    }
}
