/*
 * Cancel-button callback for CardVipActivity's message dialog; it only dismisses the dialog and
 * changes no activity state.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class CardVipRefreshCallback implements CustomDialog.NegativeCallback {
    final CardVipActivity activity;

    CardVipRefreshCallback(CardVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.messageDialog.dismiss();
    }
}
