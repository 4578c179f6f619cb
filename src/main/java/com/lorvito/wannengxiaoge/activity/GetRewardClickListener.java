/*
 * Click listener that makes the reward screen request its reward information again whenever the
 * view is tapped.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class GetRewardClickListener implements View.OnClickListener {
    final GetRewardActivity activity;
    GetRewardClickListener(GetRewardActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.requestRewardInfo();
    }
}
