/*
 * Dismisses the dialog held in the work-table fragment's shared confirmDialog field when its
 * cancel button is pressed.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class WorkTableTipCancelListener implements CustomDialog.NegativeCallback {
    final WorkTableFragment fragment;

    WorkTableTipCancelListener(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        this.fragment.confirmDialog.dismiss();
    }
}
