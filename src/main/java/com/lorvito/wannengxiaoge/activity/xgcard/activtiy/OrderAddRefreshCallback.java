/*
 * Confirm handler for the activity's messageDialog. It only dismisses the dialog and changes no
 * other state.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class OrderAddRefreshCallback implements CustomDialog.PositiveCallback {
    final CustormOrderAddActivity activity;

    OrderAddRefreshCallback(CustormOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.messageDialog.dismiss();
    }
}
