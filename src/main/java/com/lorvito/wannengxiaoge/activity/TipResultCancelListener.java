/*
 * Confirm callback for the failure prompt from TipResultCallback; it only dismisses the dialog
 * currently stored in the activity's chargeHelper.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class TipResultCancelListener implements CustomDialog.PositiveCallback {
    final TipResultCallback callback;

    TipResultCancelListener(TipResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        callback.activity.chargeHelper.dismiss();
    }
}
