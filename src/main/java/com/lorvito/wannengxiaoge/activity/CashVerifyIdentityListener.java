/*
 * Connects the verify-identity dialog to the cash screen. Asking for a code sends an SMS through
 * the activity. Confirming with blank input only shows a toast and keeps the dialog open.
 */
package com.lorvito.wannengxiaoge.activity;

import android.widget.EditText;

import com.lorvito.wannengxiaoge.dialog.VerifyIdentityDialog;

class CashVerifyIdentityListener implements VerifyIdentityDialog.VerifyIdentityListener {
    final CashActivity activity;

    CashVerifyIdentityListener(CashActivity cashActivity) {
        activity = cashActivity;
    }

    @Override
    public void onAffirm(EditText editText) {
        if (editText.getText().toString().trim().equals("")) {
            activity.showToast("");
            return;
        }
        // The trimmed code is stored on the activity before the dialog closes and requestWithdraw
        // runs.
        activity.code = editText.getText().toString().trim();
        activity.verifyDialog.dismiss();
        activity.requestWithdraw();
    }

    @Override
    public void onGetCode() {
        activity.sendSmsCode();
    }

}
