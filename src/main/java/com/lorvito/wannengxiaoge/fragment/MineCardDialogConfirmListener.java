/*
 * Negative-button callback for the card tip dialog; it reaches the fragment through
 * MineCardCallback and only closes the dialog.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class MineCardDialogConfirmListener implements CustomDialog.NegativeCallback {
    final MineCardCallback callback;

    MineCardDialogConfirmListener(MineCardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        callback.fragment. tipDialog.dismiss();
    }
}
