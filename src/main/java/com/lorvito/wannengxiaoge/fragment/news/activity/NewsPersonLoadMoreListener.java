/*
 * Moves NewsPersonActivity to the next page and requests it for the activity's type. Since
 * currentPage is no longer 1, requestNews keeps the rows already loaded.
 */
package com.lorvito.wannengxiaoge.fragment.news.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class NewsPersonLoadMoreListener implements OnLoadMoreListener {
    final NewsPersonActivity activity;

    NewsPersonLoadMoreListener(NewsPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.currentPage++;
        activity.requestNews("" + activity.type);
    }
}
