/*
 * Dialog button listener that calls LoginActivity.startDownload(), as
 * VersionDialogListener.update() does, whatever the button index.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.DialogInterface;

class LoginRetryListener implements DialogInterface.OnClickListener {

    final LoginActivity activity;

    LoginRetryListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.startDownload();
    }
}
