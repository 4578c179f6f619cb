/*
 * Closes the host activity of the work-table fragment when any button of a dialog using this
 * listener is clicked; which button it was is ignored.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.DialogInterface;

class ExitOnClickListener implements DialogInterface.OnClickListener {
    final WorkTableFragment fragment;

    ExitOnClickListener(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.getActivity().finish();
    }
}
