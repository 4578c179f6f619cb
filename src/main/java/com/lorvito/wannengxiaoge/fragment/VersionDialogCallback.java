/*
 * Links the version dialog's buttons to HomeFragment. update calls startUpdate. cancel ends the
 * process with System.exit(0) only when exitOnCancel was set at construction, and otherwise does
 * nothing.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.checkversion.VersionDialog;

class VersionDialogCallback implements VersionDialog.VersionDialogInterface {
    final boolean exitOnCancel;
    final HomeFragment fragment;

    VersionDialogCallback(HomeFragment fragment, boolean exitOnCancel) {
        this.fragment = fragment;
        this.exitOnCancel = exitOnCancel;
    }

    @Override
    public void update() {
        this.fragment.startUpdate();
    }

    @Override
    public void cancel() {
        if (this.exitOnCancel) {
            System.exit(0);
        }
    }
}
