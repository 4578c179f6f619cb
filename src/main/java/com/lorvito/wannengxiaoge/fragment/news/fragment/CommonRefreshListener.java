package com.lorvito.wannengxiaoge.fragment.news.fragment;

class CommonRefreshListener implements com.scwang.smartrefresh.layout.b.d {
    final CommonNewsFragment fragment;
    CommonRefreshListener(CommonNewsFragment that){
        fragment=that;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshlayout) {
        fragment.loadPage(1);
    }
}
