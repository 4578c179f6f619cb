/*
 * Handles pull-to-refresh for NewsPersonActivity. Resetting currentPage to 1 before requestNews
 * makes that method clear the list, so the reloaded first page replaces the old rows.
 */
package com.lorvito.wannengxiaoge.fragment.news.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class NewsPersonRefreshListener implements OnRefreshListener {
    final NewsPersonActivity activity;

    NewsPersonRefreshListener(NewsPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.currentPage = 1;
        activity.requestNews("" + activity.type);
    }
}
