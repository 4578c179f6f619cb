/*
 * Dismisses the dialog first, then opens BindAccountActivity with the activity's tel and from
 * values as extras.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/** "去修改" on the unsupported-card dialog: back to BindAccountActivity to change the card. */
class ConfirmDialogPositiveCallback implements CustomDialog.PositiveCallback {
    final SelectWithdrawActivity activity;

    ConfirmDialogPositiveCallback(SelectWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.confirmDialog.dismiss();
        Intent intent = new Intent(activity, BindAccountActivity.class);
        intent.putExtra("tel", activity.tel);
        intent.putExtra("from", activity.from);
        // The result comes back to SelectWithdrawActivity under request code 1.
        activity.startActivityForResult(intent, 1);
    }
}
