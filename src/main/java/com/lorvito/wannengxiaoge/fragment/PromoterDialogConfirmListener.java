/*
 * Confirm handler for the promoter dialog. It dismisses the fragment's confirmDialog, reached
 * through the PromoterCallback2 that created this listener, then starts CardGuiNewActivity from
 * the fragment.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class PromoterDialogConfirmListener implements CustomDialog.PositiveCallback {
    
    final PromoterCallback2 promoter;

    PromoterDialogConfirmListener(PromoterCallback2 promoterCallback2) {
        promoter = promoterCallback2;
    }

    @Override
    public void onConfirm() {
        promoter.fragment.confirmDialog.dismiss();
        promoter.fragment.startActivity(new Intent(promoter.fragment.getActivity(), CardGuiNewActivity.class));
    }
}
