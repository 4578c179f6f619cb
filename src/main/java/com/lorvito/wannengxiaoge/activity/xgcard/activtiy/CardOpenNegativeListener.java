/* "取消" in CardDetailCallback3's open-card prompt: closes it. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * Reaches the dialog through callback.activity, so customDialog must already be set on that
 * activity before cancel can be pressed.
 */
class CardOpenNegativeListener implements CustomDialog.NegativeCallback {
    final CardDetailCallback3 callback;

    CardOpenNegativeListener(CardDetailCallback3 callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        callback.activity.customDialog.dismiss();
    }
}
