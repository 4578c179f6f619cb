/*
 * Confirm callback that closes CompleteFragment's tipDialog before starting GiftGoodsActivity, so
 * the dialog is gone by the time the fragment leaves the screen.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class CompleteGiftDialogListener implements CustomDialog.PositiveCallback {

    private final CompleteFragment fragment;

    CompleteGiftDialogListener(CompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.tipDialog.dismiss();
        fragment.startActivity(new Intent(fragment.getActivity(), GiftGoodsActivity.class));
    }
}
