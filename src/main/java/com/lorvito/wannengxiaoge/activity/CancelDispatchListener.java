/*
 * Negative-button callback for the dispatch prompt that CardDetailCallback builds; it only closes
 * that dialog through the activity's helper field.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * 点击提示窗取消按钮的监听器(取消派单)
 */
class CancelDispatchListener implements CustomDialog.NegativeCallback {
    final CardDetailCallback callback;

    CancelDispatchListener(CardDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        // helper is read when the button is pressed, so this dismisses whichever dialog the
        // activity holds at that moment.
        callback.activity.helper.dismiss();
    }
}
