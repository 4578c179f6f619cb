/*
 * On pull-to-refresh it posts an EvenBean built with 1 on the default EventBus, then reloads
 * appointment orders and page 1 of orders.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

class GetOrderRefreshListener implements OnRefreshListener {
    final GetOrderFragment fragment;

    GetOrderRefreshListener(GetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        EventBus.getDefault()
                .post(new EvenBean(1));
        // The refresh animation ends after 10000 ms at the latest. GetOrderDataCallback ends it
        // sooner when its response or error arrives.
        refreshLayout.finishRefresh(10000);
        fragment.loadAppointOrders();
        fragment.loadOrders(1, 1);
    }
}
