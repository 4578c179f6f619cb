/*
 * "确定" button of the order-ban dialog that GrabOrderCallback builds for code "190"; it only
 * dismisses the dialog held in the activity's grabDialog field.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class ComplaintConfirmListener implements CustomDialog.PositiveCallback {
    final GrabOrderCallback callback;
    
    ComplaintConfirmListener(GrabOrderCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void onConfirm() {
        this.callback.activity.grabDialog.dismiss();
    }
}
