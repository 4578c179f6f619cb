/*
 * Positive-button callback that dismisses tipDialog first and then calls showSigningUp, so that
 * call runs with the dialog already closed.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class IntegralConfirmRefreshListener implements CustomDialog.PositiveCallback {
    final IntegralToMoneyActivity activity;

    IntegralConfirmRefreshListener(IntegralToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.tipDialog.dismiss();
        activity.showSigningUp();
    }
}
