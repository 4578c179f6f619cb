/*
 * Confirm handler for the dialog SaveCardCallback shows on result "11": it dismisses
 * activity.sharedHelper, then finishes EditCardActivity.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

// 名片生成中的对话框回调
class CardCreatingListener implements CustomDialog.PositiveCallback {

    final SaveCardCallback parent;

    CardCreatingListener(SaveCardCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        parent.activity.sharedHelper.dismiss();
        parent.activity.finish();
    }
}
