/*
 * Negative-button callback for the unlock prompt that CardDetailCallback shows when the result is
 * not "1"; pressing it only dismisses the dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * 点击提示窗取消按钮的监听器
 */
class CancelUnlockListener implements CustomDialog.NegativeCallback {
    final CardDetailCallback callback;

    CancelUnlockListener(CardDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        // helper is read at click time, not when the listener is created.
        callback.activity.helper.dismiss();
    }
}
