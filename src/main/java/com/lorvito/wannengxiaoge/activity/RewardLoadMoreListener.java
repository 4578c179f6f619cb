package com.lorvito.wannengxiaoge.activity;

class RewardLoadMoreListener implements com.scwang.smartrefresh.layout.b.b {
    /**
     * Parent activity reference
     */
    final RewardDetailsActivity activity;

    /**
     * @param activity Parent activity reference
     */
    RewardLoadMoreListener(RewardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshlayout) {
        // The page is moved forward before loading. The failure callback steps it back, so a retry
        // asks for the same page.
        activity.currentPage++;
        activity.loadData();
    }
}
