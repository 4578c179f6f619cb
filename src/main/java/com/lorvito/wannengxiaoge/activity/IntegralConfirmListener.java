/*
 * Positive-button callback that only dismisses tipDialog; IntegralConfirmRefreshListener is the
 * variant that also calls showSigningUp afterwards.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class IntegralConfirmListener implements CustomDialog.PositiveCallback {
    final IntegralToMoneyActivity activity;

    IntegralConfirmListener(IntegralToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.tipDialog.dismiss();
    }
}
