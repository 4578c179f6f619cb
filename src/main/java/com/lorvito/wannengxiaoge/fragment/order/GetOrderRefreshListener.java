package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.b.d;

import org.greenrobot.eventbus.EventBus;

class GetOrderRefreshListener implements d {
    final GetOrderFragment fragment;

    GetOrderRefreshListener(GetOrderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Posts event 1 and caps the refresh animation at 10000 ms, then reloads both lists.
     */
    @Override
    public void a_(h refreshLayout) {
        EventBus.getDefault()
                .post(new EvenBean(1));
        refreshLayout.l(10000);
        fragment.loadAppointOrders();
        fragment.loadOrders(1, 1);
    }
}
