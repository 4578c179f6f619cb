package com.lorvito.wannengxiaoge.fragment.news.activity;

/**
 * Reloads from page 1 using the activity's type as noticeType.
 */
class NewsPersonRefreshListener implements com.scwang.smartrefresh.layout.b.d {
    final NewsPersonActivity activity;

    NewsPersonRefreshListener(NewsPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        activity.currentPage = 1;
        activity.requestNews("" + activity.type);
    }
}
