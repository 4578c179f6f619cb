/*
 * Positive button of GiftGoodsDetailActivity's dialog: it dismisses that dialog first and then
 * opens GiftGoodsActivity, leaving the detail screen open beneath it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class DialogConfirmGiftListener implements CustomDialog.PositiveCallback {
    final GiftGoodsDetailActivity activity;
    
    DialogConfirmGiftListener(GiftGoodsDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onConfirm() {
        this.activity.dialog.dismiss();
        this.activity.startActivity(new Intent(this.activity, GiftGoodsActivity.class));
    }
}
