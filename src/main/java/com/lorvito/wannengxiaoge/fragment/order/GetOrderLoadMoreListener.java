package com.lorvito.wannengxiaoge.fragment.order;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.b.b;

class GetOrderLoadMoreListener implements b {
    final GetOrderFragment fragment;

    GetOrderLoadMoreListener(GetOrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The page is raised before the request; a failure lowers it again.
     */
    @Override
    public void a(h refreshLayout) {
        fragment.loadOrders(++fragment.currentPage, 1);
    }
}
