/*
 * "是" (yes) button of the dialog that GrabOrderCallback shows for code "20": it dismisses
 * grabDialog and opens StudyVideoActivity with the int "exam" set to 1 in its bundle.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.lorvito.wannengxiaoge.activity.video.StudyVideoActivity;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class StudyVideoConfirmListener implements CustomDialog.PositiveCallback {
    final GrabOrderCallback callback;
    
    StudyVideoConfirmListener(GrabOrderCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void onConfirm() {
        this.callback.activity.grabDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("exam", 1);
        this.callback.activity.openActivity(StudyVideoActivity.class, bundle);
    }
}
