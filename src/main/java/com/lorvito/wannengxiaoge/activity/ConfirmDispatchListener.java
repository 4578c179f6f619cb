/*
 * Confirm-button callback for the dispatch prompt. It closes the dialog held in activity.helper,
 * then has the activity send its order-modify request.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * 确定派单监听器
 */
class ConfirmDispatchListener implements CustomDialog.PositiveCallback {
    final CardDetailCallback callback;

    ConfirmDispatchListener(CardDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        callback.activity.helper.dismiss();
        // This runs after dismiss, so the prompt is already closed when the request starts.
        callback.activity.requestModifyOrder();
    }
}
