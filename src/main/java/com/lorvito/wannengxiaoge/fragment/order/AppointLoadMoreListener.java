/*
 * Load-more handler for the appointment list: it advances AppointFragment's shared page counter
 * and requests that page.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class AppointLoadMoreListener implements OnLoadMoreListener {
    final AppointFragment fragment;
    AppointLoadMoreListener(AppointFragment instance){
        fragment=instance;
    }
    @Override public void onLoadMore(RefreshLayout refreshLayout) {

        // Schedules the footer to close 10000 ms later, whether or not the request ever answers.
        refreshLayout.finishLoadMore(10000);
        fragment.currentPage++;
        //加载更多
        fragment.requestOrderList(fragment.currentPage,3);
    }
}
