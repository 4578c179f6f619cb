/*
 * Positive-button callback for the result "13" dialog from CardCheckCallback. It closes
 * fragment.viewHelper first and then opens GiftGoodsActivity from the GetOrderFragment, so the
 * dialog is gone before the new screen starts.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class GiftGoodsConfirmListener implements CustomDialog.PositiveCallback {
    final CardCheckCallback owner;

    GiftGoodsConfirmListener(CardCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.fragment.viewHelper.dismiss();
        owner.fragment.startActivity(new Intent(owner.fragment.getActivity(), GiftGoodsActivity.class));
    }
}
