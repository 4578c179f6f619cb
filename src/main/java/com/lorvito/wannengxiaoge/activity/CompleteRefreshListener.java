/*
 * Pull-to-refresh handler for CompleteActivity that schedules the refresh indicator to close after
 * 10000 ms and reloads page 1 with argument 4.
 */
package com.lorvito.wannengxiaoge.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class CompleteRefreshListener implements OnRefreshListener {
    final CompleteActivity activity;

    CompleteRefreshListener(CompleteActivity completeActivity) {
        this.activity = completeActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(10000);
        this.activity.loadOrders(1, 4);
    }
}
