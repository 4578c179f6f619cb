package com.lorvito.wannengxiaoge.fragment.news.activity;

/**
 * Reloads type "2" notices from page 1.
 */
class CommonRefreshListener implements com.scwang.smartrefresh.layout.b.d {
    final CommonNewsActivity activity;

    CommonRefreshListener(CommonNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        activity.currentPage = 1;
        activity.requestNews("2");
    }
}
