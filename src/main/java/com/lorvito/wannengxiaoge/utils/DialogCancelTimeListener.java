/*
 * Click listener for the time dialog's cancel button; it runs the held CustomDialog's current
 * negative callback.
 */
package com.lorvito.wannengxiaoge.utils;

import android.view.View;

// “取消”按钮点击事件监听器
class DialogCancelTimeListener implements View.OnClickListener {
    final CustomDialog dialog;

    DialogCancelTimeListener(CustomDialog customDialog) {
        this.dialog = customDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.negativeCallback.onCancel();
    }
}
