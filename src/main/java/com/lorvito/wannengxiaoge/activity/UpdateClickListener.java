/*
 * Click handler that starts the app update download, unless one is already running, in which case
 * it shows a wait toast instead.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {
    final CompleteActivity activity;

    UpdateClickListener(CompleteActivity completeActivity) {
        this.activity = completeActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // isLoading is kept in step with download progress by UpdateDownloadListener, and it is
        // what guards this branch.
        if (this.activity.isLoading) {
            this.activity.showToast("正在下载，请稍后重试");
        } else {
            com.checkversionlibrary.core.ApkUtils.downloadApk(this.activity, "http://203.0.113.10:8081/apptest/test/to2.0/WanNengXiaoGe_wnd_official.apk", this.activity.versionParams, new UpdateDownloadListener(this), null);
        }
    }
}
