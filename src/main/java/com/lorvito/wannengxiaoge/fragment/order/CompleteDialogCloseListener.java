/*
 * Negative-button callback that only dismisses CompleteFragment's tipDialog, leaving the fragment
 * and its list untouched.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class CompleteDialogCloseListener implements CustomDialog.NegativeCallback {

    private final CompleteFragment fragment;

    CompleteDialogCloseListener(CompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.tipDialog.dismiss();
    }
}
