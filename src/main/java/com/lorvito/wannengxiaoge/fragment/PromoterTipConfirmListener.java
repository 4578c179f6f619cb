/*
 * On confirming the promoter tip dialog, dismisses the fragment's confirm dialog and then starts
 * CardGuiNewActivity from the fragment. The fragment is reached through the PromoterDialogCallback
 * that created this listener.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class PromoterTipConfirmListener implements CustomDialog.PositiveCallback {
    final PromoterDialogCallback callback;

    PromoterTipConfirmListener(PromoterDialogCallback promoterDialogCallback) {
        this.callback = promoterDialogCallback;
    }

    @Override
    public void onConfirm() {
        this.callback.fragment.confirmDialog.dismiss();
        this.callback.fragment.startActivity(new Intent(this.callback.fragment.getActivity(), CardGuiNewActivity.class));
    }
}
