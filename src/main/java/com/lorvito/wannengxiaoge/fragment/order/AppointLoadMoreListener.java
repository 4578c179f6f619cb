package com.lorvito.wannengxiaoge.fragment.order;

import com.scwang.smartrefresh.layout.a.h;

/**
 * Load-more handler that requests the next page of AppointFragment's list.
 */
class AppointLoadMoreListener implements com.scwang.smartrefresh.layout.b.b {
    final AppointFragment fragment;
    AppointLoadMoreListener(AppointFragment instance){
        fragment=instance;
    }
    @Override public void a(h refreshLayout) {

        // The load-more animation stops after at most 10000 ms even if the request has not
        // returned.
        refreshLayout.k(10000);
        // The page counter is advanced before the request, so a failed load still moves past that
        // page.
        fragment.currentPage++;
        //加载更多
        fragment.requestOrderList(fragment.currentPage,3);
    }
}
