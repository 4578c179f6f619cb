/*
 * Maps taps in the anniversary share popup to actions on the web activity. The two share items
 * each pick a platform from the activity's share board list and start the web share. Cancel just
 * closes the popup.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.popwindow.AnniversaryPopWin;

class SharePopListener implements AnniversaryPopWin.OnShareItemListener {

    final WebShowActivity activity;

    SharePopListener(WebShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareItemClick(int id) {
        switch (id) {
            case R.id.share_weixin://微信
                // The weixin item uses entry 0 and the friends item uses entry 1. A list with
                // fewer entries makes get throw IndexOutOfBoundsException.
                activity.shareMedia = activity.shareBoardPlatforms.get(0).mPlatform;
                activity.shareWeb();
                break;
            case R.id.share_friends://微信朋友圈
                activity.shareMedia = activity.shareBoardPlatforms.get(1).mPlatform;
                activity.shareWeb();
                break;
            case R.id.share_cancel://取消
                activity.anniversaryPopWin.dismiss();
                break;
            default:
                break;
        }
    }
}
