/*
 * Negative-button callback for the result "13" dialog built in CardCheckCallback; it only closes
 * fragment.viewHelper through the owning callback.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class DialogDismissListener implements CustomDialog.NegativeCallback {
    final CardCheckCallback owner;

    DialogDismissListener(CardCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        owner.fragment.viewHelper.dismiss();
    }
}
