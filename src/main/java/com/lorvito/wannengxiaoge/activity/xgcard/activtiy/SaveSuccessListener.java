/*
 * Confirm handler for the save-success dialog: it dismisses the dialog, finishes the activity for
 * origin 1 or 2, and for origin 3 first sets result code 1.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

// 保存结果的对话框回调
class SaveSuccessListener implements CustomDialog.PositiveCallback {

    final SaveCardCallback parent;


    SaveSuccessListener(SaveCardCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        parent.activity.sharedHelper.dismiss();
        // Any other origin value leaves the activity open once the dialog closes.
        if (parent.activity.origin == 1 || parent.activity.origin == 2) {
            parent.activity.finish();
        } else if (parent.activity.origin == 3) {
            parent.activity.setResult(1);
            parent.activity.finish();
        }
    }
}
