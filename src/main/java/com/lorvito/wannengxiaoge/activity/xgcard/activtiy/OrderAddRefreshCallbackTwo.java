/*
 * Positive-button callback that closes the activity's messageDialog and does nothing more, the
 * same behaviour as OrderAddRefreshCallback.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class OrderAddRefreshCallbackTwo implements CustomDialog.PositiveCallback {
    final CustormOrderAddActivity activity;

    OrderAddRefreshCallbackTwo(CustormOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.messageDialog.dismiss();
    }
}
