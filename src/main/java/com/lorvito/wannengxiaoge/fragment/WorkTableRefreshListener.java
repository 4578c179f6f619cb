/*
 * Listens for pull-to-refresh on the work table: a refresh reloads everything through loadAllData,
 * and load-more does nothing. The refresh animation is ended by finishRefresh calls, such as the
 * one in CardStatusCallback2.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.e;

class WorkTableRefreshListener implements e {
    final WorkTableFragment fragment;

    WorkTableRefreshListener(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.loadAllData();
    }
}
