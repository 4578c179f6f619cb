/*
 * Positive-button callback for CompleteFragment's tip dialog: it dismisses the dialog first and
 * then opens GiftGoodsActivity from the fragment's host activity.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class CompleteGiftConfirmListener implements CustomDialog.PositiveCallback {

    private final CompleteFragment fragment;

    CompleteGiftConfirmListener(CompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.tipDialog.dismiss();
        fragment.startActivity(new Intent(fragment.getActivity(), GiftGoodsActivity.class));
    }
}
