/*
 * Connects the version-check dialog to the about-us screen: choosing update makes the activity
 * start its download, while cancelling does something only when exitOnCancel was set.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.checkversion.VersionDialog;

class AboutUsVersionDialogListener implements VersionDialog.VersionDialogInterface {
    final AboutUsActivity activity;
    final boolean exitOnCancel;

    AboutUsVersionDialogListener(AboutUsActivity activity, boolean exitOnCancel) {
        this.activity = activity;
        this.exitOnCancel = exitOnCancel;
    }

    @Override
    public void update() {
        activity.startDownload();
    }

    @Override
    public void cancel() {
        // System.exit(0) ends the whole process, not just this activity. With exitOnCancel false,
        // cancelling has no effect here.
        if(exitOnCancel){
            System.exit(0);
        }
    }
}
