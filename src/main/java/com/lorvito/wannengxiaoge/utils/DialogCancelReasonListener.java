/*
 * Click listener for the reason dialog's cancel button; it runs the held CustomDialog's current
 * negative callback.
 */
package com.lorvito.wannengxiaoge.utils;

import android.view.View;

// “取消”按钮点击事件监听器
class DialogCancelReasonListener implements View.OnClickListener {
    final CustomDialog dialog;

    DialogCancelReasonListener(CustomDialog customDialog) {
        this.dialog = customDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.negativeCallback.onCancel();
    }
}
