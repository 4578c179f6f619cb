/*
 * Positive button of GrabActivity's grabDialog: it closes the dialog, shows the loading indicator,
 * then calls grabOrder(1); GrabOrderCallback dismisses that indicator on a response or an
 * uncancelled error.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class GrabConfirmListener implements CustomDialog.PositiveCallback {
    final GrabActivity activity;
    
    GrabConfirmListener(GrabActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onConfirm() {
        this.activity.grabDialog.dismiss();
        this.activity.loadingUtils.show();
        this.activity.grabOrder(1);
    }
}
