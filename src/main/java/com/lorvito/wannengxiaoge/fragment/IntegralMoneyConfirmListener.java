/*
 * Positive-button callback for the fragment's tip dialog that only closes the dialog; the
 * fragment's tipDialog must already be set when the button fires.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class IntegralMoneyConfirmListener implements CustomDialog.PositiveCallback {
    final IntegralMoneyFragment fragment;

    IntegralMoneyConfirmListener(IntegralMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment. tipDialog.dismiss();
    }
}
