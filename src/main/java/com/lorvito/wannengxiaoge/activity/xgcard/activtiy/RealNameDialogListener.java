/*
 * Confirm handler for the real-name prompt shown on result "11": it dismisses the shared dialog,
 * then calls activity.requestCardStatus().
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

//弹框提醒需要进行实名认证，去实名
class RealNameDialogListener implements CustomDialog.PositiveCallback {

    final CardCheckCallback parent;


    RealNameDialogListener(CardCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        parent.activity.sharedHelper.dismiss();
        parent.activity.requestCardStatus();
    }
}
