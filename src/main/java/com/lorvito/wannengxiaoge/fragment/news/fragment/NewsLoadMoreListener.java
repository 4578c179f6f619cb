/*
 * Advances NewsFragment's page counter and requests that page whenever the refresh layout asks for
 * more.
 */
package com.lorvito.wannengxiaoge.fragment.news.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class NewsLoadMoreListener implements OnLoadMoreListener {
    final NewsFragment fragment;

    NewsLoadMoreListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        NewsFragment newsFragment = this.fragment;
        // The counter rises before the request; NewsListCallback steps it back if the request
        // fails.
        newsFragment.currentPage = (1 + newsFragment.currentPage);
        this.fragment.loadPage(this.fragment.currentPage);
    }
}
