package com.lorvito.wannengxiaoge.fragment.news.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CommonLoadMoreListener implements OnLoadMoreListener {
    final CommonNewsFragment fragment;
    CommonLoadMoreListener(CommonNewsFragment that){
        fragment=that;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        fragment.page++;
        fragment.loadPage(fragment.page);
    }
}
