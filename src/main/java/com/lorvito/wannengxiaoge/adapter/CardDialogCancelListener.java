/*
 * Handles the positive button of the card-permission prompt: it dismisses the adapter's current
 * dialog and opens GiftGoodsActivity from the adapter's context.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class CardDialogCancelListener implements CustomDialog.PositiveCallback {
    final CardDetailCallback parent;

    CardDialogCancelListener(CardDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        parent.adapter.customDialog.dismiss();
        parent.adapter.context.startActivity(new Intent(parent.adapter.context, GiftGoodsActivity.class));
    }
}
