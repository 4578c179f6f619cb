/*
 * Negative button of GiftGoodsDetailActivity's dialog; it dismisses the dialog held in the
 * activity's dialog field and starts nothing else.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class DialogCancelListener implements CustomDialog.NegativeCallback {
    final GiftGoodsDetailActivity activity;
    
    DialogCancelListener(GiftGoodsDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCancel() {
        this.activity.dialog.dismiss();
    }
}
