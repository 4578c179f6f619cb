/*
 * "暂不学习" (not now) button of the dialog that GrabOrderCallback shows for code "20"; it only
 * dismisses grabDialog.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class StudyVideoCancelListener implements CustomDialog.NegativeCallback {
    final GrabOrderCallback callback;

    StudyVideoCancelListener(GrabOrderCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void onCancel() {
        this.callback.activity.grabDialog.dismiss();
    }
}
