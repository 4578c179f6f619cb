/*
 * Finishes the host activity when its dialog is cancelled, such as by the back key, rather than
 * just dismissing it.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnCancelListener {
    final HomeFragment fragment;

    ExitCancelListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.fragment.getActivity().finish();
    }
}
