package com.lorvito.wannengxiaoge.activity;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.b.d;

/**
 * Pull-to-refresh reloads page 1 of orders with type 4.
 */
class CompleteRefreshListener implements d {
    final CompleteActivity activity;

    CompleteRefreshListener(CompleteActivity completeActivity) {
        this.activity = completeActivity;
    }

    @Override
    public void a_(h refreshLayout) {
        // The refresh indicator is finished after at most 10000 ms, even if no reply arrives.
        refreshLayout.l(10000);
        this.activity.loadOrders(1, 4);
    }
}
