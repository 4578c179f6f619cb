/*
 * Pull-to-refresh handler for the appointment list: it posts an EvenBean(1) event on the default
 * EventBus and requests page 1 again.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.EventBus;

class AppointRefreshListener implements OnRefreshListener {
    final AppointFragment fragment;
    AppointRefreshListener(AppointFragment instance){
        fragment=instance;
    }
    @Override public void onRefresh(final RefreshLayout refreshLayout) {
        EventBus.getDefault().post(new EvenBean(1));
        fragment.requestOrderList(1,3);
        // The header closes 10000 ms after this call whatever the request's outcome, since nothing
        // here waits for the response.
        refreshLayout.finishRefresh(10000);
    }
}
