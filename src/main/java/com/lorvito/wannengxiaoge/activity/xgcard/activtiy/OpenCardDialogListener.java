/*
 * Confirm handler for CardCheckCallback's "13" dialog: it dismisses the shared dialog and opens
 * GiftGoodsActivity. Unlike the fallback dialog, it leaves EditCardActivity open beneath.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class OpenCardDialogListener implements CustomDialog.PositiveCallback {

    final CardCheckCallback parent;


    OpenCardDialogListener(CardCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        parent.activity.sharedHelper.dismiss();
        Intent intent=new Intent();
        intent.setClass(parent.activity,GiftGoodsActivity.class);
        parent.activity.startActivity(intent);
    }
}
