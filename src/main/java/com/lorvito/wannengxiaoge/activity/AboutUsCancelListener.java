/*
 * Closes AboutUsActivity when a dialog this listener is attached to is cancelled, so cancelling
 * that dialog also leaves the screen.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.DialogInterface;

class AboutUsCancelListener implements DialogInterface.OnCancelListener {
    final AboutUsActivity activity;

    AboutUsCancelListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
