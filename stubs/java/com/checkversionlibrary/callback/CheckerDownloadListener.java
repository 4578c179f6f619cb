// Stand-in for checkversionlibrary (com.checkversionlibrary.callback.CheckerDownloadListener): apk download callbacks.
package com.checkversionlibrary.callback;

import java.io.File;

public interface CheckerDownloadListener {
    void onCheckerDownloading(int progress);

    void onCheckerDownloadSuccess(File file);

    void onCheckerDownloadFail();

    void onStartDownload();
}
