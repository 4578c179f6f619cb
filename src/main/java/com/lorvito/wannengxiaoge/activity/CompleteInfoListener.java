/*
 * Handles the dialog that ResignSubmitCallback shows for result 13: onAffirm only closes the
 * resign activity, while onCancel opens BindBankActivity and then closes the resign activity.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.dialog.ResignDialog;

class CompleteInfoListener implements ResignDialog.ResignListener {
    /**
     * Parent anonymous class reference
     */
    final ResignSubmitCallback parent;

    /**
     * @param parent Parent anonymous class reference
     */
    CompleteInfoListener(ResignSubmitCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAffirm() {
        parent.activity.finish();
    }

    @Override
    public void onCancel() {
        parent.activity.openActivity(BindBankActivity.class);
        parent.activity.finish();
    }
}
