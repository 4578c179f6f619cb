/*
 * Moves currentPage forward before requesting it, so page 2 becomes 3 and loadOrders(3, 1) runs.
 * GetOrderDataCallback steps the page back if that request fails.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class GetOrderLoadMoreListener implements OnLoadMoreListener {
    final GetOrderFragment fragment;

    GetOrderLoadMoreListener(GetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.loadOrders(++fragment.currentPage, 1);
    }
}
