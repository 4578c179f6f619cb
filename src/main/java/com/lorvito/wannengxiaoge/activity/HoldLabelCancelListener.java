/*
 * Handles the negative button of the label confirmation dialog. It reaches the activity through
 * the owning item listener and dismisses the dialog held in uiHelper.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class HoldLabelCancelListener implements CustomDialog.NegativeCallback {
    final HoldLabelItemChildClickListener owner;

    HoldLabelCancelListener(HoldLabelItemChildClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        owner.activity.uiHelper.dismiss();
    }
}
