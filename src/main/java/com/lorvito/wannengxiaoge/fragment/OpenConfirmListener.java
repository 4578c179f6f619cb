/*
 * On the feature-not-open prompt's positive button, closes the fragment's shared confirmDialog and
 * starts GiftGoodsActivity from the fragment's activity. No result is requested back from that
 * activity.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class OpenConfirmListener implements CustomDialog.PositiveCallback {
    final OrderItemChildClickListener outer;

    OpenConfirmListener(OrderItemChildClickListener orderItemChildClickListener) {
        this.outer = orderItemChildClickListener;
    }

    @Override
    public void onConfirm() {
        this.outer.fragment.confirmDialog.dismiss();
        this.outer.fragment.startActivity(new Intent(this.outer.fragment.getActivity(), GiftGoodsActivity.class));
    }
}
