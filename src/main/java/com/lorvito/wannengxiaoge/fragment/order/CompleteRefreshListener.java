/*
 * Pull-to-refresh handler for CompleteFragment that schedules the header to finish after 10000 ms
 * and reloads page 1 with second argument 4; the response callback finishes it sooner.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class CompleteRefreshListener implements OnRefreshListener {

    private final CompleteFragment fragment;

    CompleteRefreshListener(CompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(10000);
        fragment.loadOrders(1, 4);
    }
}
