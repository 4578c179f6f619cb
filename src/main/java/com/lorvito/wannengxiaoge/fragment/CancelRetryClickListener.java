package com.lorvito.wannengxiaoge.fragment;

import android.content.DialogInterface;

/** Cancel button of the work table's download-retry dialog: only closes it. */
class CancelRetryClickListener implements DialogInterface.OnClickListener {
    final WorkTableFragment fragment;

    CancelRetryClickListener(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing is all it does: no retry starts and the fragment is not touched.
        dialog.dismiss();
    }
}
