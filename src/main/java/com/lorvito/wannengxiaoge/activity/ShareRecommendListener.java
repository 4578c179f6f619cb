/*
 * Routes taps in ShareGiftActivity's recommend pop-up. Each share target picks a platform from the
 * activity's platforms list into shareMedia, shares either the QR-code bitmap or a web page
 * depending on type, and reports the share with uploadSharedRecord. Save writes the QR code
 * through BitmapUtils, and cancel hides the window.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.popwindow.RecommendPopWin;
import com.lorvito.wannengxiaoge.utils.BitmapUtils;

class ShareRecommendListener implements RecommendPopWin.RecommendPopWinListener {
    final ShareGiftActivity activity;
    
    ShareRecommendListener(ShareGiftActivity shareGiftActivity) {
        this.activity = shareGiftActivity;
    }
    
    @Override
    public void onRecommendItemClick(int id, int type) {
        // The bitmap is read before the switch for every id, so qrCodeImg must hold a
        // BitmapDrawable even for cancel.
        Bitmap bitmap = ((BitmapDrawable) this.activity.qrCodeImg.getDrawable()).getBitmap();
        switch (id) {
            case R.id.recommend_cancel:
                this.activity.popWin.hide();
                return;
            case R.id.recommend_friends:
                // Platforms are taken by position: 0 for weixin, 1 for friends and 2 for qq, so
                // the list needs at least three entries.
                this.activity.shareMedia = this.activity.platforms.get(1).mPlatform;
                if (type == 1) {
                    this.activity.shareImage(bitmap);
                    // The first argument is 1 for friends, 2 for weixin and 3 for qq; the second
                    // is 2 for an image share and 1 for a web share.
                    this.activity.uploadSharedRecord(1, 2);
                    return;
                }
                this.activity.shareWeb();
                this.activity.uploadSharedRecord(1, 1);
                return;
            case R.id.recommend_qq:
                this.activity.shareMedia = this.activity.platforms.get(2).mPlatform;
                if (type == 1) {
                    this.activity.shareImage(bitmap);
                    this.activity.uploadSharedRecord(3, 2);
                    return;
                }
                this.activity.shareWeb();
                this.activity.uploadSharedRecord(3, 1);
                return;
            case R.id.recommend_save:
                // With no bitmap the save tap does nothing; a failed save shows a toast but keeps
                // the window open.
                if (bitmap != null) {
                    if (BitmapUtils.saveQrCode(this.activity, bitmap)) {
                        this.activity.showToast("");
                        this.activity.popWin.hide();
                        return;
                    }
                    this.activity.showToast("");
                    return;
                }
                return;
            case R.id.recommend_weixin:
                this.activity.shareMedia = this.activity.platforms.get(0).mPlatform;
                if (type == 1) {
                    this.activity.shareImage(bitmap);
                    this.activity.uploadSharedRecord(2, 2);
                    return;
                }
                this.activity.shareWeb();
                this.activity.uploadSharedRecord(2, 1);
                return;
            default:
                return;
        }
    }
}
