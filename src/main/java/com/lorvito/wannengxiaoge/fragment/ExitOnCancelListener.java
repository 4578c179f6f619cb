/*
 * Closes the host activity of the work-table fragment when a dialog using this listener is
 * cancelled, for example by the back key.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.DialogInterface;

class ExitOnCancelListener implements DialogInterface.OnCancelListener {
    final WorkTableFragment fragment;

    ExitOnCancelListener(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.fragment.getActivity().finish();
    }
}
