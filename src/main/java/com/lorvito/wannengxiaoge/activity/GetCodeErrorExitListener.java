/*
 * Cancel button callback for the code screen's error dialog: closes the dialog, then finishes the
 * screen.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class GetCodeErrorExitListener implements CustomDialog.NegativeCallback {
    final GetCodeActivity activity;

    GetCodeErrorExitListener(GetCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.confirmDialog.dismiss();
        activity.finish();
    }
}
