package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * "去开通" on GradeActivity's card notice: closes it and opens the goods that open the card.
 */
class DialogConfirmListener implements CustomDialog.PositiveCallback {
    final GradeActivity activity;

    DialogConfirmListener(GradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The notice is closed first, so it is not still showing when the user comes back from
        // GiftGoodsActivity.
        activity.confirmDialog.dismiss();
        activity.startActivity(new Intent(activity, GiftGoodsActivity.class));
    }
}
