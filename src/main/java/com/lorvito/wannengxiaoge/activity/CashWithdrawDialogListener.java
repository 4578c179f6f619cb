/*
 * Confirm callback for the withdrawal-failure prompt. It reaches the cash activity through the
 * owning callback and dismisses the dialog held in its helper field.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class CashWithdrawDialogListener implements CustomDialog.PositiveCallback {
    final CashWithdrawCallback outer;

    CashWithdrawDialogListener(CashWithdrawCallback cashWithdrawCallback) {
        outer = cashWithdrawCallback;
    }

    @Override
    public void onConfirm() {
        outer.activity.helper.dismiss();
    }
}
