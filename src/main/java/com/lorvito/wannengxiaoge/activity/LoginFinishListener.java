/*
 * Dialog button listener that finishes LoginActivity for whichever button it is attached to,
 * ignoring the button index.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.DialogInterface;

class LoginFinishListener implements DialogInterface.OnClickListener {

    final LoginActivity activity;

    LoginFinishListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
