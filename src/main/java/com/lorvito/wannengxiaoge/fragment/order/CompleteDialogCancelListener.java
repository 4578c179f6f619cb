/*
 * Negative-button callback that dismisses CompleteFragment's tipDialog and does nothing else, so
 * cancelling opens no screen.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class CompleteDialogCancelListener implements CustomDialog.NegativeCallback {

    private final CompleteFragment fragment;

    CompleteDialogCancelListener(CompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.tipDialog.dismiss();
    }
}
