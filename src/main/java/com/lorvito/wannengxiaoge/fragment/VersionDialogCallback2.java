/*
 * Answers the version dialog. Update starts the fragment's download. Cancel ends the whole process
 * through System.exit(0) only when exitOnCancel is true and otherwise does nothing.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.checkversion.VersionDialog;

class VersionDialogCallback2 implements VersionDialog.VersionDialogInterface {
    final WorkTableFragment fragment;
    final boolean exitOnCancel;

    VersionDialogCallback2(WorkTableFragment fragment, boolean exitOnCancel) {
        this.fragment = fragment;
        this.exitOnCancel = exitOnCancel;
    }

    @Override
    public void update() {
        this.fragment.startDownload();
    }

    @Override
    public void cancel() {
        if (this.exitOnCancel) {
            System.exit(0);
        }
    }
}
