/*
 * Confirm handler used with CardGuiNewResultCallback: it dismisses owner.activity.dialog and then
 * finishes that activity.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

// 退出页面的对话框回调
class ExitDialogListener implements CustomDialog.PositiveCallback {

    final CardGuiNewResultCallback owner;

    ExitDialogListener(CardGuiNewResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.activity.dialog.dismiss();
        owner.activity.finish();
    }
}
