/*
 * Pull-to-refresh handler for CheckActivity: it resets the shared currentPage to 1 and reloads
 * that page, so the next load-more asks for page 2.
 */
package com.lorvito.wannengxiaoge.activity.task;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class CheckRefreshListener implements OnRefreshListener {
    final CheckActivity activity;

    CheckRefreshListener(CheckActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Closes the header after a 10000 ms delay, just as the load-more handler does.
        refreshlayout.finishRefresh(10000);
        // reload from the first page
        activity.currentPage = 1;
        activity.loadSignInRecords(activity.currentPage);
    }
}
