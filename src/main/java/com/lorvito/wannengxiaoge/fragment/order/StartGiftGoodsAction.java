/*
 * Confirm action of the dialog ExpandItemChildClickListener shows when cardStatus is 4; it closes
 * the fragment's confirmDialog and then opens GiftGoodsActivity from the fragment.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class StartGiftGoodsAction implements CustomDialog.PositiveCallback {
    final ExpandItemChildClickListener outer;

    StartGiftGoodsAction(ExpandItemChildClickListener eic){
        outer=eic;
    }
    @Override public void onConfirm() {
        outer.fragment.confirmDialog.dismiss();
        outer.fragment.startActivity(new Intent(outer.fragment.getActivity(), GiftGoodsActivity.class));
    }
}
