/*
 * Only dismisses GradeActivity's confirmDialog. No page opens, unlike the 去开通 choice on the same
 * dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * "取消" on GradeActivity's card notice.
 */
class DialogCancelListener2 implements CustomDialog.NegativeCallback {
    final GradeActivity activity;

    DialogCancelListener2(GradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.confirmDialog.dismiss();
    }
}
