/*
 * Handles the dialog that ResignSubmitCallback shows for any code other than 1, 13 or 30 that
 * handleErrorCode did not take: onAffirm closes the resign activity, and onCancel does nothing.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.dialog.ResignDialog;

class DefaultDialogListener implements ResignDialog.ResignListener {
    /**
     * Parent anonymous class reference
     */
    final ResignSubmitCallback parent;

    /**
     * @param parent Parent anonymous class reference
     */
    DefaultDialogListener(ResignSubmitCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAffirm() {
        parent.activity.finish();
    }

    @Override
    public void onCancel() {

    }
}
