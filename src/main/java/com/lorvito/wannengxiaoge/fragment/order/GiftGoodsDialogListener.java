/*
 * Positive-button action for the fragment's confirm dialog: it dismisses that dialog, then starts
 * GiftGoodsActivity from the fragment's activity.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * Closes the confirm dialog and opens the gift goods screen.
 */
class GiftGoodsDialogListener implements CustomDialog.PositiveCallback {
    final ExpandFragment fragment;
    GiftGoodsDialogListener(ExpandFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onConfirm() {
        // The dialog is read from the fragment when the button fires, so the field must still hold
        // it then.
        fragment.confirmDialog.dismiss();
        fragment.startActivity(new Intent(fragment.getActivity(), GiftGoodsActivity.class));
    }
}
