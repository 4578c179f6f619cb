/*
 * Negative button of GrabActivity's grabDialog; it only dismisses the dialog, so no grab request
 * is sent.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class GrabCancelListener implements CustomDialog.NegativeCallback {
    final GrabActivity activity;
    
    GrabCancelListener(GrabActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCancel() {
        this.activity.grabDialog.dismiss();
    }
}
