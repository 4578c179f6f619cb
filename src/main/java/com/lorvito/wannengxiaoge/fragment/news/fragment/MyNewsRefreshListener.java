package com.lorvito.wannengxiaoge.fragment.news.fragment;

class MyNewsRefreshListener implements com.scwang.smartrefresh.layout.b.e {
    final MyNewsFragment fragment;

    MyNewsRefreshListener(MyNewsFragment that) {
        fragment = that;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshlayout) {
        fragment.page++;
        fragment.loadNews(fragment.page);
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshlayout) {
        fragment.loadNews(1);
        fragment.loadBanners();
    }
}
