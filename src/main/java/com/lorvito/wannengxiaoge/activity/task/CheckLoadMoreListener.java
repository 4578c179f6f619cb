/*
 * Load-more handler for CheckActivity: it advances the activity's shared currentPage and requests
 * that page of sign-in records.
 */
package com.lorvito.wannengxiaoge.activity.task;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CheckLoadMoreListener implements OnLoadMoreListener {
    final CheckActivity activity;

    CheckLoadMoreListener(CheckActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Closes the footer after a 10000 ms delay, so the loading indicator ends even if the
        // request never reports back.
        refreshlayout.finishLoadMore(10000);
        // Uses a pre-increment: if currentPage is 1, page 2 is requested, and the counter stays at
        // 2 even when that request fails.
        activity.loadSignInRecords(++activity.currentPage);
    }
}
