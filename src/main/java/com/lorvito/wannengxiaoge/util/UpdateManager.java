/*
 * Downloads a file from appUrl on a background thread while a horizontal progress dialog tracks
 * it, then hands the file to the package installer. showDownloadDialog is the entry point and the
 * download reads appUrl and appName, so both are set before it is called. Every UI change, from
 * progress steps to the dismissal and the install or failure toast, is posted back through the
 * main-looper handler. The cancelled flag is set by the dialog's cancel button and read by the
 * download loop.
 */
package com.lorvito.wannengxiaoge.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Older app update: showDownloadDialog() shows a progress dialog and downloads appUrl into the
 * app's cache as appName; when it is complete the package installer is asked to open it
 * (through the manifest's FileProvider).
 * The HomeFgtMore form also hides its "new version" mark (markImg) once the download starts.
 */
public class UpdateManager {
    public String appUrl;
    public String appName;
    private final Context context;
    private final ImageView markImg;
    /**
     * Progress and completion are posted here because download runs on its own thread, and views
     * may only be touched on the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private ProgressBar progress;
    /**
     * Volatile because the cancel button writes it on the main thread while the download thread
     * reads it.
     */
    private volatile boolean cancelled;

    public UpdateManager(Context context) {
        this(context, null, 0);
    }

    public UpdateManager(Context context, ImageView markImg, int flag) {
        this.context = context;
        this.markImg = markImg;
    }

    public void showDownloadDialog() {
        if (markImg != null) markImg.setVisibility(android.view.View.GONE);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        dialog = new AlertDialog.Builder(context)
                .setTitle("正在下载")
                .setView(progress)
                .setNegativeButton("取消", (d, w) -> cancelled = true)
                .create();
        dialog.show();
        new Thread(this::download, "update-download").start();
    }

    private void download() {
        // A null appName falls back to update.apk.
        File apk = new File(context.getCacheDir(), appName == null ? "update.apk" : appName);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(appUrl).openConnection();
            conn.setConnectTimeout(10000);
            int length = conn.getContentLength();
            InputStream in = conn.getInputStream();
            FileOutputStream out = new FileOutputStream(apk);
            byte[] buf = new byte[8192];
            int n, total = 0;
            while (!cancelled && (n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                total += n;
                // getContentLength is -1 when the server sends no length, so the bar then stays at
                // 0; for example, 50000 of 200000 bytes gives 25.
                final int pct = length > 0 ? total * 100 / length : 0;
                main.post(() -> progress.setProgress(pct));
            }
            out.close();
            in.close();
            // A cancelled download still ends here and only dismisses the dialog, leaving the
            // partial file unopened.
            main.post(() -> {
                dismiss();
                if (!cancelled) install(apk);
            });
        } catch (Exception e) {
            e.printStackTrace();
            main.post(() -> {
                dismiss();
                ActivityMethod.toast(context, "下载失败");
            });
        }
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The installer reads the app's cache through the FileProvider declared in the manifest.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
