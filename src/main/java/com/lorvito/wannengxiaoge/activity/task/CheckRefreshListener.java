package com.lorvito.wannengxiaoge.activity.task;

class CheckRefreshListener implements com.scwang.smartrefresh.layout.b.d {
    final CheckActivity activity;

    CheckRefreshListener(CheckActivity activity1) {
        activity = activity1;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshlayout) {
        // Sets a 10-second limit on the refresh indicator, so it stops even when the load never
        // reports back.
        refreshlayout.l(10000);
        // reload from the first page
        activity.currentPage = 1;
        activity.loadSignInRecords(activity.currentPage);
    }
}
