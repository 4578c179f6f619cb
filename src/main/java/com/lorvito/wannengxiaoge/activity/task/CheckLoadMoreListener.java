package com.lorvito.wannengxiaoge.activity.task;

class CheckLoadMoreListener implements com.scwang.smartrefresh.layout.b.b {
    final CheckActivity activity;

    CheckLoadMoreListener(CheckActivity activity1) {
        activity = activity1;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshlayout) {
        // Sets a 10-second limit on the load-more indicator, as in the refresh listener.
        refreshlayout.k(10000);
        // The page is advanced before the request and is not rolled back here if the load fails.
        activity.loadSignInRecords(++activity.currentPage);
    }
}
