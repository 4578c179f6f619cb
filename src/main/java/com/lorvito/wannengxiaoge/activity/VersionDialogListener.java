/*
 * Handles the version dialog's buttons: update starts the download, and cancel ends the process
 * through System.exit(0) only when the flag passed in is true; otherwise cancel does nothing here.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.checkversion.VersionDialog;

class VersionDialogListener implements VersionDialog.VersionDialogInterface {

    final LoginActivity activity;
    final boolean cancelable;

    VersionDialogListener(LoginActivity activity, boolean cancelable) {
        this.activity = activity;
        this.cancelable = cancelable;
    }

    @Override
    public void update() {
        activity.startDownload();
    }

    @Override
    public void cancel() {
        if (cancelable) {
            System.exit(0);
        }
    }
}
