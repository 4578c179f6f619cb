package com.lorvito.wannengxiaoge.activity;

class RewardRefreshListener implements com.scwang.smartrefresh.layout.b.d {
    /**
     * Parent activity reference
     */
    final RewardDetailsActivity activity;

    /**
     * @param activity Parent activity reference
     */
    RewardRefreshListener(RewardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshlayout) {
        // A pull to refresh always starts again from page 1, so the adapter data is replaced, not
        // appended.
        activity.currentPage = 1;
        activity.loadData();
    }
}
