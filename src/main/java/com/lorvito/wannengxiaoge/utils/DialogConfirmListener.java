/*
 * Click listener for the feedback dialog's confirm button; it runs the held CustomDialog's current
 * positive callback.
 */
package com.lorvito.wannengxiaoge.utils;

import android.view.View;

// “确定”按钮点击事件监听器
class DialogConfirmListener implements View.OnClickListener {
    final CustomDialog dialog;

    DialogConfirmListener(CustomDialog customDialog) {
        this.dialog = customDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.positiveCallback.onConfirm();
    }
}
