package com.lorvito.wannengxiaoge.fragment.news.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class MyNewsRefreshListener implements com.scwang.smartrefresh.layout.b.e {
    final MyNewsFragment fragment;

    MyNewsRefreshListener(MyNewsFragment that) {
        fragment = that;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        fragment.page++;
        fragment.loadNews(fragment.page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.loadNews(1);
        fragment.loadBanners();
    }
}
