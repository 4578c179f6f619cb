/*
 * Confirm handler for CardCheckCallback's fallback dialog: it dismisses the activity's shared
 * dialog, then finishes EditCardActivity.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class CardCheckDismissListener implements CustomDialog.PositiveCallback {

    final CardCheckCallback parent;


    CardCheckDismissListener(CardCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        parent.activity.sharedHelper.dismiss();
        parent.activity.finish();
    }
}
