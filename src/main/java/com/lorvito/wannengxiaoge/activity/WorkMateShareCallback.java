/*
 * Umeng share listener for the work-mate screen. Success and error both hide the recommend popup,
 * and the null check covers a popup that was never created. An error also toasts the throwable's
 * message. A cancelled share only shows a toast and leaves the popup open.
 */
package com.lorvito.wannengxiaoge.activity;

import com.hjq.toast.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class WorkMateShareCallback implements UMShareListener {
    final WorkMateActivity activity;

    WorkMateShareCallback(WorkMateActivity workMateActivity) {
        activity = workMateActivity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        if (activity.recommendPopWin != null) {
            activity.recommendPopWin.hide();
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtils.show("" + throwable.getMessage());
        if (activity.recommendPopWin != null) {
            activity.recommendPopWin.hide();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtils.show("");
    }
}
