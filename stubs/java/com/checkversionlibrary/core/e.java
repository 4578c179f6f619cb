// Stand-in for checkversionlibrary's shrunk name com.checkversionlibrary.core.e: a(context, path) is
// ApkUtils.checkApkFile, a(...)/b(...) with a url are ApkUtils.downloadApk.
package com.checkversionlibrary.core;

import android.content.Context;
import com.checkversionlibrary.a.b;

public class e {
    public static boolean a(Context context, String apkPath) { return ApkUtils.checkApkFile(context, apkPath); }

    public static void a(Context context, String url, VersionParams params, b listener, Object extra) {
        ApkUtils.downloadApk(context, url, params, listener, extra);
    }

    public static void b(Context context, String url, VersionParams params, b listener, Object extra) {
        ApkUtils.downloadApk(context, url, params, listener, extra);
    }
}
