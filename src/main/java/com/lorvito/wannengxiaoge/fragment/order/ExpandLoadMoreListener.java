package com.lorvito.wannengxiaoge.fragment.order;

import com.scwang.smartrefresh.layout.a.h;

/**
 * Load-more handler that requests the next page of ExpandFragment's list.
 */
class ExpandLoadMoreListener implements com.scwang.smartrefresh.layout.b.b {
    final ExpandFragment fragment;
    ExpandLoadMoreListener(ExpandFragment instance){
        fragment=instance;
    }
    @Override public void a(h refreshLayout) {
        // The page counter is advanced before the request, so a failed load still moves past that
        // page.
        fragment.pageNumber++;
        fragment.loadOrderList(fragment.pageNumber,6);
    }
}
