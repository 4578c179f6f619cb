/*
 * Maps taps in the recommend popup to share actions. The three share items pick entries 0, 1 and 2
 * of activity.platforms, set shareMedia, then call shareRecommend and recordShare in that order.
 * The cancel item only hides the popup, and any other id is ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.popwindow.RecommendPopWin;

class RecommendClickListener implements RecommendPopWin.RecommendPopWinListener {
    final WorkMateActivity activity;

    RecommendClickListener(WorkMateActivity workMateActivity) {
        activity = workMateActivity;
    }

    @Override
    public void onRecommendItemClick(int id, int position) {

        switch (id){
            case R.id.recommend_weixin:
                // platforms must hold at least three entries in this order, or get throws
                // IndexOutOfBoundsException. The recordShare codes do not match the indexes: entry
                // 0 records 2, entry 1 records 1, and entry 2 records 3.
                activity.shareMedia = activity.platforms.get(0).mPlatform;
                activity.shareRecommend();
                activity.recordShare(2,1);
                break;
            case R.id.recommend_friends:
                activity.shareMedia = activity.platforms.get(1).mPlatform;
                activity.shareRecommend();
                activity.recordShare(1,1);
                break;
            case R.id.recommend_qq:
                activity.shareMedia = activity.platforms.get(2).mPlatform;
                activity.shareRecommend();
                activity.recordShare(3,1);
                break;
            case R.id.recommend_cancel:
                // Only cancel hides the popup here. After a share it is hidden by
                // WorkMateShareCallback on success or error.
                activity.recommendPopWin.hide();
                break;
        }

    }
}
