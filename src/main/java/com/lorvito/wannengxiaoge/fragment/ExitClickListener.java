/*
 * Finishes the host activity whichever button of its dialog is pressed, because the which argument
 * is ignored.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final HomeFragment fragment;

    ExitClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.getActivity().finish();
    }
}
