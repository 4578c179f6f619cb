/*
 * Turns a tap in RecommendPopWin into a share. Each platform item stores its entry from
 * activity.platforms in shareMedia, calls shareWeb, and then calls recordShare with its own code.
 * The cancel item hides the popup, and unknown ids are ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.popwindow.RecommendPopWin;

class RecommendWorkMateSharePopListener implements RecommendPopWin.RecommendPopWinListener {
  final RecommendWorkMateActivity activity;

  RecommendWorkMateSharePopListener(RecommendWorkMateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRecommendItemClick(int type, int level) {
    switch (type) {
      case R.id.recommend_friends:
        // The platforms index and the recordShare code differ per item: friends uses index 1 and
        // code 1, qq uses index 2 and code 3, and weixin uses index 0 and code 2. The list
        // therefore needs at least three entries.
        this.activity.shareMedia = this.activity.platforms.get(1).mPlatform;
        this.activity.shareWeb();
        this.activity.recordShare(1, 1);
        return;
      case R.id.recommend_qq:
        this.activity.shareMedia = this.activity.platforms.get(2).mPlatform;
        this.activity.shareWeb();
        this.activity.recordShare(3, 1);
        return;
      case R.id.recommend_weixin:
        this.activity.shareMedia = this.activity.platforms.get(0).mPlatform;
        this.activity.shareWeb();
        this.activity.recordShare(2, 1);
        return;
      case R.id.recommend_cancel:
        this.activity.popWin.hide();
        return;
      default:
        return;
    }
  }
}
