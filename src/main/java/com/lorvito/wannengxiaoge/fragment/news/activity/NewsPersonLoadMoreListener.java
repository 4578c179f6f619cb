package com.lorvito.wannengxiaoge.fragment.news.activity;

/**
 * Requests the next page using the activity's type as noticeType.
 */
class NewsPersonLoadMoreListener implements com.scwang.smartrefresh.layout.b.b {
    final NewsPersonActivity activity;

    NewsPersonLoadMoreListener(NewsPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // Incremented before the request; a failed request steps it back.
        activity.currentPage++;
        activity.requestNews("" + activity.type);
    }
}
