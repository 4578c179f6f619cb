/*
 * Confirm-button handler for the fragment's confirmDialog. It closes the dialog first, then starts
 * GiftGoodsActivity using the fragment's host activity as context.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class HomeGiftDialogConfirmListener implements CustomDialog.PositiveCallback {

    final HomeFragment fragment;

    HomeGiftDialogConfirmListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onConfirm() {
        fragment.confirmDialog.dismiss();
        Intent intent = new Intent(fragment.getActivity(), GiftGoodsActivity.class);
        fragment.startActivity(intent);
    }
}
