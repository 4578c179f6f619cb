/*
 * Resets paging state on the fragment held by HomeRefreshListener and reloads it. Besides the page
 * counters, it hides the bottom view and shows the load-more text before calling loadAllData.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

class ToolsReloadRunnable implements Runnable {
    final HomeRefreshListener parent;

    ToolsReloadRunnable(HomeRefreshListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // reset all list pages to the first page and reload
        this.parent.fragment.newsPage = 1;
        this.parent.fragment.leasePage = 1;
        this.parent.fragment.toolsPage = 1;
        this.parent.fragment.bottom_view.setVisibility(View.GONE);
        this.parent.fragment.tv_loadmore.setVisibility(View.VISIBLE);
        this.parent.fragment.loadAllData();
    }
}
