/*
 * Reloads NewsFragment's list from page 1 when the user pulls to refresh.
 */
package com.lorvito.wannengxiaoge.fragment.news.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class NewsRefreshListener implements OnRefreshListener {
    final NewsFragment fragment;

    NewsRefreshListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Always asks for page 1, however far the list has been paged.
        this.fragment.loadPage(1);
    }
}
