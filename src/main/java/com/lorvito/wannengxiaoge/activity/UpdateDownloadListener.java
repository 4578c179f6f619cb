package com.lorvito.wannengxiaoge.activity;

import java.io.File;

/**
 * Keeps the activity's isLoading flag in step with the download; a failure also clears the old
 * APK.
 */
class UpdateDownloadListener implements com.checkversionlibrary.a.b {
    final UpdateClickListener clickListener;

    UpdateDownloadListener(UpdateClickListener updateClickListener) {
        this.clickListener = updateClickListener;
    }

    @Override // com.checkversionlibrary.a.b
    public void onCheckerDownloadFail() {
        this.clickListener.activity.isLoading = false;
        this.clickListener.activity.clearOldApk();
    }

    @Override // com.checkversionlibrary.a.b
    public void onCheckerDownloadSuccess(File file) {
        this.clickListener.activity.isLoading = false;
    }

    @Override // com.checkversionlibrary.a.b
    public void onCheckerDownloading(int i) {
        // The flag turns true at the first progress update, not when the download starts.
        this.clickListener.activity.isLoading = true;
    }

    @Override // com.checkversionlibrary.a.b
    public void onStartDownload() {
    }
}
