/*
 * Dialog button handler that finishes the about-us activity whichever button index it receives,
 * because the index is never checked.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final AboutUsActivity activity;

    ExitDialogClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
