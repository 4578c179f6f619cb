/*
 * Positive-button callback that closes the tip dialog and then starts the fragment's withdraw
 * request, so the request runs only after the user confirms.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class IntegralMoneyRefreshListener implements CustomDialog.PositiveCallback {
    final IntegralMoneyFragment fragment;

    IntegralMoneyRefreshListener(IntegralMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.tipDialog.dismiss();
        fragment. requestWithdraw();
    }
}
