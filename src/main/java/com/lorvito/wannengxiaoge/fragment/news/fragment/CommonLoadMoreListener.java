package com.lorvito.wannengxiaoge.fragment.news.fragment;

class CommonLoadMoreListener implements com.scwang.smartrefresh.layout.b.b {
    final CommonNewsFragment fragment;
    CommonLoadMoreListener(CommonNewsFragment that){
        fragment=that;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshlayout) {
        fragment.page++;
        fragment.loadPage(fragment.page);
    }
}
