/*
 * Turns a tap in the share pop-up into a platform taken from NewsWebActivity.snsPlatforms, stores
 * it in sharePlatform and calls shareWeb. The cancel item only dismisses the pop-up.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.popwindow.NewsSharePopWin;

//判断分享平台
class NewsShareListener implements NewsSharePopWin.NewsSharePopWinListener {
    final NewsWebActivity activity;

    NewsShareListener(NewsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareItemClick(int selectedID) {
        // Items map by list index: share_weixin 0, share_qq 1, share_friends 2, share_zone 3.
        // snsPlatforms needs at least four entries in that order, or get throws. Unknown ids do
        // nothing.
        switch (selectedID) {
            case R.id.share_weixin:
                // sharePlatform is set before shareWeb runs, so shareWeb sees the new choice.
                activity.sharePlatform = activity.snsPlatforms.get(0).mPlatform;
                activity.shareWeb();
                break;
            case R.id.share_friends:
                activity.sharePlatform = activity.snsPlatforms.get(2).mPlatform;
                activity.shareWeb();
                break;
            case R.id.share_cancel:
                activity.sharePopWin.dismiss();
                break;
            case R.id.share_qq:
                activity.sharePlatform = activity.snsPlatforms.get(1).mPlatform;
                activity.shareWeb();
                break;
            case R.id.share_zone:
                activity.sharePlatform = activity.snsPlatforms.get(3).mPlatform;
                activity.shareWeb();
                break;
        }
    }
}
