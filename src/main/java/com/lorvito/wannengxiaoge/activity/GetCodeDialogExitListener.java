/*
 * Cancel button callback for the code screen's dialog: closes the dialog first, then finishes the
 * whole screen.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class GetCodeDialogExitListener implements CustomDialog.NegativeCallback {
    final GetCodeActivity activity;

    GetCodeDialogExitListener(GetCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.confirmDialog.dismiss();
        activity.finish();
    }
}
