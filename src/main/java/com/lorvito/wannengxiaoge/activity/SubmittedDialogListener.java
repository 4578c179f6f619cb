/*
 * Handles the dialog that ResignSubmitCallback shows after result 1, the submitted notice:
 * onAffirm finishes the resign activity, and onCancel leaves it open.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.dialog.ResignDialog;

class SubmittedDialogListener implements ResignDialog.ResignListener {
    /**
     * Parent anonymous class reference
     */
    final ResignSubmitCallback parent;

    /**
     * @param parent Parent anonymous class reference
     */
    SubmittedDialogListener(ResignSubmitCallback parent) {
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
