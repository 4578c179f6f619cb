/*
 * "支付保证金" (pay margin) button of the dialog that GrabOrderCallback shows for code "16": it
 * dismisses grabDialog and opens MarginActivity, with GrabActivity staying open underneath.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class MarginConfirmListener implements CustomDialog.PositiveCallback {
    final GrabOrderCallback callback;

    MarginConfirmListener(GrabOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        this.callback.activity.grabDialog.dismiss();
        Intent intent = new Intent();
        intent.setClass(this.callback.activity, MarginActivity.class);
        this.callback.activity.startActivity(intent);
    }
}
