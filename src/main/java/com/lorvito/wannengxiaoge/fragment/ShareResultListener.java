/*
 * Receives UMeng share results for HomeFragment and reports each outcome as a toast. Only success
 * also closes the share pop-up through dismissSharePopup. Errors and cancels leave the pop-up
 * open.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
    final HomeFragment fragment;

    ShareResultListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        CommonUtils.showToast(this.fragment.getActivity(), "分享成功");
        this.fragment.dismissSharePopup();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // A null message from the throwable is appended as the text "null".
        CommonUtils.showToast(this.fragment.getActivity(), "分享失败" + t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        CommonUtils.showToast(this.fragment.getActivity(), "分享取消");
    }
}
