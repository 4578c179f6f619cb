/*
 * Resets NewsPersonActivity's paging and reruns its request for the same type by writing the
 * activity's fields directly; the loading state shows at once, before any answer arrives.
 */
package com.lorvito.wannengxiaoge.fragment.news.activity;

import android.view.View;

/**
 * The failed-load view reloads from page 1 and gives the pull-to-refresh back.
 */
class NewsPersonRetryListener implements View.OnClickListener {
    final NewsPersonActivity activity;

    NewsPersonRetryListener(NewsPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.empty_view.showLoading();
        activity.refreshLayout.setEnableRefresh(true);
        activity.currentPage = 1;
        activity.requestNews("" + activity.type);
    }
}
