/*
 * Negative-button callback for the fragment's tip dialog; it closes the dialog and starts no other
 * action, relying on tipDialog being non-null.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class IntegralMoneyDismissListener implements CustomDialog.NegativeCallback {
    final IntegralMoneyFragment fragment;

    IntegralMoneyDismissListener(IntegralMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment. tipDialog.dismiss();
    }
}
