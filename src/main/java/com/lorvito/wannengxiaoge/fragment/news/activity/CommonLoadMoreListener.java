package com.lorvito.wannengxiaoge.fragment.news.activity;

/**
 * Requests the next page of type "2" notices.
 */
class CommonLoadMoreListener implements com.scwang.smartrefresh.layout.b.b {
    final CommonNewsActivity activity;

    CommonLoadMoreListener(CommonNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // Incremented before the request; a failed request steps it back.
        activity.currentPage++;
        activity.requestNews("2");
    }
}
