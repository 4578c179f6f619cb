/*
 * Pull-to-refresh resets currentPage to 1 before loadData, so RewardDetailsCallback replaces the
 * list with setNewData or shows the empty view instead of appending.
 */
package com.lorvito.wannengxiaoge.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RewardRefreshListener implements OnRefreshListener {
    /**
     * Parent activity reference
     */
    final RewardDetailsActivity activity;

    /**
     * @param activity Parent activity reference
     */
    RewardRefreshListener(RewardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.currentPage = 1;
        activity.loadData();
    }
}
