package com.lorvito.wannengxiaoge.fragment;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.b.e;

/**
 * Pull-to-refresh listener for the work table; only the refresh callback reloads, the other
 * callback does nothing.
 */
class WorkTableRefreshListener implements e {
    final WorkTableFragment fragment;

    WorkTableRefreshListener(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(h refreshLayout) {
    }

    @Override
    public void a_(h refreshLayout) {
        this.fragment.loadAllData();
    }
}
