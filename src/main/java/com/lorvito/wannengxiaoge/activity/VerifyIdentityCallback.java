/*
 * Connects the verify dialog to SelectWithdrawActivity: a code request goes to requestSmsCode, and
 * a non-empty code is saved, the dialog is dismissed and the withdrawal is submitted.
 */
package com.lorvito.wannengxiaoge.activity;

import android.widget.EditText;

import com.lorvito.wannengxiaoge.dialog.VerifyIdentityDialog;

/** The SMS check before a withdrawal (SelectWithdrawActivity): get a code (type 4), then submit. */
class VerifyIdentityCallback implements VerifyIdentityDialog.VerifyIdentityListener {
    final SelectWithdrawActivity activity;

    VerifyIdentityCallback(SelectWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetCode() {
        activity.requestSmsCode();
    }

    @Override
    public void onAffirm(EditText editText) {
        String code = editText.getText().toString().trim();
        // The code is trimmed, so input of only spaces counts as empty and the dialog stays open;
        // otherwise code is set before submitWithdraw is called.
        if (code.equals("")) {
            activity.showToast("请输入验证码");
            return;
        }
        activity.code = code;
        activity.verifyDialog.dismiss();
        activity.submitWithdraw();
    }
}
