/*
 * "取消" button of the margin-shortfall dialog that GrabOrderCallback shows for code "16"; it only
 * dismisses grabDialog.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class MarginCancelListener implements CustomDialog.NegativeCallback {
    final GrabOrderCallback callback;

    MarginCancelListener(GrabOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        this.callback.activity.grabDialog.dismiss();
    }
}
