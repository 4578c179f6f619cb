/*
 * Confirm-button callback for CardVipActivity's message dialog: it closes that dialog, then starts
 * GiftGoodsActivity from the card page with no extras attached.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class CardVipGiftCallback implements CustomDialog.PositiveCallback {
    final CardVipActivity activity;

    CardVipGiftCallback(CardVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.messageDialog.dismiss();
        activity.startActivity(new Intent(activity, GiftGoodsActivity.class));
    }
}
