/*
 * Positive-button callback for the card tip dialog built by MineCardCallback; it reaches the
 * fragment through that callback, closes the dialog, then opens the gift goods screen.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class MineCardDialogCancelListener implements CustomDialog.PositiveCallback {
    final MineCardCallback callback;

    MineCardDialogCancelListener(MineCardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        callback.fragment. tipDialog.dismiss();
        callback.fragment.startActivity(new Intent(callback.fragment.getActivity(), GiftGoodsActivity.class));
    }
}
