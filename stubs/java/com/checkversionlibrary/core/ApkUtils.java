// Stand-in for checkversionlibrary (com.checkversionlibrary.core.ApkUtils): not rebuilt. No apk is downloaded
// here (the update addresses are the maker's): downloadApk tells the listener, on the main thread, that the
// download started and failed.
package com.checkversionlibrary.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.checkversionlibrary.callback.CheckerDownloadListener;
import java.io.File;

public class ApkUtils {
    /** True when an apk file is at that path. */
    public static boolean checkApkFile(Context context, String apkPath) {
        return apkPath != null && new File(apkPath).isFile();
    }

    public static void downloadApk(Context context, String url, VersionParams params,
                                   final CheckerDownloadListener listener, Object extra) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStartDownload();
                listener.onCheckerDownloadFail();
            }
        });
    }
}
