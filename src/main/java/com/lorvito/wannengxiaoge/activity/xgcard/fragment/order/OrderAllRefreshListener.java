/*
 * Drives the owning fragment's paging from the refresh layout's two gestures. Load-more moves
 * currentPage forward by one and refresh sets it back to 1. Both then call loadOrders, which reads
 * the updated page number.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.e;

final class OrderAllRefreshListener implements e {

    final XgOrderAllFragment fragment;

    OrderAllRefreshListener(XgOrderAllFragment fragment) {
        this.fragment = fragment;
    }

    // load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        fragment.currentPage++;
        fragment.loadOrders();
    }

    // reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.currentPage =1;
        fragment.loadOrders();
    }
}
