/*
 * Advances CommonNewsActivity to the next page and requests it for notice type "2";
 * CommonNewsCallback steps the page back if that request fails.
 */
package com.lorvito.wannengxiaoge.fragment.news.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CommonLoadMoreListener implements OnLoadMoreListener {
    final CommonNewsActivity activity;

    CommonLoadMoreListener(CommonNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.currentPage++;
        activity.requestNews("2");
    }
}
