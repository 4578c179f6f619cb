package com.lorvito.wannengxiaoge.fragment.news.fragment;

class NewsLoadMoreListener implements com.scwang.smartrefresh.layout.b.b {
    final NewsFragment fragment;

    NewsLoadMoreListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        NewsFragment newsFragment = this.fragment;
        // The page is advanced before the request; the failure callback steps it back, so both
        // must change together.
        newsFragment.currentPage = (1 + newsFragment.currentPage);
        this.fragment.loadPage(this.fragment.currentPage);
    }
}
