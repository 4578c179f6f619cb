/*
 * Negative-button callback for the activity's notification dialog, closing that dialog when the
 * user cancels.
 */
package com.lorvito.wannengxiaoge;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class MainActivityCallback implements CustomDialog.NegativeCallback {
    final MainActivity activity;

    MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.notificationDialog.dismiss();
    }

}
