/*
 * On confirm, dismisses the dialog in the fragment's confirmDialog field, then opens
 * GiftGoodsActivity from the fragment. PromoterDialogCallback stores its dialogs in the same
 * field.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class WorkTableTipConfirmListener implements CustomDialog.PositiveCallback {
    final WorkTableFragment fragment;

    WorkTableTipConfirmListener(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        this.fragment.confirmDialog.dismiss();
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), GiftGoodsActivity.class));
    }
}
