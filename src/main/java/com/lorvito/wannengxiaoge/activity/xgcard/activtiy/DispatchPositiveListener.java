/* "进行派单" in CardDetailCallback3's dispatch dialog: hands the order to the platform (turnOrderToPlatforms). */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class DispatchPositiveListener implements CustomDialog.PositiveCallback {
    final CardDetailCallback3 callback;

    DispatchPositiveListener(CardDetailCallback3 callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        // Dismisses the dialog before saveOrder() runs, so it is closed whatever saveOrder() goes
        // on to show.
        callback.activity.customDialog.dismiss();
        callback.activity.saveOrder();
    }
}
