/* "取消" in CardDetailCallback3's dispatch dialog: closes it. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * The cancel button only closes the dialog, through the activity that CardDetailCallback3 holds.
 * Nothing else is sent or saved.
 */
class DispatchNegativeListener implements CustomDialog.NegativeCallback {
    final CardDetailCallback3 callback;

    DispatchNegativeListener(CardDetailCallback3 callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        callback.activity.customDialog.dismiss();
    }
}
