/*
 * Empty-view retry: shows the loading state, then reloads records with false, the same flag the
 * refresh path uses, without changing currentPage.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class WithdrawEmptyRetryListener implements View.OnClickListener {

    final WithdrawDepositActivity activity;

    WithdrawEmptyRetryListener(WithdrawDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.emptyView.showLoading();
        activity.loadRecords(false);
    }
}
