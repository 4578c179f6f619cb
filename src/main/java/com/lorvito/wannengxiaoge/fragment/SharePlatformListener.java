/*
 * Maps taps in the news share pop-up to a sharing platform. Each platform button stores the
 * matching sharePlatforms entry in shareMedia and then calls shareWeb, while cancel only hides the
 * pop-up.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.popwindow.NewsSharePopWin;

class SharePlatformListener implements NewsSharePopWin.NewsSharePopWinListener {
    final HomeFragment fragment;

    SharePlatformListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShareItemClick(int id) {
        switch (id) {
            case R.id.share_cancel:
                this.fragment.sharePopWin.hide();
                return;
            case R.id.share_friends:
                // Indexes are fixed: 0 for share_weixin, 1 for share_qq, 2 for share_friends, 3
                // for share_zone. sharePlatforms therefore needs at least four entries in that
                // order, and shareMedia is set before each shareWeb call.
                this.fragment.shareMedia = this.fragment.sharePlatforms.get(2).mPlatform;
                this.fragment.shareWeb();
                return;
            case R.id.share_qq:
                this.fragment.shareMedia = this.fragment.sharePlatforms.get(1).mPlatform;
                this.fragment.shareWeb();
                return;
            case R.id.share_weixin:
                this.fragment.shareMedia = this.fragment.sharePlatforms.get(0).mPlatform;
                this.fragment.shareWeb();
                return;
            case R.id.share_zone:
                this.fragment.shareMedia = this.fragment.sharePlatforms.get(3).mPlatform;
                this.fragment.shareWeb();
                return;
            default:
                return;
        }
    }
}
