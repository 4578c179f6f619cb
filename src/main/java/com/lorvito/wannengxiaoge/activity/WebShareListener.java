/*
 * Reacts to the outcome of a share from NewsWebActivity. Success shows a toast and closes the
 * share pop-up. Failure toasts the error message, and cancel shows a toast. Start is ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

//分享监听器
class WebShareListener implements UMShareListener {
    final NewsWebActivity activity;

    WebShareListener(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        activity.showToast("");
        activity.dismissSharePop();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The "" prefix turns a null message into the text "null" instead of passing null to
        // showToast.
        activity.showToast("" + t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        activity.showToast("");
    }
}
