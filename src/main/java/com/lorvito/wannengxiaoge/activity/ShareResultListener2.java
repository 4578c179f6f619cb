/*
 * Receives the outcome of a share on the recommend screen. Success and error close the share popup
 * if it exists, and error also shows the throwable's message. Cancel shows a toast and leaves the
 * popup open, and start does nothing.
 */
package com.lorvito.wannengxiaoge.activity;

import com.hjq.toast.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener2 implements UMShareListener {
    final RecommendActivity activity;

    ShareResultListener2(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // popWin may not have been created yet, so it is dismissed only when present.
        if (activity.popWin != null) {
            activity.popWin.dismiss();
        }

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Concatenation keeps a null message from reaching the toast as a null reference.
        ToastUtils.show("" + throwable.getMessage());
        if (activity.popWin != null) {
            activity.popWin.dismiss();
        }

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtils.show("");
    }
}
