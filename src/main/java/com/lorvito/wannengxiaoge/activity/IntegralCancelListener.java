/*
 * Negative-button callback for the tip dialog: it only dismisses activity.tipDialog and makes no
 * other change to the screen.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class IntegralCancelListener implements CustomDialog.NegativeCallback {
    final IntegralToMoneyActivity activity;

    IntegralCancelListener(IntegralToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.tipDialog.dismiss();
    }
}
