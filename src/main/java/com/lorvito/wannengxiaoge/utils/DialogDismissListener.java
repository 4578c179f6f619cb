/*
 * Click listener that calls dismiss() on the DialogUtils1 instance passed to its constructor
 * whenever the clicked view is tapped.
 */
package com.lorvito.wannengxiaoge.utils;

import android.view.View;

/**
 * 点击后关闭DialogUtils1弹框的监听器
 */
final class DialogDismissListener implements View.OnClickListener {
    final DialogUtils1 dialog;

    DialogDismissListener(DialogUtils1 dialogUtils1) {
        dialog = dialogUtils1;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }

}
