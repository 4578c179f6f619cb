/*
 * Umeng share-result listener that reports a share from ShareWxFriendActivity as a toast: start is
 * ignored, success and cancel show fixed text, and failures show the throwable's message.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareWxFriendShareListener implements UMShareListener {
    final ShareWxFriendActivity activity;

    ShareWxFriendShareListener(ShareWxFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
        activity.showToast("");
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable t) {
        activity.showToast("" + t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
        activity.showToast("");
    }
}
