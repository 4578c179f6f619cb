package com.lorvito.wannengxiaoge.fragment.news.fragment;

class NewsLoadMoreListener implements com.scwang.smartrefresh.layout.b.b {
    final NewsFragment fragment;

    NewsLoadMoreListener(NewsFragment paramNewsFragment) {
        this.fragment = paramNewsFragment;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h paramRefreshLayout) {
        NewsFragment localNewsFragment = this.fragment;
        // The page is advanced before the request; the failure callback steps it back, so both
        // must change together.
        localNewsFragment.currentPage = (1 + localNewsFragment.currentPage);
        this.fragment.loadPage(this.fragment.currentPage);
    }
}
