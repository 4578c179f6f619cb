/*
 * Load-more handler for CompleteActivity that advances the shared pageIndex and requests that
 * page. For example, pageIndex 1 becomes 2 and loadOrders(2, 4) runs.
 */
package com.lorvito.wannengxiaoge.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CompleteLoadMoreListener implements OnLoadMoreListener {
    final CompleteActivity activity;

    CompleteLoadMoreListener(CompleteActivity completeActivity) {
        this.activity = completeActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Schedules the load-more indicator to close after 10000 ms, independent of when the
        // request returns.
        refreshLayout.finishLoadMore(10000);
        CompleteActivity completeActivity = this.activity;
        completeActivity.pageIndex++;
        this.activity.loadOrders(this.activity.pageIndex, 4);
    }
}
