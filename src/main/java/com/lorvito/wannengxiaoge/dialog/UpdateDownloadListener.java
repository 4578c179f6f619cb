/*
 * Download callbacks for the update check started from AppPopupDialog. All four methods are empty,
 * so progress, start, success and failure events have no effect.
 */
package com.lorvito.wannengxiaoge.dialog;

import java.io.File;

class UpdateDownloadListener implements com.checkversionlibrary.callback.CheckerDownloadListener {
  final AppPopupDialog dialog;

  UpdateDownloadListener(AppPopupDialog dialog) {
    this.dialog = dialog;
  }

  public void onCheckerDownloading(int progress) {
  }

  public void onCheckerDownloadSuccess(File file) {
  }

  public void onCheckerDownloadFail() {
  }

  public void onStartDownload() {

  }
}
