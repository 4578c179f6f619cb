/*
 * Click listener for the time dialog's confirm button; it runs the held CustomDialog's current
 * positive callback, read at click time.
 */
package com.lorvito.wannengxiaoge.utils;

import android.view.View;

// “确定”按钮点击事件监听器
class DialogConfirmTimeListener implements View.OnClickListener {
    final CustomDialog dialog;

    DialogConfirmTimeListener(CustomDialog customDialog) {
        this.dialog = customDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.positiveCallback.onConfirm();
    }
}
