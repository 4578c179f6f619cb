/*
 * Requests the next page when the user pulls to load more: currentPage is increased before
 * loadData is called, and RewardDetailsCallback steps it back by one if that request fails.
 */
package com.lorvito.wannengxiaoge.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class RewardLoadMoreListener implements OnLoadMoreListener {
    /**
     * Parent activity reference
     */
    final RewardDetailsActivity activity;

    /**
     * @param activity Parent activity reference
     */
    RewardLoadMoreListener(RewardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        activity.currentPage++;
        activity.loadData();
    }
}
