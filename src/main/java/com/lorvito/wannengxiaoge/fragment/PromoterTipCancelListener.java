/*
 * Dismisses the fragment's confirm dialog when its cancel button is pressed, reaching the fragment
 * through the PromoterDialogCallback that created this listener.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class PromoterTipCancelListener implements CustomDialog.NegativeCallback {
    final PromoterDialogCallback callback;

    PromoterTipCancelListener(PromoterDialogCallback promoterDialogCallback) {
        this.callback = promoterDialogCallback;
    }

    @Override
    public void onCancel() {
        this.callback.fragment.confirmDialog.dismiss();
    }
}
