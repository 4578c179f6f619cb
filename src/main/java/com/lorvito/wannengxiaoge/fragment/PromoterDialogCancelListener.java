/*
 * Cancel handler for the promoter dialog. It reaches the fragment through the PromoterCallback2
 * that created it and only dismisses confirmDialog.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class PromoterDialogCancelListener implements CustomDialog.NegativeCallback {
    
    final PromoterCallback2 promoter;

    PromoterDialogCancelListener(PromoterCallback2 promoterCallback2) {
        promoter = promoterCallback2;
    }

    @Override
    public void onCancel() {
        promoter.fragment.confirmDialog.dismiss();
    }
}
