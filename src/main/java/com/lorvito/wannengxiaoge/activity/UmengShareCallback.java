/*
 * Reports the outcome of a share started from the web activity. Success toasts and closes the
 * popup, an error toasts the error message, and cancel only toasts. Start does nothing.
 */
package com.lorvito.wannengxiaoge.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class UmengShareCallback implements UMShareListener {

    final WebShowActivity activity;

    UmengShareCallback(WebShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        activity.showToast("");
        activity.dismissPopup();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable error) {
        activity.showToast("" + error.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        activity.showToast("");
    }
}
