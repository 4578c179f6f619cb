/*
 * Click listener that forwards a cancel-button click to the negative callback of the CustomDialog
 * it holds.
 */
package com.lorvito.wannengxiaoge.utils;

import android.view.View;

// “取消”按钮点击事件监听器
class DialogCancelListener implements View.OnClickListener {
    final CustomDialog dialog;

    DialogCancelListener(CustomDialog customDialog) {
        this.dialog = customDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.negativeCallback.onCancel();
    }
}
