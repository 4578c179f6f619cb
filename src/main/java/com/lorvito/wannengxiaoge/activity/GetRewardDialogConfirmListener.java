/*
 * Confirm callback for the success dialog raised by the reward submission reply: closes that
 * dialog, then finishes the reward screen it belongs to.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class GetRewardDialogConfirmListener implements CustomDialog.PositiveCallback {
    final GetRewardSubmitCallback owner;

    GetRewardDialogConfirmListener(GetRewardSubmitCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.activity.dialogUtils.dismiss();
        owner.activity.finish();
    }
}
