/*
 * Pull-to-refresh handler for ExpandFragment that calls refreshOrders and then loadOrders, in that
 * order, and schedules the header to finish after 10000 ms.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ExpandRefreshListener implements OnRefreshListener {

    private final ExpandFragment fragment;

    ExpandRefreshListener(ExpandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.refreshOrders();
        fragment.loadOrders();
        refreshLayout.finishRefresh(10000);
    }
}
