/*
 * Pull-to-refresh: closes the header after 2000 ms, resets currentPage to 1 and calls
 * loadRecords(false), so the callbacks replace the list instead of appending.
 */
package com.lorvito.wannengxiaoge.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class WithdrawRefreshListener implements OnRefreshListener {

    final WithdrawDepositActivity activity;

    WithdrawRefreshListener(WithdrawDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh(2000);
        activity.currentPage = 1;
        activity.loadRecords(false);
    }
}
