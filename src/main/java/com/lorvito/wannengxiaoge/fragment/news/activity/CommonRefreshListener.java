/*
 * Handles pull-to-refresh in CommonNewsActivity by resetting to page 1 and requesting notice type
 * "2". CommonNewsCallback then replaces the adapter data instead of appending to it.
 */
package com.lorvito.wannengxiaoge.fragment.news.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class CommonRefreshListener implements OnRefreshListener {
    final CommonNewsActivity activity;

    CommonRefreshListener(CommonNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.currentPage = 1;
        activity.requestNews("2");
    }
}
