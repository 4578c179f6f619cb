/*
 * Starts the fragment's download when any button of the dialog it is attached to is clicked; the
 * button index is not checked.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.DialogInterface;

class WorkTableUpdateClickListener implements DialogInterface.OnClickListener {
    final WorkTableFragment fragment;

    WorkTableUpdateClickListener(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.startDownload();
    }
}
