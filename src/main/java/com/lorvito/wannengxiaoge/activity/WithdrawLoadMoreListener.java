/*
 * Pull-up load-more: ends the footer animation after 2000 ms, advances currentPage and calls
 * loadRecords(true). The page callbacks step the counter back if the page fails or is empty.
 */
package com.lorvito.wannengxiaoge.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class WithdrawLoadMoreListener implements OnLoadMoreListener {

    final WithdrawDepositActivity activity;

    WithdrawLoadMoreListener(WithdrawDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore(2000);
        activity.currentPage = activity.currentPage + 1;
        activity.loadRecords(true);
    }
}
