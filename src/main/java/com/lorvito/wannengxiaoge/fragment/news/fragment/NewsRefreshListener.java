package com.lorvito.wannengxiaoge.fragment.news.fragment;

class NewsRefreshListener implements com.scwang.smartrefresh.layout.b.d {
    final NewsFragment fragment;

    NewsRefreshListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // Pull-to-refresh reloads page 1, which replaces the whole list.
        this.fragment.loadPage(1);
    }
}
