/*
 * Click handler that restarts reward details at page 1 and calls loadData, so a successful reply
 * replaces the list rather than adding to it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class RewardReloadClickListener implements View.OnClickListener {
    /**
     * Parent activity reference
     */
    final RewardDetailsActivity activity;

    /**
     * @param activity Parent activity reference
     */
    RewardReloadClickListener(RewardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //重新加载点击回调
        activity.currentPage = 1;
        activity.loadData();
    }
}
