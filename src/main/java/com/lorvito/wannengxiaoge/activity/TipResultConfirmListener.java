/*
 * Confirm callback for the success prompt from TipResultCallback. It dismisses chargeHelper, then
 * sets result code 1 and finishes MarginActivity so the caller receives that code.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class TipResultConfirmListener implements CustomDialog.PositiveCallback {
    final TipResultCallback callback;

    TipResultConfirmListener(TipResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        callback.activity.chargeHelper.dismiss();
        callback.activity.setResult(1);
        callback.activity.finish();
    }
}
