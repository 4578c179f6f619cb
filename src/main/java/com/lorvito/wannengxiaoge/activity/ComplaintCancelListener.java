/*
 * "去申诉" (appeal) button of the order-ban dialog that GrabOrderCallback builds for code "190": it
 * closes that dialog and opens ProblemFeedbackActivity so the user can file an appeal.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class ComplaintCancelListener implements CustomDialog.NegativeCallback {
    final GrabOrderCallback callback;

    ComplaintCancelListener(GrabOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        this.callback.activity.grabDialog.dismiss();
        this.callback.activity.openActivity(ProblemFeedbackActivity.class);
    }
}
