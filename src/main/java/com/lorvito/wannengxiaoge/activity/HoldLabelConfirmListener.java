/*
 * Handles the positive button of the label confirmation dialog. It dismisses the dialog, then
 * calls applyLabel with the id of activity.labelBean, which was stored when the row was tapped.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class HoldLabelConfirmListener implements CustomDialog.PositiveCallback {
    final HoldLabelItemChildClickListener owner;

    HoldLabelConfirmListener(HoldLabelItemChildClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.activity.uiHelper.dismiss();
        owner.activity.applyLabel(owner.activity.labelBean.getId());
    }
}
