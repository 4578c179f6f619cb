/*
 * Load-more handler for ExpandFragment's list; unlike the appointment handler it schedules no
 * finishLoadMore itself.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ExpandLoadMoreListener implements OnLoadMoreListener {
    final ExpandFragment fragment;
    ExpandLoadMoreListener(ExpandFragment instance){
        fragment=instance;
    }
    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so page 1 becomes 2.
        fragment.pageNumber++;
        fragment.loadOrderList(fragment.pageNumber,6);
    }
}
