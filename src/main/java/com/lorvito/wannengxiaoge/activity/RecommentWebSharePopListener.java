/*
 * Maps a tap in NewsSharePopWin to a platform from activity.platforms and stores it in shareMedia
 * before any share starts. Friends, qq and zone share at once through share2. The cancel item
 * hides the popup, and unknown ids fall through.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.popwindow.NewsSharePopWin;
import com.umeng.socialize.UMShareAPI;

class RecommentWebSharePopListener implements NewsSharePopWin.NewsSharePopWinListener {
  final RecommentWebActivity activity;

  RecommentWebSharePopListener(RecommentWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onShareItemClick(int type) {
    switch (type) {
      case R.id.share_friends:
        // The indexes used are weixin 0, qq 1, friends 2 and zone 3, so platforms needs at least
        // four entries.
        this.activity.shareMedia = this.activity.platforms.get(2).mPlatform;
        this.activity.share2();
        return;
      case R.id.share_qq:
        this.activity.shareMedia = this.activity.platforms.get(1).mPlatform;
        this.activity.share2();
        return;
      case R.id.share_weixin:
        this.activity.shareMedia = this.activity.platforms.get(0).mPlatform;
        // WeChat first goes through OAuth with the activity's authListener and shares nothing
        // directly here. If that listener is RecommentWebAuthListener, its onComplete calls share2
        // after authorization.
        UMShareAPI.get(this.activity).doOauthVerify(this.activity, this.activity.platforms.get(0).mPlatform, this.activity.authListener);
        return;
      case R.id.share_zone:
        this.activity.shareMedia = this.activity.platforms.get(3).mPlatform;
        this.activity.share2();
        return;
      case R.id.share_cancel:
        this.activity.sharePopWin.hide();
        return;
      default:
        return;
    }
  }
}
