/*
 * Tracks the update download on CompleteActivity through its isLoading flag. Progress callbacks
 * set the flag, and success or failure clears it. A failure also calls clearOldApk.
 */
package com.lorvito.wannengxiaoge.activity;

import java.io.File;

class UpdateDownloadListener implements com.checkversionlibrary.callback.CheckerDownloadListener {
    final UpdateClickListener clickListener;

    UpdateDownloadListener(UpdateClickListener updateClickListener) {
        this.clickListener = updateClickListener;
    }

    @Override // com.checkversionlibrary.callback.CheckerDownloadListener
    public void onCheckerDownloadFail() {
        this.clickListener.activity.isLoading = false;
        this.clickListener.activity.clearOldApk();
    }

    @Override // com.checkversionlibrary.callback.CheckerDownloadListener
    public void onCheckerDownloadSuccess(File file) {
        this.clickListener.activity.isLoading = false;
    }

    @Override // com.checkversionlibrary.callback.CheckerDownloadListener
    public void onCheckerDownloading(int i) {
        this.clickListener.activity.isLoading = true;
    }

    @Override // com.checkversionlibrary.callback.CheckerDownloadListener
    public void onStartDownload() {
    }
}
