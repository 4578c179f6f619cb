package com.lorvito.wannengxiaoge.fragment;

import android.content.DialogInterface;

/** The download progress dialog was cancelled: the download goes on, the dialog just closes. */
class DownloadCancelListener implements DialogInterface.OnCancelListener {
    final WorkTableFragment fragment;

    DownloadCancelListener(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs when the dialog is cancelled, for example by the back key. Only the dialog closes.
        dialog.dismiss();
    }
}
