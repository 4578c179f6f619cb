/*
 * Acts on a choice made in the recommend share popup. Each of the three share targets selects a
 * platform from activity.platforms by fixed index. It then shares either the QR code bitmap or the
 * web link and records the share. The save option writes the QR bitmap to storage, and the cancel
 * option closes the popup.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.popwindow.RecommendPopWin;
import com.lorvito.wannengxiaoge.utils.BitmapUtils;

class RecommendShareSelectListener implements RecommendPopWin.RecommendPopWinListener {
    final RecommendActivity activity;

    RecommendShareSelectListener(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecommendItemClick(int id, int shareType) {
        // The QR image view must hold a BitmapDrawable; any other drawable fails the cast before
        // any option is handled.
        Bitmap bitmap = ((BitmapDrawable) activity.qrCodeImg.getDrawable()).getBitmap();
        switch (id) {
            case R.id.recommend_weixin:
                // The platforms list must hold at least three entries, since indices 0, 1 and 2
                // are read.
                activity.shareMedia = activity.platforms.get(0).mPlatform;
                // A shareType of 1 shares the image and records it with a second argument of 2;
                // any other value shares the link and records 1. For example, recommend_friends
                // with type 1 calls recordShare(1, 2).
                if (shareType == 1) {
                    activity.shareImage(bitmap);
                    activity.recordShare(2, 2);
                } else {
                    activity.shareWeb();
                    activity.recordShare(2, 1);
                }
                break;
            case R.id.recommend_friends:
                activity.shareMedia = activity.platforms.get(1).mPlatform;
                if (shareType == 1) {
                    activity.shareImage(bitmap);
                    activity.recordShare(1, 2);
                } else {
                    activity.shareWeb();
                    activity.recordShare(1, 1);
                }
                break;
            case R.id.recommend_qq:
                activity.shareMedia = activity.platforms.get(2).mPlatform;
                if (shareType == 1) {
                    activity.shareImage(bitmap);
                    activity.recordShare(3, 2);
                } else {
                    activity.shareWeb();
                    activity.recordShare(3, 1);
                }
                break;
            case R.id.recommend_save:
                // Saving is skipped when the view has no bitmap. The popup closes only when
                // saveQrCode reports success; otherwise it stays open after the toast.
                if (bitmap != null) {
                    if (BitmapUtils.saveQrCode(activity, bitmap)) {
                        activity.showToast("");
                        activity.popWin.dismiss();
                    } else {
                        activity.showToast("");
                    }
                }
                break;
            case R.id.recommend_cancel:
                activity.popWin.dismiss();
                break;
        }
    }
}
