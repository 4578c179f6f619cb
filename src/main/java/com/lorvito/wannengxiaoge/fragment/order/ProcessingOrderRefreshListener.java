/*
 * Pull-to-refresh handler for ProcessingOrderFragment: it posts EvenBean(1) on the default
 * EventBus and reloads from page 1 through loadOrders(1, 2).
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.EventBus;

class ProcessingOrderRefreshListener implements OnRefreshListener {
    final ProcessingOrderFragment fragment;

    ProcessingOrderRefreshListener(ProcessingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh header is scheduled to close after 10000 ms, however the reload ends.
        refreshLayout.finishRefresh(10000);
        EventBus.getDefault().post(new EvenBean(1));
        fragment.loadOrders(1, 2);
    }
}
