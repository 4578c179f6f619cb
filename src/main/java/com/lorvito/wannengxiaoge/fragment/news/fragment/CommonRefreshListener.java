package com.lorvito.wannengxiaoge.fragment.news.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class CommonRefreshListener implements OnRefreshListener {
    final CommonNewsFragment fragment;
    CommonRefreshListener(CommonNewsFragment that){
        fragment=that;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.loadPage(1);
    }
}
