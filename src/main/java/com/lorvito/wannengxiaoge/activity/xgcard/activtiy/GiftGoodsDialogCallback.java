/*
 * Confirm handler for a dialog owned by the activity that a CardGuiNewResultCallback holds. It
 * reaches both the dialog and the activity through that holder.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * Dismisses the activity's dialog, then opens the gift goods page.
 */
class GiftGoodsDialogCallback implements CustomDialog.PositiveCallback {
    final CardGuiNewResultCallback holder;

    GiftGoodsDialogCallback(CardGuiNewResultCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        holder.activity.dialog.dismiss();
        //进入礼品页
        Intent intent = new Intent();
        // The intent is explicit and carries no extras, so the gift page receives no data from
        // here.
        intent.setClass(holder.activity, GiftGoodsActivity.class);
        holder.activity.startActivity(intent);
    }
}
