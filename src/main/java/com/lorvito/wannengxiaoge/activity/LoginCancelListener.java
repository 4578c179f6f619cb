/*
 * Closes LoginActivity when a dialog it is attached to is cancelled, for example by the back key.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.DialogInterface;

class LoginCancelListener implements DialogInterface.OnCancelListener {

    final LoginActivity activity;

    LoginCancelListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.finish();
    }
}
