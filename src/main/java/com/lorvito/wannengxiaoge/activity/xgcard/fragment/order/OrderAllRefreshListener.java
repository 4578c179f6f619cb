package com.lorvito.wannengxiaoge.activity.xgcard.fragment.order;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.b.e;

final class OrderAllRefreshListener implements e {

    final XgOrderAllFragment fragment;

    OrderAllRefreshListener(XgOrderAllFragment fragment) {
        this.fragment = fragment;
    }

    // load the next page
    @Override
    public void a(h refreshlayout) {
        // The page is advanced before loading. The callback steps it back if the request fails.
        fragment.currentPage++;
        fragment.loadOrders();
    }

    // reload from the first page
    @Override
    public void a_(h refreshlayout) {
        fragment.currentPage =1;
        fragment.loadOrders();
    }
}
