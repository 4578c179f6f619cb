/*
 * Click listener for the prompt dialog's single button; it runs the held CustomDialog's current
 * positive callback.
 */
package com.lorvito.wannengxiaoge.utils;

import android.view.View;

// “确定”按钮点击事件监听器
class DialogPromptListener implements View.OnClickListener {
    final CustomDialog dialog;

    DialogPromptListener(CustomDialog customDialog) {
        this.dialog = customDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.positiveCallback.onConfirm();
    }
}
